/*
 * Opens the holiday and workday tools with the server rule running, so their requests reach the
 * server replacement. run() from DateScreenTest handles the main-screen navigation. Replies land
 * asynchronously, so waitForText polls instead of asserting right away. The holiday test drives a
 * View-based NumberPicker dialog found by walking the dialog's views. The workday test declines
 * the reward gate before reading the counts.
 */
package ui.date

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.NumberPicker
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import com.norbelia.calculator.R
import com.norbelia.calculator.activity.date.SpecificDatesHolidaysActivity
import com.norbelia.calculator.activity.date.WorkdayCalculationActivity
import com.norbelia.total.vip.VipTestServer
import java.time.LocalDate
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The holiday and workday tools, opened from their MainScreen buttons, against the server replacement. */
@RunWith(RobolectricTestRunner::class)
class DateServerToolsTest : DateScreenTest() {
    @get:Rule
    val serverRule = VipTestServer()

    /** Lets the requests finish until [text] shows. */
    private fun ComposeTestRule.waitForText(text: String) {
        // Each pass idles the main looper, sleeps 20 ms for the network threads and syncs Compose.
        // After ten seconds the final assert reports the missing text instead of looping on.
        val end = System.currentTimeMillis() + 10_000
        while (onAllNodesWithText(text).fetchSemanticsNodes().isEmpty() && System.currentTimeMillis() < end) {
            idle()
            Thread.sleep(20)
            waitForIdle()
        }
        onNodeWithText(text).assertExists()
    }

    /**
     * A depth-first search that returns the first view of the given type, or null if the tree has
     * none.
     */
    private fun <T : View> find(view: View, type: Class<T>): T? = when {
        type.isInstance(view) -> type.cast(view)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), type) }
        else -> null
    }

    @Test
    fun todayAndTheHolidaysOfAPickedYear() = run(R.string.specific_dates_holidays, SpecificDatesHolidaysActivity::class.java) { activity ->
        waitForText(activity.getString(R.string.date_info_format, LocalDate.now().toString()))

        // The user types 2024 into the year picker and confirms.
        onAllNodesWithText(activity.getString(R.string.K0) + ": ", substring = true)[0].performClick()
        waitForIdle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val input = find(find(dialog.window!!.decorView, NumberPicker::class.java)!!, EditText::class.java)!!
        input.setText("2024")
        // Setting the text alone does not update the picker. Firing the focus-lost listener makes
        // NumberPicker parse the typed value before the positive button reads it.
        input.onFocusChangeListener.onFocusChange(input, false)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()

        val date = activity.getString(R.string.G) + ": "
        waitForText(date + "2024-01-01")
        onNodeWithText(activity.getString(R.string.r0) + ": 元旦").assertExists()
        // The list scrolls by index, so a card far down is brought into view before it is checked.
        onNode(hasScrollToIndexAction()).performScrollToNode(hasText(date + "2024-10-07"))
        // The seven days of the National Day holiday each have a card; the last is in view.
        onAllNodesWithText(activity.getString(R.string.r0) + ": 国庆节").onFirst().assertExists()
    }

    @Test
    fun workAndRestDaysOverMayDay() = run(R.string.workday_calculation, WorkdayCalculationActivity::class.java) { activity ->
        val pick = activity.getString(R.string.I0)
        pickDate(pick, 0, 2024, 5, 1)
        pickDate(pick, 1, 2024, 5, 12)
        onNodeWithText(activity.getString(R.string.w34)).performClick()
        waitForIdle()
        // A non-VIP user gets the reward gate; 暂不需要 still runs the calculation.
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
        // 1-5 May are the holiday, 6-10 May are worked, 11-12 May are the weekend.
        waitForText(activity.getString(R.string.v3) + ": 5")
        // 5 worked and 7 rest days add up to the 12 days from May 1 to May 12, so both end dates
        // are counted.
        onNodeWithText(activity.getString(R.string.C0) + ": 7").assertExists()
    }
}
