/*
 * Types expressions on the keypad calculator by clicking child views found by their tag, which
 * equals the key's label. After each entry it checks the expression line and the result line.
 * Evaluation finishes on a worker thread, so each result is read through awaitText, which polls
 * the main looper until the expected text appears or the rounds run out.
 */
package com.norbelia.calculator.activity

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import com.norbelia.calculator.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 3: MainScreen's first button opens the keypad calculator; = shows the value or the error. */
@RunWith(RobolectricTestRunner::class)
class NumberMainActivityTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun keysBuildTheExpressionAndEqualsShowsItsValue() {
        compose.openFromMainScreen<NumberMainActivity>("计算器").use { controller ->
            val activity = controller.get()
            val keypad = activity.findViewById<View>(R.id.calc_keypad)!!
            val expression = activity.findViewById<TextView>(R.id.calc_expression)!!
            val result = activity.findViewById<TextView>(R.id.calc_result)!!
            fun press(vararg keys: String) = keys.forEach { keypad.findViewWithTag<View>(it)!!.performClick() }

            press("1", "+", "2", "×", "3")
            assertEquals("1+2×3", expression.text.toString())
            press("=")
            // 7, not 9, so × binds tighter than +.
            awaitText(result, "7")

            press("AC", "2", "^", "1", "0", "=")
            awaitText(result, "1024")

            press("AC", "√", "(", "−", "4", ")", "=")
            // The square root of −4 comes out as 2i instead of an error.
            awaitText(result, "2i")

            // The sin key writes its own opening parenthesis; only the closing one is typed.
            press("AC", "sin", "π", "÷", "2", ")")
            assertEquals("sin(π÷2)", expression.text.toString())
            press("=")
            awaitText(result, "1")

            press("AC", "5", "!", "=")
            awaitText(result, "120")

            // Two backspaces remove ! and 5, leaving an empty line before gcd( is entered;
            // gcd(12,18) = 6.
            press("AC", "5", "!", "⌫", "⌫", "gcd", "1", "2", ",", "1", "8", ")")
            assertEquals("gcd(12,18)", expression.text.toString())
            press("=")
            awaitText(result, "6")

            press("AC", "1", "+", "×", "2", "=")
            // The message quotes the rejected part with × written as *.
            awaitText(result, "无法计算 “*2”")

            press("AC", "1", "÷", "0", "=")
            awaitText(result, "∞")
        }
    }

    /** The evaluation runs on a worker thread and posts its text to the main looper. */
    private fun awaitText(view: TextView, expected: String) {
        // Up to 200 rounds of idling plus a 10 ms sleep, about two seconds, before the final
        // assertion reports the text actually shown.
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (expected == view.text.toString()) break
            Thread.sleep(10)
        }
        assertEquals(expected, view.text.toString())
    }
}
