/*
 * Runs four date tools opened through run() from their main-screen buttons. startApp is extended
 * so AppBootstrap.mContext is set before each screen opens. Two tests answer the reward gate's
 * AlertDialog. Its negative button still yields the result, and its positive button plays the
 * reward video. The leap-year test also checks that, after one reward, later calculations on that
 * screen open no new dialog.
 */
package ui.date

import android.app.Application
import android.content.DialogInterface
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import app.bootstrap.AppBootstrap
import app.reward.PangolinAdManager
import com.norbelia.calculator.R
import com.norbelia.calculator.activity.date.AgeDayDecompositionActivity
import com.norbelia.calculator.activity.date.DateValidationActivity
import com.norbelia.calculator.activity.date.DayOfWeekCalculationActivity
import com.norbelia.calculator.activity.date.LeapYearDeterminationActivity
import com.norbelia.total.vip.deviceOnline
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The date tools behind the reward gate, opened from their MainScreen buttons by a non-VIP user. */
@RunWith(RobolectricTestRunner::class)
class DateGatedToolsTest : DateScreenTest() {
    /** The application's start also records the app context, which the ad settings read. */
    override fun startApp(): Application = super.startApp().also { AppBootstrap.mContext = it }

    @Test
    fun typedDateIsValidOrInvalid() = run(R.string.date_validation, DateValidationActivity::class.java) { activity ->
        val field = onNodeWithText(activity.getString(R.string.I0))
        // 2023 is not a leap year, so February 29 is invalid. Replacing the same text with 2024
        // makes it valid.
        field.performTextReplacement("2023-2-29")
        onNodeWithText(activity.getString(R.string.validate)).performClick()
        onNodeWithText(activity.getString(R.string.date_invalid)).assertExists()

        onNodeWithText("2023-2-29").performTextReplacement("2024-2-29")
        onNodeWithText(activity.getString(R.string.validate)).performClick()
        onNodeWithText(activity.getString(R.string.date_valid)).assertExists()
    }


    @Test
    fun weekdayOfADate() = run(R.string.day_of_week_calculation, DayOfWeekCalculationActivity::class.java) { activity ->
        pickDate(activity.getString(R.string.I0), 0, 2024, 1, 1)
        onNodeWithText(activity.getString(R.string.calculate)).performClick()
        onNodeWithText(activity.getString(R.string.calculation_result) + ": " + activity.getString(R.string.monday))
            .assertExists()
    }


    @Test
    fun ageInYearsAfterDecliningTheVideo() = run(R.string.age_day_decomposition, AgeDayDecompositionActivity::class.java) { activity ->
        val now = Calendar.getInstance()
        // Born 30 years ago tomorrow: the birthday is still ahead, so 29.
        now.add(Calendar.DAY_OF_MONTH, 1)
        // One is added to the month because Calendar.MONTH is 0-based while pickDate expects
        // 1-based months. Adding the day first also rolls month and year correctly at month ends.
        pickDate(activity.getString(R.string.I0), 0, now.get(Calendar.YEAR) - 30, now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH))
        onNodeWithText(activity.getString(R.string.calculate_age)).performClick()
        waitForIdle()
        // The reward gate opens for a non-VIP user; 暂不需要 still shows the result.
        val gate = ShadowDialog.getLatestDialog() as android.app.AlertDialog
        gate.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
        waitForIdle()
        onNodeWithText(activity.getString(R.string.f) + ": 29 " + activity.getString(R.string.y3)).assertExists()
    }


    @Test
    fun leapYearAfterTheRewardVideoThenRemembered() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The ad load checks connectivity, so the shadow network is marked online before the SDK
        // starts.
        deviceOnline()
        // The ad SDK start the application runs; the stand-in reports success.
        PangolinAdManager.initSdk(app, false)
        // idle runs the SDK's start callbacks posted to the main looper before the screen asks for
        // a video.
        idle()
        run(R.string.leap_year_determination, LeapYearDeterminationActivity::class.java) { activity ->
            onNodeWithText(activity.getString(R.string.K0)).performTextReplacement("1900")
            onNodeWithText(activity.getString(R.string.calculate)).performClick()
            waitForIdle()
            // Non-VIP: the gate dialog; watching the video grants the result.
            val gate = ShadowDialog.getLatestDialog() as android.app.AlertDialog
            assertTrue(gate.isShowing)
            gate.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            idle()
            waitForIdle()
            onNodeWithText(activity.getString(R.string.not_leap_year)).assertExists()

            // The reward is remembered for this screen: no second dialog.
            val dialogs = ShadowDialog.getShownDialogs().size
            // The dialog count taken just above is compared after this calculation. An equal count
            // proves 2000 was computed without a new gate.
            onNodeWithText("1900").performTextReplacement("2000")
            onNodeWithText(activity.getString(R.string.calculate)).performClick()
            idle()
            waitForIdle()
            assertEquals(dialogs, ShadowDialog.getShownDialogs().size)
            onNodeWithText(activity.getString(R.string.is_leap_year)).assertExists()
            // 1900 fails the century rule, while 2000 and 2024 are leap, matching the rules in
            // DateCheckRulesTest.
            onNodeWithText("2000").performTextReplacement("2024")
            onNodeWithText(activity.getString(R.string.calculate)).performClick()
            onNodeWithText(activity.getString(R.string.is_leap_year)).assertExists()
        }
    }

}
