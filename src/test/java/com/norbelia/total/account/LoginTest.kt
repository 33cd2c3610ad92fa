/*
 * Runs the login screen as a caller would, reading back the user it returns in its result intent.
 * One test fails to log in with an unknown email, registers that email with the emailed code and
 * gets the user back. The other goes through the one-key path, confirmed in a dialog.
 */
package com.norbelia.total.account

import android.app.Activity
import android.content.DialogInterface
import app.base.BaseApplication
import com.norbelia.total.activity.AGLoginActivity
import com.norbelia.total.bean.AGV2UserInfo
import com.norbelia.total.bean.TokenManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class LoginTest : AccountScreenTest() {

    private fun returnedUser(screen: Activity): AGV2UserInfo? {
        val shadow = shadowOf(screen)
        // Any result other than RESULT_OK, including none yet, counts as no user, and a missing or
        // wrongly typed extra also gives null.
        if (shadow.resultCode != Activity.RESULT_OK) return null
        return shadow.resultIntent?.getSerializableExtra("user_info") as? AGV2UserInfo
    }

    @Test
    fun aNewUserRegistersByEmailLogsInAndTheScreenReturnsTheUser() {
        run(AGLoginActivity::class.java) {
            val screen = activity
            click("email_login")
            type("email", "new@example.com"); type("password", "secret1")
            click("login")
            // The address has no account yet, so the server refuses the login and the screen stays
            // open.
            await("the refusal") { lastToast() == "邮箱或密码错误" }
            assertFalse(screen.isFinishing)

            click("to_register")
            type("email", "new@example.com")
            click("send_code")
            await("the code") { codeFor("new@example.com") != null }
            type("code", codeFor("new@example.com")!!)
            type("password", "secret1"); type("password_again", "secret2")
            click("register")
            // Mismatched passwords are caught locally, so the toast is there right after the
            // click.
            assertEquals("两次输入的密码不一致", lastToast())
            onNodeWithTagClear("password_again")
            type("password_again", "secret1")
            click("register")
            // Registration also logs the new user in, so the screen must finish with the user in
            // its result and a token saved.
            await("the user returned") { screen.isFinishing && returnedUser(screen) != null }
            assertEquals("new@example.com", returnedUser(screen)!!.email)
            assertTrue(TokenManager.getToken().isNotEmpty())
        }
    }

    @Test
    fun aPhoneUserLogsInThroughOneKeyLogin() {
        run(AGLoginActivity::class.java) {
            val screen = activity
            click("one_key_login")
            // The authorization page appears here as an alert dialog, and its positive button
            // grants the login.
            await("the authorization page") { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            await("the user returned") { screen.isFinishing && returnedUser(screen) != null }
            // The !! fails the test if the returned user has no phone, and the check looks only at
            // the number's prefix.
            assertTrue(returnedUser(screen)!!.phone!!.startsWith("umverify-"))
        }
    }
}
