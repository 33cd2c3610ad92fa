/*
 * Checks the isLeapYear and isValidDate rules. Century years are leap only when divisible by 400,
 * as 1900 against 2000 shows, and a null year from unparsable text is not leap.
 */
package ui.date

import com.norbelia.calculator.bean.MyDate
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The leap-year and valid-date rules of the leap-year and validation tools. */
class DateCheckRulesTest {
    @Test
    fun leapYears() {
        assertFalse(isLeapYear(1900))
        assertTrue(isLeapYear(2000))
        assertTrue(isLeapYear(2024))
        assertFalse(isLeapYear(2023))
        assertFalse(isLeapYear("abc".toIntOrNull()))
    }

    @Test
    fun invalidDates() {
        assertFalse(isValidDate(MyDate(2023, 2, 29)))
        assertTrue(isValidDate(MyDate(2024, 2, 29)))
        assertFalse(isValidDate(MyDate(1900, 2, 29)))
        // April has 30 days, so day 31 is rejected, as are month 13 and day 0.
        assertFalse(isValidDate(MyDate(2024, 4, 31)))
        assertFalse(isValidDate(MyDate(2024, 13, 1)))
        assertFalse(isValidDate(MyDate(2024, 1, 0)))
        assertTrue(isValidDate(MyDate(2024, 12, 31)))
    }
}
