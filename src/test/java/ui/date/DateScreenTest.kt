package ui.date

import android.app.Application
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.os.Looper
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.rules.ActivityScenarioRule
import com.norbelia.calculator.R
import com.tencent.mmkv.MMKV
import java.util.TimeZone
import org.junit.AfterClass
import org.junit.BeforeClass
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Starts a date activity the way the app does and drives its pickers like a user. */
abstract class DateScreenTest {
    companion object {
        private val deviceZone: TimeZone = TimeZone.getDefault()

        /** The screens read the device zone; the expected texts are for UTC. */
        @BeforeClass
        @JvmStatic
        fun utc() = TimeZone.setDefault(TimeZone.getTimeZone("UTC"))

        @AfterClass
        @JvmStatic
        fun restoreZone() = TimeZone.setDefault(deviceZone)
    }

    /** What the application does at start that the screens read: the key-value store. */
    protected open fun startApp(): Application {
        val app = ApplicationProvider.getApplicationContext<Application>()
        MMKV.initialize(app)
        return app
    }

    protected fun <A : androidx.activity.ComponentActivity> launch(
        cls: Class<A>,
    ): AndroidComposeTestRule<ActivityScenarioRule<A>, A> {
        startApp()
        return createAndroidComposeRule(cls)
    }

    protected fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Opens the [index]th picker showing [text] and picks y-m-d in its date dialog. */
    protected fun AndroidComposeTestRule<*, *>.pickDate(text: String, index: Int, y: Int, m: Int, d: Int) {
        onAllNodesWithText(text, substring = true)[index].performClick()
        waitForIdle()
        val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        dialog.updateDate(y, m - 1, d)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        waitForIdle()
    }

    protected fun AndroidComposeTestRule<*, *>.pickDateTime(y: Int, m: Int, d: Int, h: Int, min: Int) {
        onAllNodesWithText(activity.getString(R.string.I0), substring = true)[0].performClick()
        waitForIdle()
        val dateDialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        dateDialog.updateDate(y, m - 1, d)
        dateDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        val timeDialog = ShadowDialog.getLatestDialog() as TimePickerDialog
        timeDialog.updateTime(h, min)
        timeDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        waitForIdle()
    }

    protected fun <A : androidx.activity.ComponentActivity> run(
        cls: Class<A>,
        body: AndroidComposeTestRule<ActivityScenarioRule<A>, A>.() -> Unit,
    ) {
        val rule = launch(cls)
        rule.apply(object : org.junit.runners.model.Statement() {
            override fun evaluate() = rule.body()
        }, org.junit.runner.Description.EMPTY).evaluate()
    }

}
