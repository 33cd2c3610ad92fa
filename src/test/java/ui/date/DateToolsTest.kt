package ui.date

import android.app.Application
import android.app.DatePickerDialog
import android.app.Dialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.appcompat.app.AlertDialog as AppCompatAlertDialog
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.rules.ActivityScenarioRule
import app.bootstrap.AppBootstrap
import app.reward.PangolinAdManager
import com.norbelia.calculator.R
import com.norbelia.calculator.activity.date.AgeDayDecompositionActivity
import com.norbelia.calculator.activity.date.DateAddSubActivity
import com.norbelia.calculator.activity.date.DateDifferenceActivity
import com.norbelia.calculator.activity.date.DateValidationActivity
import com.norbelia.calculator.activity.date.DayOfWeekCalculationActivity
import com.norbelia.calculator.activity.date.LeapYearDeterminationActivity
import com.norbelia.calculator.activity.date.TimeZoneConversionActivity
import com.norbelia.calculator.activity.date.TimestampDateConversionActivity
import com.tencent.mmkv.MMKV
import java.util.Calendar
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities

/** Each date tool run from its activity with the user's input, as a non-VIP user. */
@RunWith(RobolectricTestRunner::class)
class DateToolsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun utc() {
            TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        }
    }

    private fun startApp(): Application {
        // What the application does at start: the app context and the key-value store.
        val app = ApplicationProvider.getApplicationContext<Application>()
        AppBootstrap.mContext = app
        MMKV.initialize(app)
        return app
    }

    private fun <A : androidx.activity.ComponentActivity> launch(
        cls: Class<A>,
    ): AndroidComposeTestRule<ActivityScenarioRule<A>, A> {
        startApp()
        val rule = createAndroidComposeRule(cls)
        return rule
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Opens the picker at [node] and picks y-m-d in the date dialog. */
    private fun AndroidComposeTestRule<*, *>.pickDate(text: String, index: Int, y: Int, m: Int, d: Int) {
        onAllNodesWithText(text, substring = true)[index].performClick()
        waitForIdle()
        val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        dialog.updateDate(y, m - 1, d)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        waitForIdle()
    }

    private fun AndroidComposeTestRule<*, *>.pickDateTime(y: Int, m: Int, d: Int, h: Int, min: Int) {
        onAllNodesWithText(activity.getString(R.string.I0), substring = true)[0].performClick()
        waitForIdle()
        val dateDialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        dateDialog.updateDate(y, m - 1, d)
        dateDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        val timeDialog = ShadowDialog.getLatestDialog() as TimePickerDialog
        timeDialog.updateTime(h, min)
        timeDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        waitForIdle()
    }

    private fun <A : androidx.activity.ComponentActivity> run(
        cls: Class<A>,
        body: AndroidComposeTestRule<ActivityScenarioRule<A>, A>.() -> Unit,
    ) {
        val rule = launch(cls)
        rule.apply(object : org.junit.runners.model.Statement() {
            override fun evaluate() = rule.body()
        }, org.junit.runner.Description.EMPTY).evaluate()
    }

    @Test
    fun addSubtractDaysOverMonthEnds() = run(DateAddSubActivity::class.java) {
        val pick = activity.getString(R.string.I0)
        pickDate(pick, 0, 2024, 1, 31)
        onNodeWithText("0").performTextReplacement("1")
        onNodeWithText(activity.getString(R.string.F0) + "2024-2-1").assertExists()
        onNodeWithText(activity.getString(R.string.share)).assertExists()

        pickDate(pick, 0, 2024, 3, 31)
        onNodeWithText("1").performTextReplacement("31")
        onNodeWithText(activity.getString(R.string.P0)).assertExists()
        onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.RadioButton))[1].performClick()
        onNodeWithText(activity.getString(R.string.F0) + "2024-2-29").assertExists()
    }

    @Test
    fun daysBetweenTwoDates() = run(DateDifferenceActivity::class.java) {
        val pick = activity.getString(R.string.I0)
        pickDate(pick, 0, 2024, 1, 1)
        pickDate(pick, 1, 2024, 3, 1)
        onNodeWithText(activity.getString(R.string.days_difference) + ": 60").assertExists()
        onNodeWithText(activity.getString(R.string.N0)).assertExists()
    }

    @Test
    fun typedDateIsValidOrInvalid() = run(DateValidationActivity::class.java) {
        val field = onNodeWithText(activity.getString(R.string.I0))
        field.performTextReplacement("2023-2-29")
        onNodeWithText(activity.getString(R.string.validate)).performClick()
        onNodeWithText(activity.getString(R.string.date_invalid)).assertExists()

        onNodeWithText("2023-2-29").performTextReplacement("2024-2-29")
        onNodeWithText(activity.getString(R.string.validate)).performClick()
        onNodeWithText(activity.getString(R.string.date_valid)).assertExists()
    }

    @Test
    fun weekdayOfADate() = run(DayOfWeekCalculationActivity::class.java) {
        pickDate(activity.getString(R.string.I0), 0, 2024, 1, 1)
        onNodeWithText(activity.getString(R.string.calculate)).performClick()
        onNodeWithText(activity.getString(R.string.calculation_result) + ": " + activity.getString(R.string.monday))
            .assertExists()
    }

    @Test
    fun ageInYearsAfterDecliningTheVideo() = run(AgeDayDecompositionActivity::class.java) {
        val now = Calendar.getInstance()
        // Born 30 years ago tomorrow: the birthday is still ahead, so 29.
        now.add(Calendar.DAY_OF_MONTH, 1)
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
        val app = startApp()
        // The device is online.
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        // The ad SDK start the application runs; the stand-in reports success.
        PangolinAdManager.initSdk(app, false)
        idle()
        run(LeapYearDeterminationActivity::class.java) {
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
            onNodeWithText("1900").performTextReplacement("2000")
            onNodeWithText(activity.getString(R.string.calculate)).performClick()
            idle()
            waitForIdle()
            assertEquals(dialogs, ShadowDialog.getShownDialogs().size)
            onNodeWithText(activity.getString(R.string.is_leap_year)).assertExists()
            onNodeWithText("2000").performTextReplacement("2024")
            onNodeWithText(activity.getString(R.string.calculate)).performClick()
            onNodeWithText(activity.getString(R.string.is_leap_year)).assertExists()
        }
    }

    @Test
    fun timeZoneConversionOfThePickedTime() = run(TimeZoneConversionActivity::class.java) {
        pickDateTime(2024, 3, 10, 8, 30)
        // The picker shows the picked time, written back to the screen's state.
        onNodeWithText(activity.getString(R.string.I0) + ": 2024-03-10 08:30:00").assertExists()
        onAllNodesWithText("UTC")[1].performClick()
        onNodeWithText("Asia/Shanghai").performScrollTo().performClick()
        onNodeWithText(activity.getString(R.string.calculate)).performClick()
        onNodeWithText("2024-03-10 16:30:00").assertExists()
    }

    @Test
    fun timestampAndDateBothWays() = run(TimestampDateConversionActivity::class.java) {
        pickDateTime(2024, 1, 1, 0, 0)
        onNodeWithText(activity.getString(R.string.O)).performClick()
        onNodeWithText("1704067200000").assertExists()
        // Switching to timestamp mode writes the picked date's timestamp, not the start time's.
        onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.RadioButton))[1].performClick()
        onNodeWithText(activity.getString(R.string.O)).performClick()
        onNodeWithText("2024-01-01 00:00:00").assertExists()
    }
}
