/*
 * Builds the unit catalogue for each measurement category as a UnitConversionBean, and converts
 * temperatures. Each builder reads localized unit names from the Context's string resources and
 * pairs each name with a symbol and a rate, the size of one unit in terms of the list's rate-1.0
 * base unit. It then sorts the list with its category comparator so the largest units come first,
 * and wraps the list with default from and to symbols and two more resource strings.
 * getAllConversions runs all eight builders, and convertTemperature handles temperatures, whose
 * zero offsets a single rate cannot express.
 */
package app.unit

import android.content.Context
import com.norbelia.calculator.R
import com.norbelia.calculator.bean.UnitConversionBean
import com.norbelia.calculator.bean.UnitName

/**
 * Has no fields, so every builder call reads the resources again and returns a new bean, and
 * nothing is cached between calls.
 */
object UnitConverter {

    /**
     * Base unit is the metre at rate 1.0, and each rate is one unit in metres, e.g. yd is 0.9144.
     * Names come from the given Context, so they follow its current resources.
     */
    fun createLengthConversion(c: Context): UnitConversionBean {
        // After the descending sort the rates run 10000.0, 1852.0, 1609.34, 1000.0, … and end with
        // fm at 1e-15; the ids keep their declared values and do not give the sorted position.
        val units = listOf(
            UnitName(1, c.getString(R.string.h2), "m", 1.0),
            UnitName(2, c.getString(R.string.D1), "ft", 0.3048),
            UnitName(3, c.getString(R.string.P1), "in", 0.0254),
            UnitName(4, c.getString(R.string.h3), "yd", 0.9144),
            UnitName(5, c.getString(R.string.l2), "mi", 1609.34),
            UnitName(6, c.getString(R.string.X1), "km", 1000.0),
            UnitName(7, c.getString(R.string.n1), "cm", 0.01),
            UnitName(8, c.getString(R.string.p2), "mm", 0.001),
            UnitName(9, c.getString(R.string.w2), "nmi", 1852.0),
            UnitName(10, c.getString(R.string.M2), "smi", 10000.0),
            UnitName(11, c.getString(R.string.E1), "fur", 201.168),
            UnitName(12, c.getString(R.string.p1), "chn", 20.1168),
            UnitName(13, c.getString(R.string.L2), "rd", 5.0292),
            UnitName(14, c.getString(R.string.b2), "li", 0.201168),
            UnitName(15, c.getString(R.string.j2), "µm", 0.000001),
            UnitName(16, c.getString(R.string.u2), "nm", 0.000000001),
            UnitName(17, c.getString(R.string.z2), "pm", 0.000000000001),
            UnitName(18, c.getString(R.string.A1), "fm", 0.000000000000001),
            UnitName(2, c.getString(R.string.x1), "dm", 0.1),
        ).sortedWith(LengthRateComparator())

        // Defaults are symbols, not ids or names, and match the m and dm entries above.
        val fromUnit = "m"
        val toUnit = "dm"
        // The last two arguments are further resource strings passed through unchanged; each
        // builder supplies its own pair.
        return UnitConversionBean(
            units,
            fromUnit,
            toUnit,
            c.getString(R.string.k0),
            c.getString(R.string.l0)
        )
    }

    /**
     * Base unit is the cubic metre, so L is 0.001 and mL is 1e-6; US and UK gallons, quarts, pints
     * and fluid ounces are separate entries with their own rates.
     */
    fun createVolumeConversion(c: Context): UnitConversionBean {
        // Sorted, m^3 comes first, followed by ft^3 at 0.0283168, and mm^3 at 1e-9 comes last.
        val units = listOf(
            UnitName(1, c.getString(R.string.t1), "m^3", 1.0),
            UnitName(2, c.getString(R.string.c2), "L", 0.001),
            UnitName(3, c.getString(R.string.o2), "mL", 0.000001),
            UnitName(4, c.getString(R.string.u1), "mm^3", 0.000000001),
            UnitName(5, c.getString(R.string.G1), "gal (US)", 0.00378541),
            UnitName(6, c.getString(R.string.F1), "gal (UK)", 0.00454609),
            UnitName(7, c.getString(R.string.I2), "qt (US)", 0.000946353),
            UnitName(8, c.getString(R.string.H2), "qt (UK)", 0.00113652),
            UnitName(9, c.getString(R.string.C2), "pt (US)", 0.000473176),
            UnitName(10, c.getString(R.string.B2), "pt (UK)", 0.000568261),
            UnitName(11, c.getString(R.string.v1), "cup", 0.000236588),
            UnitName(12, c.getString(R.string.C1), "fl oz (US)", 0.0000295735),
            UnitName(13, c.getString(R.string.B1), "fl oz (UK)", 0.0000284131),
            UnitName(14, c.getString(R.string.Y2), "tsp", 0.00000492892),
            UnitName(15, c.getString(R.string.X2), "tbsp", 0.0000147868),
            UnitName(16, c.getString(R.string.r1), "ft^3", 0.0283168),
            UnitName(17, c.getString(R.string.s1), "in^3", 0.0000163871),
        ).sortedWith(VolumeRateComparator())

        val fromUnit = "m^3"
        val toUnit = "L"
        return UnitConversionBean(
            units,
            fromUnit,
            toUnit,
            c.getString(R.string.p3),
            c.getString(R.string.q3)
        )
    }

    /**
     * Base unit is the kilogram, so g is 0.001 and mg is 1e-6.
     */
    fun createMassConversion(c: Context): UnitConversionBean {
        // Descending order puts long ton (1016.05) first, then t (1000.0) and short ton (907.185),
        // with µg (1e-9) last.
        val units = listOf(
            UnitName(1, c.getString(R.string.V1), "kg", 1.0),
            UnitName(2, c.getString(R.string.K1), "g", 0.001),
            UnitName(3, c.getString(R.string.b3), "t", 1000.0),
            UnitName(4, c.getString(R.string.W2), "st", 6.35),
            UnitName(5, c.getString(R.string.pound), "lb", 0.453592),
            UnitName(6, c.getString(R.string.x2), "oz", 0.0283495),
            UnitName(7, c.getString(R.string.n2), "mg", 0.000001),
            UnitName(8, c.getString(R.string.i2), "µg", 0.000000001),
            UnitName(9, c.getString(R.string.O2), "short ton", 907.185),
            UnitName(10, c.getString(R.string.long_ton), "long ton", 1016.05),
            UnitName(11, c.getString(R.string.l1), "ct", 0.0002),
            UnitName(12, c.getString(R.string.e3), "troy lb", 0.373242),
            UnitName(13, c.getString(R.string.d3), "troy oz", 0.0311035),
            UnitName(14, c.getString(R.string.J1), "gr", 0.0000647989),
        ).sortedWith(MassRateComparator())

        val fromUnit = "kg"
        val toUnit = "g"
        return UnitConversionBean(
            units,
            fromUnit,
            toUnit,
            c.getString(R.string.t3),
            c.getString(R.string.u3)
        )
    }

    /**
     * Base unit is the square metre, so ha is 10000.0 and mu is 666.67 m².
     */
    fun createAreaConversion(c: Context): UnitConversionBean {
        // Rates run from mi² at 2590000.0, which sorts first, down to barn at 1e-28, which sorts
        // last.
        val units = listOf(
            UnitName(1, c.getString(R.string.S2), "m²", 1.0),
            UnitName(2, c.getString(R.string.L1), "ha", 10000.0),
            UnitName(3, c.getString(R.string.R2), "km²", 1000000.0),
            UnitName(4, c.getString(R.string.Q2), "ft²", 0.092903),
            UnitName(5, c.getString(R.string.e1), "acre", 4046.86),
            UnitName(6, c.getString(R.string.V2), "yd²", 0.836127),
            UnitName(7, c.getString(R.string.T2), "mi²", 2590000.0),
            UnitName(8, c.getString(R.string.P2), "cm²", 0.0001),
            UnitName(9, c.getString(R.string.U2), "mm²", 0.000001),
            UnitName(10, c.getString(R.string.t2), "mu", 666.67),
            UnitName(11, c.getString(R.string.i1), "barn", 1e-28),
            UnitName(12, c.getString(R.string.f1), "are", 100.0),
        ).sortedWith(AreaRateComparator())
        val fromUnit = "m²"
        val toUnit = "ha"
        return UnitConversionBean(
            units,
            fromUnit,
            toUnit,
            c.getString(R.string.j),
            c.getString(R.string.k)
        )
    }

    /**
     * Rates here are only degree sizes relative to °C. K equals °C at 1.0 and °R equals °F at 1.8,
     * because a rate has no zero offset; the offsets appear only in convertTemperature.
     */
    fun createTemperatureConversion(c: Context): UnitConversionBean {
        // sortedWith is stable, so the tied rates keep their list order and the result is °F, °R,
        // °C, K, °Re.
        val units = listOf(
            UnitName(1, c.getString(R.string.m1), "°C", 1.0),
            UnitName(2, c.getString(R.string.z1), "°F", 1.8),
            UnitName(3, c.getString(R.string.S1), "K", 1.0),
            UnitName(4, c.getString(R.string.J2), "°R", 1.8),
            UnitName(5, c.getString(R.string.K2), "°Re", 0.8),
        ).sortedWith(TemperatureRateComparator())

        // These are the exact symbol strings that convertTemperature matches on.
        val fromUnit = "°C"
        val toUnit = "°F"
        return UnitConversionBean(
            units,
            fromUnit,
            toUnit,
            c.getString(R.string.S0),
            c.getString(R.string.T0)
        )
    }

    /**
     * Base unit is the second. A year is 365.2425 days (365.2425 × 86400 = 31556952.0 s), a month
     * is that over 12 (2629746.0), a century is 100 such years, and a leap year is 366 × 86400 =
     * 31622400.0.
     */
    fun createTimeConversion(c: Context): UnitConversionBean {
        // Sorted, century comes first, leap year comes before year by 65448 s, and ps at 1e-12
        // comes last.
        val units = listOf(
            UnitName(1, c.getString(R.string.N2), "s", 1.0),
            UnitName(2, c.getString(R.string.r2), "min", 60.0),
            UnitName(3, c.getString(R.string.M1), "h", 3600.0),
            UnitName(4, c.getString(R.string.w1), "d", 86400.0),
            UnitName(5, c.getString(R.string.g3), "week", 604800.0),
            UnitName(6, c.getString(R.string.s2), "month", 2629746.0),
            UnitName(7, c.getString(R.string.i3), "year", 31556952.0),
            UnitName(8, c.getString(R.string.q2), "ms", 0.001),
            UnitName(9, c.getString(R.string.k2), "µs", 0.000001),
            UnitName(10, c.getString(R.string.v2), "ns", 0.000000001),
            UnitName(11, c.getString(R.string.A2), "ps", 1e-12),
            UnitName(12, c.getString(R.string.a2), "leap year", 31622400.0),
            UnitName(13, c.getString(R.string.o1), "century", 3155695200.0),
        ).sortedWith(TimeRateComparator())
        val fromUnit = "s"
        val toUnit = "min"
        return UnitConversionBean(
            units,
            fromUnit,
            toUnit,
            c.getString(R.string.V0),
            c.getString(R.string.X0)
        )
    }
    /**
     * Base unit is the pascal. N/m² has the same rate of 1.0, so both sort to the end with Pa
     * before N/m², while MPa sorts first.
     */
    fun createPressureConversion(c: Context): UnitConversionBean {
        val units = listOf(
            UnitName(1, c.getString(R.string.y2), "Pa", 1.0),
            UnitName(2, c.getString(R.string.Y1), "kPa", 1000.0),
            UnitName(3, c.getString(R.string.g2), "MPa", 1000000.0),
            UnitName(4, c.getString(R.string.h1), "Bar", 100000.0),
            UnitName(5, c.getString(R.string.millibar), "mBar", 100.0),
            UnitName(6, c.getString(R.string.N1), "inH₂O", 249.089),
            UnitName(7, c.getString(R.string.inch_of_mercury), "inHg", 3386.389),
            UnitName(8, c.getString(R.string.g1), "atm", 101325.0),
            UnitName(9, c.getString(R.string.c3), "Torr", 133.322),
            UnitName(10, c.getString(R.string.F2), "psi", 6894.76),
            UnitName(11, c.getString(R.string.E2), "psf", 47.8803),
            UnitName(12, c.getString(R.string.H1), "gf/cm²", 98.0665),
            UnitName(13, c.getString(R.string.d1), "N/m²", 1.0),
        ).sortedWith(PressureRateComparator())
        val fromUnit = "Pa"
        val toUnit = "kPa"
        return UnitConversionBean(
            units,
            fromUnit,
            toUnit,
            c.getString(R.string.z0),
            c.getString(R.string.A0)
        )
    }


    /**
     * Base unit is the joule. kWh is 3600.0 × 1000.0 = 3.6e6 J, and the eV entries step by 1000
     * from 1.60218e-19 J for eV up to 1.60218e-7 J for TeV.
     */
    fun createEnergyConversion(c: Context): UnitConversionBean {
        // quad at 1.05506e18 sorts first and eV sorts last; cal and th share 4.184, so they keep
        // their list order.
        val units = listOf(
            UnitName(1, c.getString(R.string.R1), "J", 1.0),
            UnitName(2, c.getString(R.string.W1), "kJ", 1000.0),
            UnitName(3, c.getString(R.string.f3), "Wh", 3600.0),
            UnitName(4, c.getString(R.string.Z1), "kWh", 3600.0 * 1000.0),
            UnitName(5, c.getString(R.string.k1), "cal", 4.184),
            UnitName(6, c.getString(R.string.T1), "Kcal", 4184.0),
            UnitName(7, c.getString(R.string.y1), "eV", 1.60218e-19),
            UnitName(8, c.getString(R.string.j1), "Btu", 1055.06),
            UnitName(9, c.getString(R.string.a3), "th", 4.184),
            UnitName(10, c.getString(R.string.Q1), "IT", 4.1868),
            UnitName(11, c.getString(R.string.G2), "quad", 1.05506e+18),
            UnitName(12, c.getString(R.string.e2), "mean", 4.19002),
            UnitName(13, c.getString(R.string.U1), "keV", 1.60218e-16),
            UnitName(14, c.getString(R.string.f2), "MeV", 1.60218e-13),
            UnitName(15, c.getString(R.string.I1), "GeV", 1.60218e-10),
            UnitName(16, c.getString(R.string.Z2), "TeV", 1.60218e-7),
        ).sortedWith(EnergyRateComparator())
        val fromUnit = "J"
        val toUnit = "kJ"
        return UnitConversionBean(
            units,
            fromUnit,
            toUnit,
            c.getString(R.string.S),
            c.getString(R.string.R)
        )
    }

    /**
     * Runs all eight builders with one Context and returns them in the order length, temperature,
     * volume, mass, area, time, pressure, energy; every call builds new beans.
     */
    fun getAllConversions(context: Context): List<UnitConversionBean> {
        val lengthConversion = createLengthConversion(context)
        val temperatureConversion = createTemperatureConversion(context)
        val volumeConversion = createVolumeConversion(context)
        val massConversion = createMassConversion(context)
        val areaConversion = createAreaConversion(context)
        val timeConversion = createTimeConversion(context)
        val pressureConversion = createPressureConversion(context)
        val energyConversion = createEnergyConversion(context)
        return listOf(
            lengthConversion,
            temperatureConversion,
            volumeConversion,
            massConversion,
            areaConversion,
            timeConversion,
            pressureConversion,
            energyConversion
        )
    }


    /**
     * Works in two steps through Celsius, e.g. 212 °F becomes (212 − 32) × 5/9 = 100 °C, then 100
     * + 273.15 = 373.15 K. Symbols must match exactly, and an unknown source symbol treats the
     * value as Celsius.
     */
    fun convertTemperature(from: String, to: String, value: Double): Double {
        // 先换算为摄氏度，再换算为目标单位
        var celsius = when (from) {
            "°C" -> value
            "°F" -> (value - 32) * 5 / 9
            "K" -> value - 273.15
            "°R" -> (value - 491.67) * 5 / 9
            "°Re" -> value * 5 / 4
            else -> value
        }
        // An unknown target symbol returns the Celsius value; e.g. 100 °C to °Re gives 100 × 4/5 =
        // 80.
        return when (to) {
            "°C" -> celsius
            "°F" -> celsius * 9 / 5 + 32
            "K" -> celsius + 273.15
            "°R" -> celsius * 9 / 5 + 491.67
            "°Re" -> celsius * 4 / 5
            else -> celsius
        }
    }

}
