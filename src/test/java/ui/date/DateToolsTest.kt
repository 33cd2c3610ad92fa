/*
 * Drives four local date tools: adding or subtracting days, the difference of two dates, time zone
 * conversion and timestamp conversion. Each test starts from the main screen through run() with
 * the zone set to UTC, picks values in the platform dialogs and reads the Compose results. Text
 * fields are found by their current content, so each replacement names the value set just before.
 */
package ui.date

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import com.norbelia.calculator.R
import com.norbelia.calculator.activity.date.DateAddSubActivity
import com.norbelia.calculator.activity.date.DateDifferenceActivity
import com.norbelia.calculator.activity.date.TimeZoneConversionActivity
import com.norbelia.calculator.activity.date.TimestampDateConversionActivity
import java.util.TimeZone
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The local date tools, each opened from its MainScreen button, with the user's input. */
@RunWith(RobolectricTestRunner::class)
class DateToolsTest : DateScreenTest() {
    @Test
    fun addSubtractDaysOverMonthEnds() = run(R.string.date_add_sub, DateAddSubActivity::class.java) { activity ->
        val pick = activity.getString(R.string.I0)
        pickDate(pick, 0, 2024, 1, 31)
        // The day-count field starts at 0. Entering 1 after January 31 gives February 1, which
        // shows the carry into the next month.
        onNodeWithText("0").performTextReplacement("1")
        onNodeWithText(activity.getString(R.string.F0) + "2024-2-1").assertExists()
        onNodeWithText(activity.getString(R.string.share)).assertExists()

        pickDate(pick, 0, 2024, 3, 31)
        onNodeWithText("1").performTextReplacement("31")
        onNodeWithText(activity.getString(R.string.P0)).assertExists()
        // The second radio button reverses the direction. March 31 less 31 days lands on February
        // 29, since 2024 is a leap year.
        onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.RadioButton))[1].performClick()
        onNodeWithText(activity.getString(R.string.F0) + "2024-2-29").assertExists()
    }


    @Test
    fun daysBetweenTwoDates() = run(R.string.date_difference, DateDifferenceActivity::class.java) { activity ->
        val pick = activity.getString(R.string.I0)
        pickDate(pick, 0, 2024, 1, 1)
        pickDate(pick, 1, 2024, 3, 1)
        // January has 31 days and leap February has 29, so January 1 to March 1 is 60 days.
        onNodeWithText(activity.getString(R.string.days_difference) + ": 60").assertExists()
        onNodeWithText(activity.getString(R.string.N0)).assertExists()
        // Over a daylight-saving change one of the days is 23 hours long; it still counts.
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"))
        // The finally block restores UTC, the zone the class set, so a failed assertion does not
        // leave New York in place for later tests.
        try {
            pickDate(pick, 0, 2024, 3, 9)
            pickDate(pick, 1, 2024, 3, 11)
            onNodeWithText(activity.getString(R.string.days_difference) + ": 2").assertExists()
        } finally {
            TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        }
    }


    @Test
    fun timeZoneConversionOfThePickedTime() = run(R.string.time_zone_conversion, TimeZoneConversionActivity::class.java) { activity ->
        pickDateTime(2024, 3, 10, 8, 30)
        // The picker shows the picked time, written back to the screen's state.
        onNodeWithText(activity.getString(R.string.I0) + ": 2024-03-10 08:30:00").assertExists()
        // Index 1 picks the second node showing UTC. Choosing Asia/Shanghai there and calculating
        // turns 08:30 UTC into 16:30, eight hours ahead.
        onAllNodesWithText("UTC")[1].performClick()
        onNodeWithText("Asia/Shanghai").performScrollTo().performClick()
        onNodeWithText(activity.getString(R.string.calculate)).performClick()
        onNodeWithText("2024-03-10 16:30:00").assertExists()
    }


    @Test
    fun timestampAndDateBothWays() = run(R.string.timestamp_date_conversion, TimestampDateConversionActivity::class.java) { activity ->
        pickDateTime(2024, 1, 1, 0, 0)
        onNodeWithText(activity.getString(R.string.O)).performClick()
        // 1704067200000 is 2024-01-01 00:00 UTC in milliseconds since the epoch. It matches only
        // because the class fixes the default zone to UTC.
        onNodeWithText("1704067200000").assertExists()
        // Switching to timestamp mode writes the picked date's timestamp, not the start time's.
        onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.RadioButton))[1].performClick()
        onNodeWithText(activity.getString(R.string.O)).performClick()
        // Converting back shows zero-padded fields, unlike MyDate's toString.
        onNodeWithText("2024-01-01 00:00:00").assertExists()
    }
}
