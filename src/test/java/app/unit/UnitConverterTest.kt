/*
 * Robolectric tests of UnitConverter, run with an application context because getAllConversions
 * takes one. The first test checks the order of the eight categories, that each category lists its
 * units by descending rate with both default codes among them, and spot ratios between rates. The
 * second checks convertTemperature across scales, and that unknown codes return the input
 * unchanged.
 */
package app.unit

import androidx.test.core.app.ApplicationProvider
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UnitConverterTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun categoriesAreSortedByRateAndHoldTheirDefaults() {
        val all = UnitConverter.getAllConversions(context)
        assertEquals(listOf("长度", "温度", "体积", "质量", "面积", "时间", "压力", "能量"), all.map { it.title })
        for (bean in all) {
            // Comparing the list to a sorted copy proves it is already in descending rate order.
            assertEquals(bean.unitList.sortedByDescending { it.rate }, bean.unitList)
            val codes = bean.unitList.map { it.code }
            assert(bean.fromKeyCode in codes && bean.toKeyCode in codes) { bean.title }
        }
        val length = all[0].unitList
        assertEquals("米", length.first { it.code == "m" }.name)
        // Rates are relative, so ft over in equal to 12 checks consistency without fixing a base
        // unit.
        assertEquals(12.0, length.first { it.code == "ft" }.rate / length.first { it.code == "in" }.rate, 1e-9)
        val energy = all[7].unitList
        // A tolerance of 1e6 against 1e15 allows a relative error of about 1e-9.
        assertEquals(1e15, energy.first { it.code == "quad" }.rate / energy.first { it.code == "Btu" }.rate, 1e6)
    }

    @Test
    fun temperatureGoesThroughCelsius() {
        assertEquals(100.0, UnitConverter.convertTemperature("°F", "°C", 212.0), 1e-9)
        assertEquals(373.15, UnitConverter.convertTemperature("°F", "K", 212.0), 1e-9)
        assertEquals(-40.0, UnitConverter.convertTemperature("°C", "°F", -40.0), 1e-9)
        assertEquals(80.0, UnitConverter.convertTemperature("K", "°Re", 373.15), 1e-9)
        assertEquals(25.0, UnitConverter.convertTemperature("?", "?", 25.0), 1e-9)
    }
}
