/*
 * Serves as the base the account tests extend. Its rule runs the server replacement, and userApi
 * talks to it through the app's own network module. Tests launch a screen with run, act on tagged
 * nodes with type and click, and wait for server-side effects with await.
 */
package com.norbelia.total.account

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextClearance
import androidx.test.ext.junit.rules.ActivityScenarioRule
import com.norbelia.total.bean.TokenManager
import com.norbelia.total.interfacee.net.AGUserApi
import com.norbelia.total.net.module.AGNetModule
import com.norbelia.total.utils.UserInfoStore
import com.norbelia.total.vip.VipTestServer
import kotlinx.coroutines.runBlocking
import org.junit.Before
import org.junit.Rule
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The server replacement, a user signed up on it, and the account screens driven like a user. */
abstract class AccountScreenTest {
    @get:Rule
    val serverRule = VipTestServer()
    val server get() = serverRule.server
    val userApi: AGUserApi get() = AGNetModule.provideDefaultApiService()

    @Before
    fun signedOut() {
        TokenManager.setToken(null)
        UserInfoStore.clear()
    }

    /** The newest code the server sent to [target]. */
    fun codeFor(target: String): String? = server.outbox.lastOrNull { it["target"] == target }?.get("code")

    /** An email account with [password], signed in (its token saved as the app saves it). */
    fun signedUpUser(email: String, password: String) = runBlocking {
        userApi.sendEmailCode(email, "register")
        val login = userApi.registerByEmail(email, password, codeFor(email)!!)
        TokenManager.setToken(login.data.token)
    }

    fun <A : ComponentActivity> run(cls: Class<A>, body: AndroidComposeTestRule<ActivityScenarioRule<A>, A>.() -> Unit) {
        val rule = createAndroidComposeRule(cls)
        rule.apply(object : org.junit.runners.model.Statement() {
            override fun evaluate() = rule.body()
        }, org.junit.runner.Description.EMPTY).evaluate()
    }

    /**
     * performTextInput adds to whatever the field holds, which is why tests clear a field with
     * onNodeWithTagClear before retyping.
     */
    fun AndroidComposeTestRule<*, *>.type(tag: String, text: String) = onNodeWithTag(tag).performTextInput(text)

    /**
     * Waiting for idle after the click lets synchronous validation finish, so any toast it raises
     * can be read at once.
     */
    fun AndroidComposeTestRule<*, *>.click(tag: String) {
        onNodeWithTag(tag).performClick()
        waitForIdle()
    }

    /** Lets the main looper and the server calls run until [cond] holds. */
    fun AndroidComposeTestRule<*, *>.await(what: String, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            waitForIdle()
            if (cond()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    fun lastToast(): String? = ShadowToast.getTextOfLatestToast()
}

fun AndroidComposeTestRule<*, *>.onNodeWithTagClear(tag: String) =
    onNodeWithTag(tag).performTextClearance()
