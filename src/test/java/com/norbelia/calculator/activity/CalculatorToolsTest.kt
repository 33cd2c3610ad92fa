/*
 * Drives the calculator tools one at a time. Most are opened the way a user would open them: by
 * tapping their MainScreen button and launching the activity with the Intent that tap produced.
 * The big-number screens pass their result to a results activity in the "results" string extra, so
 * those tests read the started Intent and then build that activity from it. The other tools write
 * straight into a view, and its text is read after each input. ToastHelper.init runs before each
 * test because refused input is reported through toasts, which ShadowToast records.
 */
package com.norbelia.calculator.activity

import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.EditText
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import com.norbelia.calculator.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import toast.ToastHelper

/** Jobs 4–7 and 9: each calculator tool opened from its MainScreen button, with typed input. */
@RunWith(RobolectricTestRunner::class)
class CalculatorToolsTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * The application context; the clipboard service and the string resources used in the checks
     * come from it.
     */
    private val app: Application = ApplicationProvider.getApplicationContext()

    /** What the application sets up at start that these screens use: the toast helper. */
    @Before
    fun startApp() = ToastHelper.init(app)

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    /**
     * Reads the primary clip's text; the copy checks tap a result view and compare with what it
     * put here.
     */
    private fun clipboardText() =
        (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).text.toString()

    @Test
    fun bigNumbersGiveTheResultScreenAndRefuseBadInput() {
        compose.openFromMainScreen<BigDecimalActivity>("大数计算").use { controller ->
            val activity = controller.get()
            val binding = activity.binding
            // Fills both fields, clicks the given operation and returns the Intent the click
            // started, or null when nothing was started, which is how refused input shows up.
            fun send(a: String, b: String, button: TextView): Intent? {
                binding.etInputOne.setText(a)
                binding.etInputTwo.setText(b)
                button.performClick()
                idle()
                return shadowOf(activity).nextStartedActivity
            }
            // Only the "results" extra is compared, and a refused input gives null here through
            // the null-safe call.
            fun run(a: String, b: String, button: TextView) = send(a, b, button)?.getStringExtra("results")
            val sum = send("1.5", "2.25", binding.btAdd)!!
            assertEquals(ResultsActivity::class.java.name, sum.component?.className)
            // The results activity is built from the real Intent, so its Compose screen shows the
            // title and the 3.75 carried by the extra.
            Robolectric.buildActivity(ResultsActivity::class.java, sum).setup().use {
                compose.onNodeWithText("计算结果").assertExists()
                compose.onNodeWithText("3.75").assertExists()
            }
            assertEquals("-0.75", run("1.5", "2.25", binding.btSub))
            // The product keeps two decimal places, one from each operand, hence 3.00 rather than
            // 3.
            assertEquals("3.00", run("1.5", "2.0", binding.btMul))
            val quotient = run("1", "4", binding.btDiv)!!
            // 1 / 4 starts 0.25000 and continues with zeros; the length minus the two characters
            // of "0." gives 100000 decimal places, so division runs at that fixed scale.
            assertTrue(quotient.startsWith("0.25000"))
            assertEquals(100000, quotient.length - 2)
            // 123456789012345678901234567890 squared, exactly
            assertEquals(
                "15241578753238836750495351562536198787501905199875019052100",
                run("123456789012345678901234567890", "123456789012345678901234567890", binding.btMul)
            )

            // An empty divisor counts as zero, so the division is refused with the divide-by-zero
            // toast and nothing starts.
            assertEquals(null, run("1", "", binding.btDiv))
            assertEquals("除数不能为零", ShadowToast.getTextOfLatestToast())
            assertEquals(null, run("1..2", "3", binding.btAdd))
            assertEquals("小数点不能大于一个", ShadowToast.getTextOfLatestToast())
            // a lone point or minus sign is no number either, for each operation
            for (button in listOf(binding.btAdd, binding.btSub, binding.btMul, binding.btDiv)) {
                // Resetting the toast record keeps a toast from an earlier round from satisfying
                // this round's check.
                ShadowToast.reset()
                assertEquals(null, run(".", "-", button))
                assertEquals("小数点不能大于一个", ShadowToast.getTextOfLatestToast())
            }
            // empty fields count as zero
            assertEquals("0", run("", "", binding.btAdd))
        }
    }

    @Test
    fun javaBigNumbersTwinShowsItsResult() {
        Robolectric.buildActivity(com.norbelia.calculator.BigDecimalActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            activity.findViewById<EditText>(R.id.first_input).setText("7")
            activity.findViewById<EditText>(R.id.second_input).setText("2")
            // With 7 and 2, the click on R.id.excel starts the results screen with 3.5 followed by
            // zeros, that is, the quotient.
            activity.findViewById<TextView>(R.id.excel).performClick()
            val next = shadowOf(activity).nextStartedActivity
            assertEquals(com.norbelia.calculator.ResultsActivity::class.java.name, next.component!!.className)
            assertTrue(next.getStringExtra("results")!!.startsWith("3.5000"))
            // a lone point is refused, not passed to BigDecimal
            activity.findViewById<EditText>(R.id.first_input).setText(".")
            activity.findViewById<TextView>(R.id.add).performClick()
            // After a refused input no new Intent is queued, so nextStartedActivity is null.
            assertEquals(null, shadowOf(activity).nextStartedActivity)
            // The first Intent, still held in next, opens the Java results screen, which shows the
            // same text.
            Robolectric.buildActivity(com.norbelia.calculator.ResultsActivity::class.java, next).setup().use {
                val shown = it.get().findViewById<TextView>(R.id.results_view).text.toString()
                assertTrue(shown.startsWith("3.5000"))
            }
        }
    }

    @Test
    fun capitalMoneyTurnsAmountsIntoCapitalText() {
        compose.openFromMainScreen<CapitalMoneyActivity>("大写金额").use { controller ->
            val activity = controller.get()
            val input = activity.findViewById<EditText>(R.id.amount_input)
            val result = activity.findViewById<TextView>(R.id.amount_result)
            // The result is read right after setText with no looper idling, so it updates from the
            // text change itself.
            fun type(text: String): String {
                input.setText(text)
                return result.text.toString()
            }
            assertEquals("壹拾贰元伍角", type("12.5"))
            // 101 keeps a written zero for the empty tens place and ends with 整 because there is
            // no fractional part.
            assertEquals("壹佰零拾壹元整", type("101"))
            assertEquals("零元伍角陆分", type("0.56"))
            // Tapping the result copies the latest conversion to the clipboard.
            result.performClick()
            assertEquals("零元伍角陆分", clipboardText())

            // An empty input shows the placeholder dots, not an error.
            assertEquals("···", type(""))
            assertEquals("小数位不能超过六位", type("1.1234567"))
            // A 1 followed by 52 zeros has 53 integer digits and is refused, while 9 followed by
            // 51 zeros, 52 digits, still converts; the limit lies between those two lengths.
            assertEquals("金额太大，无法转换", type("1" + "0".repeat(52)))
            assertTrue(type("9" + "0".repeat(51)).startsWith("玖仟零佰"))
        }
    }

    @Test
    fun baseConversionFollowsTheSeekBarsAndCopies() {
        compose.openFromMainScreen<BaseConversionActivity>("进制转换").use { controller ->
            val activity = controller.get()
            val input = activity.findViewById<EditText>(R.id.y)
            val output = activity.findViewById<TextView>(R.id.A)
            input.setText("255")
            // The output starts in base 2: 255 = 11111111.
            assertEquals("11111111", output.text.toString())
            // Progress 14 shows as base 16 in the label, so the base is progress + 2; 255 = ff.
            activity.findViewById<SeekBar>(R.id.v).progress = 14
            assertEquals("ff", output.text.toString())
            assertEquals("16 进制", activity.findViewById<TextView>(R.id.E).text.toString())
            output.performClick()
            assertEquals("ff", clipboardText())
            // "255" is no number in base 2
            activity.findViewById<SeekBar>(R.id.u).progress = 0
            // With progress 0 the input base becomes 2, where the digits 2 and 5 cannot be read,
            // so the output falls back to the placeholder.
            assertEquals("···", output.text.toString())
            input.setText("zz")
            activity.findViewById<SeekBar>(R.id.u).progress = 34
            // Progress 34 makes the input base 36; zz = 35 × 36 + 35 = 1295 = 5 × 256 + 0 × 16 +
            // 15, printed in base 16 as 50f.
            assertEquals("50f", output.text.toString())
        }
    }

    @Test
    fun unitConversionConvertsByRate() {
        compose.openFromMainScreen<UnitConversionScreenActivity>("长度").use {
            compose.onNodeWithText("长度").assertExists()
            // The first editable Compose field takes the source value; 2 becomes 20.0 in the
            // default target, the dm unit named in the target label.
            compose.onAllNodes(hasSetTextAction()).onFirst().performTextInput("2")
            compose.onNodeWithText("20.0").assertExists()
            // Opening the target selector and choosing the unit named by R.string.X1 turns the
            // same 2 into 0.002.
            compose.onNodeWithText("到:" + app.getString(R.string.x1) + "(dm)").performClick()
            compose.onNodeWithText(app.getString(R.string.X1)).performClick()
            compose.onNodeWithText("0.002").assertExists()
        }
    }

    @Test
    fun conversionToolOpensTemperatureWithItsOffset() {
        // This button opens a category dialog first, so afterTap picks an entry before the started
        // Intent is collected.
        val intent = compose.tapMainScreenButton("单位换算") {
            // the launcher's category list
            val list = (ShadowDialog.getLatestDialog() as AlertDialog).listView
            // The item is found by its text, not a fixed position, so the order of the categories
            // does not matter to the test.
            val index = (0 until list.adapter.count).first { list.adapter.getItem(it).toString() == "温度" }
            list.performItemClick(list.adapter.getView(index, null, list), index, index.toLong())
        }
        Robolectric.buildActivity(UnitConversionScreenActivity::class.java, intent).setup().use {
            compose.onNodeWithText("温度").assertExists()
            compose.onAllNodes(hasSetTextAction()).onFirst().performTextInput("100")
            // 100 × 1.8 + 32 = 212, so temperature adds an offset after the factor, unlike the
            // plain length rates.
            compose.onNodeWithText("212.0").assertExists()
        }
    }

    @Test
    fun aboutShowsItsPageWithAnUpArrow() {
        Robolectric.buildActivity(com.norbelia.calculator.AboutActivity::class.java).setup().use {
            val bar = it.get().supportActionBar!!
            // Tests the up-arrow bit within the action bar's display options.
            assertTrue(bar.displayOptions and androidx.appcompat.app.ActionBar.DISPLAY_HOME_AS_UP != 0)
        }
    }
}
