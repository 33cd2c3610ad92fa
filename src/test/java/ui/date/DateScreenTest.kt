package ui.date

import android.app.Activity
import android.app.Application
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.norbelia.calculator.activity.tapMainScreenButton
import com.norbelia.calculator.R
import com.tencent.mmkv.MMKV
import java.util.TimeZone
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Opens a date tool from its MainScreen button, as the user does, and drives its pickers. */
abstract class DateScreenTest {
    companion object {
        /**
         * Captured when the class loads, before utc() changes it, so that restoreZone can put it
         * back.
         */
        private val deviceZone: TimeZone = TimeZone.getDefault()

        /** The screens read the device zone; the expected texts are for UTC. */
        @BeforeClass
        @JvmStatic
        fun utc() = TimeZone.setDefault(TimeZone.getTimeZone("UTC"))

        /**
         * The default zone is JVM-wide; leaving UTC set would affect later test classes.
         */
        @AfterClass
        @JvmStatic
        fun restoreZone() = TimeZone.setDefault(deviceZone)
    }

    /** What the application does at start that the screens read: the key-value store. */
    protected open fun startApp(): Application {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // This is called on every run. The store has to be initialized before the screens read it.
        MMKV.initialize(app)
        return app
    }

    protected fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Opens the [index]th picker showing [text] and picks y-m-d in its date dialog. */
    protected fun ComposeTestRule.pickDate(text: String, index: Int, y: Int, m: Int, d: Int) {
        onAllNodesWithText(text, substring = true)[index].performClick()
        waitForIdle()
        val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePickerDialog months run 0-11, so the 1-12 month is shifted down.
        dialog.updateDate(y, m - 1, d)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        waitForIdle()
    }

    protected fun ComposeTestRule.pickDateTime(y: Int, m: Int, d: Int, h: Int, min: Int) {
        val pick = ApplicationProvider.getApplicationContext<Application>().getString(R.string.I0)
        pickDate(pick, 0, y, m, d)
        // Confirming the date is expected to open a time dialog. If no time dialog opens, the cast
        // fails.
        val timeDialog = ShadowDialog.getLatestDialog() as TimePickerDialog
        timeDialog.updateTime(h, min)
        timeDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        waitForIdle()
    }

    /**
     * Starts MainActivity, taps its button [label], checks that it starts [cls] and runs [body]
     * on that screen.
     */
    protected fun <A : Activity> run(label: Int, cls: Class<A>, body: ComposeTestRule.(activity: A) -> Unit) {
        val app = startApp()
        // An empty rule launches nothing. It is applied by hand around the body so that one test
        // can start MainActivity and then the tool screen.
        val rule = createEmptyComposeRule()
        rule.apply(object : org.junit.runners.model.Statement() {
            override fun evaluate() {
                val intent: Intent = rule.tapMainScreenButton(app.getString(label))
                // The button has to start exactly the expected activity class.
                assertEquals(cls.name, intent.component?.className)
                // use closes the scenario even when body fails.
                ActivityScenario.launch<A>(intent).use { scenario ->
                    var activity: A? = null
                    // onActivity runs the block before it returns, so activity is set before body
                    // runs.
                    scenario.onActivity { activity = it }
                    rule.body(activity!!)
                }
            }
        }, org.junit.runner.Description.EMPTY).evaluate()
    }
}
