/*
 * Drives the password, email, phone and account screens against the server replacement, and each
 * test first signs up an email user through AccountScreenTest. Checks that need no server, such as
 * a short password or a malformed address, toast during the click, so lastToast is read at once.
 * Outcomes that go through the server are polled with await instead. A screen shows success by
 * finishing itself, and the result is then confirmed by calling the user API directly.
 */
package com.norbelia.total.account

import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.onNodeWithTag
import app.base.BaseApplication
import com.norbelia.total.activity.AGAccountAndSafeActivity
import com.norbelia.total.activity.AGModifyEmailActivity
import com.norbelia.total.activity.AGModifyPhoneActivity
import com.norbelia.total.activity.ChangePasswordActivity
import com.norbelia.total.bean.TokenManager
import com.norbelia.total.utils.UserInfoStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class AccountAndSafeTest : AccountScreenTest() {

    @Test
    fun changePasswordRefusesAWrongOldPasswordThenChangesIt() {
        signedUpUser("pw@example.com", "secret1")
        run(ChangePasswordActivity::class.java) {
            val screen = activity
            // The new password is five characters and both entries match, so only the length rule
            // can reject it.
            type("old_password", "secret1"); type("password", "12345"); type("password_again", "12345")
            click("change")
            assertEquals("密码至少6位", lastToast())
            // performTextInput appends, so fields are cleared before retyping, while the old
            // password is left in place.
            onNodeWithTagClear("password"); onNodeWithTagClear("password_again")
            type("password", "newpass1"); type("password_again", "newpass2")
            click("change")
            assertEquals("两次输入的密码不一致", lastToast())

            // Now both new entries match and are long enough, and only the old password is wrong.
            // The refusal therefore has to come from the server, which is why the toast is awaited
            // rather than read at once.
            onNodeWithTagClear("old_password"); onNodeWithTagClear("password_again")
            type("old_password", "wrong00"); type("password_again", "newpass1")
            click("change")
            await("the refusal") { lastToast() == "原密码错误" }
            // A refused change must leave the screen open.
            assertFalse(screen.isFinishing)

            onNodeWithTagClear("old_password")
            type("old_password", "secret1")
            click("change")
            await("the change") { screen.isFinishing }
        }
        runBlocking {
            // The old password must now give 40000 and the new one 20000, the code this suite
            // treats as success elsewhere.
            assertEquals(40000, userApi.loginByEmail("pw@example.com", "secret1").code)
            assertEquals(20000, userApi.loginByEmail("pw@example.com", "newpass1").code)
        }
    }

    @Test
    fun emailIsModifiedWithTheCodeTheServerSent() {
        signedUpUser("old@example.com", "secret1")
        run(AGModifyEmailActivity::class.java) {
            val screen = activity
            // A malformed address is rejected before any code is requested, and modify without a
            // requested code is rejected too; both are local checks.
            type("email", "not-an-email")
            click("send_code")
            assertEquals("邮箱格式不正确", lastToast())
            onNodeWithTagClear("email")
            type("email", "new@example.com")
            click("modify")
            assertEquals("请先获取验证码", lastToast())

            click("send_code")
            // The server's outbox records the code sent to the new address, so seeing it proves
            // the request reached the server.
            await("the code") { codeFor("new@example.com") != null }
            // runCatching turns the failing assertion into false, so the loop keeps polling until
            // the countdown has disabled the send button.
            await("the 60 s countdown") { runCatching { onNodeWithTag("send_code").assertIsNotEnabled() }.isSuccess }
            // Picks whichever of two fixed codes differs from the one sent, so this attempt is
            // certain to be wrong whatever the server generated.
            type("code", "000000".takeIf { it != codeFor("new@example.com") } ?: "111111")
            click("modify")
            await("the refusal") { lastToast() == "验证码错误" }
            assertFalse(screen.isFinishing)

            onNodeWithTagClear("code")
            // The earlier await already saw a code for this address, so the !! holds.
            type("code", codeFor("new@example.com")!!)
            click("modify")
            await("the modification") { screen.isFinishing }
        }
        // userInfo is called with the token signedUpUser saved, so it reports the account the
        // screen changed.
        runBlocking { assertEquals("new@example.com", userApi.userInfo().data.email) }
    }

    @Test
    fun phoneIsModifiedWithTheSmsCodeTheServerSent() {
        signedUpUser("phone@example.com", "secret1")
        run(AGModifyPhoneActivity::class.java) {
            val screen = activity
            // Follows the same steps as the email test, with a too-short number and an SMS code,
            // but without waiting on the countdown.
            type("phone", "12345")
            click("send_code")
            assertEquals("请输入正确的手机号", lastToast())
            onNodeWithTagClear("phone")
            type("phone", "13800138000")
            click("modify")
            assertEquals("请先获取验证码", lastToast())
            click("send_code")
            await("the SMS code") { codeFor("13800138000") != null }
            type("code", "000000".takeIf { it != codeFor("13800138000") } ?: "111111")
            click("modify")
            await("the refusal") { lastToast() == "验证码错误" }
            assertFalse(screen.isFinishing)
            onNodeWithTagClear("code")
            type("code", codeFor("13800138000")!!)
            click("modify")
            await("the modification") { screen.isFinishing }
        }
        runBlocking { assertEquals("13800138000", userApi.userInfo().data.phone) }
    }

    @Test
    fun logoutClearsTheUser() {
        signedUpUser("bye@example.com", "secret1")
        // The token is kept so that, after logout clears it locally, it can be put back to ask the
        // server whether the session itself ended.
        val token = TokenManager.getToken()
        run(AGAccountAndSafeActivity::class.java) {
            val screen = activity
            await("the user") { UserInfoStore.getUserInfo()?.email == "bye@example.com" }
            click("logout")
            // Logout asks for confirmation first, and the second click answers that prompt.
            click("confirm")
            await("the logout") { screen.isFinishing }
        }
        // After logout the saved token is empty and no cached user remains.
        assertEquals("", TokenManager.getToken())
        assertNull(UserInfoStore.getUserInfo())
        TokenManager.setToken(token)
        // With the old token restored, the user API must no longer answer with the success code,
        // so the session ended on the server too.
        runBlocking { assertTrue(userApi.userInfo().code != 20000) }
    }
}
