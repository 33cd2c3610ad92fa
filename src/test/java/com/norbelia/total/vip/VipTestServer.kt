package com.norbelia.total.vip

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import org.robolectric.shadows.ShadowNetworkCapabilities
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.test.core.app.ApplicationProvider
import backend.AppServer
import com.norbelia.total.bean.LoginParams
import com.norbelia.total.bean.TokenManager
import com.norbelia.total.interfacee.net.AGBottomApi
import com.norbelia.total.interfacee.net.AGIntegralApi
import com.norbelia.total.net.module.AGNetModule
import com.norbelia.total.net.retrofit.constant.ServerUrlConfig
import app.helper.LoginCache
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.runBlocking
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/** Starts the server replacement before the screen under test and points the app at it. */
class VipTestServer : ExternalResource() {
    /**
     * This is set in before(). Reading it before the rule has started throws.
     */
    lateinit var server: AppServer

    /** Sign a user in before the screen starts (for screens the compose rule starts). */
    var signInOnStart = false

    override fun before() {
        // These are set up before signIn, which stores the login.
        MMKV.initialize(ApplicationProvider.getApplicationContext())
        toast.ToastHelper.init(ApplicationProvider.getApplicationContext())
        deviceOnline()
        server = AppServer.start()
        // This is set before signIn so that its requests, and the screens' requests, go to the
        // server just started.
        ServerUrlConfig.INSTANCE.setOverrideBaseUrl(server.url())
        if (signInOnStart) signIn()
    }

    /**
     * Stops the server and clears both the URL override and the token, so the next test starts
     * signed out.
     */
    override fun after() {
        server.stop()
        ServerUrlConfig.INSTANCE.setOverrideBaseUrl(null)
        TokenManager.setToken(null)
    }

    /** The code the server "sent" to target for purpose. */
    fun codeFor(target: String, purpose: String): String =
        server.outbox.last { it["target"] == target && it["purpose"] == purpose }["code"]!!

    /** Signs a user in by SMS, as the login screen does, and keeps the login. */
    fun signIn(phone: String = "13800000001") = runBlocking {
        val api = AGNetModule.provideDefaultApiService<AGBottomApi>()
        api.getSms(phone, "com.norbelia.calculator", "", "86", "login")
        // The code is read from the server's outbox, so getSms has to have run first.
        val login = api.loginBySms(phone, "86", codeFor(phone, "login"))
        TokenManager.setToken(login.data.token)
        LoginCache.saveLoginParams(LoginParams(phone = phone, token = login.data.token))
    }

    /** The user bought [amount] points (the pay service told the server). */
    fun buyPoints(amount: Long) {
        val order = runBlocking {
            AGNetModule.provideDefaultApiService<AGIntegralApi>()
                .createOrder("com.norbelia.calculator", "", "", amount / 10, "1", "alipay-app", amount, "购买积分")
        }
        // The order is marked paid directly on the server, so no pay screen is involved.
        server.payOrder(order.data.out_trade_no)
    }
}

/** The device is online (the screens check before they ask the server or load an ad). */
fun deviceOnline() {
    val cm = ApplicationProvider.getApplicationContext<android.app.Application>()
        .getSystemService(ConnectivityManager::class.java)
    val caps = ShadowNetworkCapabilities.newInstance()
    shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    // Only the active network is given the internet capability.
    shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
}

/** Runs the main looper until [done] holds (the app's requests answer on the main thread). */
fun waitFor(what: String, timeoutMs: Long = 10_000, done: () -> Boolean) {
    // Wall-clock deadline. Every 20 ms the looper is idled and done() is checked; when timeoutMs
    // passes, the wait fails naming what.
    val end = System.currentTimeMillis() + timeoutMs
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(20)
    }
    throw AssertionError("timed out waiting for $what")
}

/** Lets the main looper and the network threads finish what they started. */
fun settle(rounds: Int = 20) {
    repeat(rounds) {
        // Each round moves the looper clock 50 ms and sleeps 25 ms of real time so network threads
        // can post back. The default 20 rounds advance 1 s.
        shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS)
        Thread.sleep(25)
    }
    shadowOf(Looper.getMainLooper()).idle()
}

/** Lets the screen load until [text] shows (or a while passes). */
fun ComposeTestRule.waitFor(text: String) {
    // This makes up to 40 tries of settle(2). If the text never shows it returns without failing,
    // and the caller's own assertion reports it.
    repeat(40) {
        settle(2)
        waitForIdle()
        if (onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()) return
    }
}
