/*
 * Checks the BMI screen reached through MainScreen and the separate
 * com.norbelia.calculator.BMIActivity. Both take height in centimetres and weight, and the tests
 * read the result text back. Each test calls startApp first: it initialises MMKV and the ad SDK
 * through PangolinAdManager and drains the main looper, which the screen's banner and full-screen
 * ad need. The nested calc helper types both values, clicks, idles and returns the shown text, so
 * each assertion traces one calculation end to end.
 */
package com.norbelia.calculator.activity

import android.app.Application
import android.os.Looper
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ApplicationProvider
import app.reward.PangolinAdManager
import com.norbelia.calculator.R
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 8: BMI from height (cm) and weight, its bands, and the ads a non-VIP user sees. */
@RunWith(RobolectricTestRunner::class)
class BMIActivityTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Runs every task already queued on the main looper, so posted UI work such as the result text
     * or ad callbacks lands before the next assertion.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** What the application does at start for this screen: the key-value store and the ad SDK. */
    private fun startApp() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        MMKV.initialize(app)
        PangolinAdManager.initSdk(app, false)
        idle()
        // Initialisation completes through posted work, which is why the check comes after idle().
        assertTrue(PangolinAdManager.isInitialized())
    }

    @Test
    fun bmiValueAndBandWithAdsForANonVipUser() {
        startApp()
        compose.openFromMainScreen<BMIActivity>("BMI计算").use { controller ->
            val activity = controller.get()
            idle()
            val result = activity.findViewById<TextView>(R.id.G)
            fun calc(height: String, weight: String): String {
                activity.findViewById<EditText>(R.id.m).setText(height)
                activity.findViewById<EditText>(R.id.n).setText(weight)
                activity.findViewById<Button>(R.id.e).performClick()
                idle()
                return result.text.toString()
            }
            // 70 / 1.7² = 24.22: the male option ranks it one lower, in the normal band
            assertEquals("你的 BMI 是： 24.22\n体型：适中", calc("170", "70"))
            // Checking the RadioButton found by R.id.t keeps the same 24.22 but gives the next
            // band text, so the band depends on this choice as well as on the value.
            activity.findViewById<RadioButton>(R.id.t).isChecked = true
            assertEquals("你的 BMI 是： 24.22\n体型：超重", calc("170", "70"))
            // 50 / 2.89 = 17.301 and, on the next line, 100 / 2.89 = 34.602, shown to two places
            // as 17.30 and 34.60.
            assertEquals("你的 BMI 是： 17.30\n体型：过轻", calc("170", "50"))
            assertEquals("你的 BMI 是： 34.60\n体型：严重肥胖", calc("170", "100"))

            // An empty, zero or lone-point height yields the error text instead of a BMI; a zero
            // height would otherwise put zero in the divisor of weight / height².
            assertEquals("值异常，不计算", calc("", "70"))
            assertEquals("值异常，不计算", calc("0", "70"))
            assertEquals("值异常，不计算", calc(".", "70"))

            // the banner came through the ad stand-in, and the screen stays after the full-screen ad
            val banner = activity.findViewById<FrameLayout>(R.id.r)
            // A child in this FrameLayout shows that a banner view was added after setup.
            assertTrue(banner.childCount > 0)
            assertFalse(activity.isFinishing)
        }
    }

    @Test
    fun javaTwinGivesTheSameValue() {
        startApp()
        // The Java-side activity is built directly, not through MainScreen, and uses its own long
        // view ids.
        Robolectric.buildActivity(com.norbelia.calculator.BMIActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            activity.findViewById<EditText>(R.id.height_input).setText("175")
            activity.findViewById<EditText>(R.id.weight_input).setText("70")
            activity.findViewById<Button>(R.id.calculate_button).performClick()
            idle()
            // 70 / 1.75² = 70 / 3.0625 = 22.857, rounded to 22.86; this text has an ASCII colon
            // after the band label, unlike the other screen's full-width one.
            assertEquals("你的 BMI 是： 22.86\n体型:适中", activity.findViewById<TextView>(R.id.result_text).text.toString())
            activity.findViewById<EditText>(R.id.height_input).setText("")
            activity.findViewById<Button>(R.id.calculate_button).performClick()
            // No idle() runs between this click and the assertion, so the refusal text is set
            // synchronously on click.
            assertEquals("值异常，不计算", activity.findViewById<TextView>(R.id.result_text).text.toString())
        }
    }
}
