package ui.date

import com.norbelia.calculator.bean.MyDate
import com.norbelia.calculator.bean.minusDays
import com.norbelia.calculator.bean.plusDays
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The calendar rules the date tools rest on. */
class DateRulesTest {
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
        assertFalse(isValidDate(MyDate(2024, 4, 31)))
        assertFalse(isValidDate(MyDate(2024, 13, 1)))
        assertFalse(isValidDate(MyDate(2024, 1, 0)))
        assertTrue(isValidDate(MyDate(2024, 12, 31)))
    }

    @Test
    fun monthEndsInAddAndSubtract() {
        assertEquals(MyDate(2024, 2, 1), plusDays(MyDate(2024, 1, 31), 1))
        assertEquals(MyDate(2024, 2, 29), plusDays(MyDate(2024, 2, 28), 1))
        assertEquals(MyDate(2023, 3, 1), plusDays(MyDate(2023, 2, 28), 1))
        assertEquals(MyDate(2025, 1, 1), plusDays(MyDate(2024, 12, 31), 1))
        assertEquals(MyDate(2024, 2, 29), minusDays(MyDate(2024, 3, 1), 1))
        assertEquals(MyDate(2023, 2, 28), minusDays(MyDate(2023, 3, 1), 1))
        assertEquals(MyDate(2023, 12, 31), minusDays(MyDate(2024, 1, 1), 1))
        assertEquals("2024-3-5", MyDate(2024, 3, 5).toString())
    }
}
