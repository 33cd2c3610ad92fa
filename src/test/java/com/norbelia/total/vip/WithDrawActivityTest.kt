/*
 * Walks the withdraw screen's binding flow for a signed-in user. It opens the bind dialog,
 * requests an SMS code with the neutral button, reads that code back from the server's outbox and
 * confirms. It then fills the two text fields of the account form and saves. The dialog is a
 * View-based AlertDialog, reached through ShadowDialog and its EditTexts, while the form is driven
 * through Compose semantics.
 */
package com.norbelia.total.vip

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import app.base.BaseApplication
import com.norbelia.total.activity.integral.WithDrawActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Job 32: a signed-in user binds a phone with its SMS code, then an account, and sees it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class WithDrawActivityTest {
    private val server = VipTestServer().also { it.signInOnStart = true }
    private val compose = createAndroidComposeRule<WithDrawActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(server).around(compose)

    /**
     * Collects every EditText below a view in depth-first order, so the dialog's first field is
     * the phone and the second is the code. The destructuring at the call throws if fewer than two
     * fields exist.
     */
    private fun edits(view: View): List<EditText> = when (view) {
        is EditText -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { edits(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun bindsPhoneThenAccountAndShowsIt() {
        compose.waitFor("点此绑定")
        compose.onNodeWithText("点此绑定", substring = true).performClick()
        compose.waitForIdle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val (phone, code) = edits(dialog.window!!.decorView)
        phone.setText("13900000009")
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick()
        // settle lets the SMS request reach the server, so that codeFor finds the message in the
        // outbox.
        settle()
        code.setText(server.codeFor("13900000009", "withdraw"))
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        compose.waitFor("13900000009")
        assertEquals(false, dialog.isShowing)

        compose.waitFor("保存账号")
        val fields = compose.onAllNodes(hasSetTextAction())
        fields[0].performTextInput("pay@example.com")
        fields[1].performTextInput("张三")
        compose.onNodeWithText("保存账号").performClick()
        compose.waitFor("(张三)")
        compose.onNodeWithText("pay@example.com\n(张三)").assertExists()
        compose.onNodeWithText("13900000009").assertExists()
    }
}
