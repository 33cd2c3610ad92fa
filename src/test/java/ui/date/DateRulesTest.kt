/*
 * Checks plusDays and minusDays where a day carries into the next month or year. In leap 2024,
 * February 28 plus one gives the 29th; in common 2023 it jumps to March 1. December 31 rolls to
 * January 1, and each case reverses under minusDays.
 */
package ui.date

import com.norbelia.calculator.bean.MyDate
import com.norbelia.calculator.bean.minusDays
import com.norbelia.calculator.bean.plusDays
import org.junit.Assert.assertEquals
import org.junit.Test

/** Adding and subtracting days across month and year ends (the add/subtract tool). */
class DateRulesTest {
    @Test
    fun monthEndsInAddAndSubtract() {
        assertEquals(MyDate(2024, 2, 1), plusDays(MyDate(2024, 1, 31), 1))
        assertEquals(MyDate(2024, 2, 29), plusDays(MyDate(2024, 2, 28), 1))
        assertEquals(MyDate(2023, 3, 1), plusDays(MyDate(2023, 2, 28), 1))
        assertEquals(MyDate(2025, 1, 1), plusDays(MyDate(2024, 12, 31), 1))
        assertEquals(MyDate(2024, 2, 29), minusDays(MyDate(2024, 3, 1), 1))
        assertEquals(MyDate(2023, 2, 28), minusDays(MyDate(2023, 3, 1), 1))
        assertEquals(MyDate(2023, 12, 31), minusDays(MyDate(2024, 1, 1), 1))
        // toString pads neither the month nor the day.
        assertEquals("2024-3-5", MyDate(2024, 3, 5).toString())
    }
}
