/*
 * Checks the VIP opening screen three ways: with a paid Alipay order, with an unpaid one, and with
 * the ad option. Each test signs in through the server rule before building the activity. buy()
 * clicks through the pay flow and reports the payment to the server only when the pay helper
 * recorded a paid result. It then pauses and resumes the activity so the activity reloads its
 * status. PayTask.paidForTest is shared static state, so it is reset after every test.
 */
package com.norbelia.total.vip

import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.reward.PangolinAdManager
import com.alipay.sdk.app.PayTask
import com.norbelia.calculator.R
import com.norbelia.common.MyApplication
import com.norbelia.total.activity.VipOpenActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import pay.PayHelper

/** Job 28: opening VIP by paying (the pay stand-in answers as the test sets it) or by watching an ad. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class VipOpenActivityTest {
    @get:Rule
    val server = VipTestServer()

    @After
    fun unpaid() {
        // This reset stops a paid outcome from payingTurnsVipOn from leaking into the next test
        // run in the same process.
        PayTask.paidForTest = false
    }

    private fun open(): ActivityController<VipOpenActivity> {
        server.signIn()
        val controller = Robolectric.buildActivity(VipOpenActivity::class.java).setup()
        settle()
        return controller
    }

    private fun ActivityController<VipOpenActivity>.status(): String =
        get().findViewById<TextView>(R.id.tv_vip_status).text.toString()

    /** Buys the checked plan with Alipay, skipping the pay tips. */
    private fun ActivityController<VipOpenActivity>.buy() {
        get().findViewById<View>(R.id.cb_no_pay_tips).performClick()
        get().findViewById<View>(R.id.tv_open_vip).performClick()
        // Forty rounds, each advancing the looper 50 ms and sleeping 25 ms, give the order request
        // and the pay callback time to complete before the result is read.
        settle(40)
        // The pay service tells the server of a payment, and only of a payment.
        if (PayHelper.lastResult == "paid") server.server.payOrder(server.server.orderNumbers().last())
        // Back from the pay app: the screen reloads the VIP state.
        pause().resume()
        settle()
    }

    @Test
    fun payingTurnsVipOn() {
        val vip = open()
        assertEquals(get(R.string.vip_inactive), vip.status())
        PayTask.paidForTest = true
        vip.buy()
        assertEquals(1, server.server.orderNumbers().size)
        assertEquals(get(R.string.vip_active), vip.status())
    }

    @Test
    fun anUnpaidOrderLeavesVipOff() {
        val vip = open()
        vip.buy()
        // An order is created even when no payment is made. The status stays inactive because the
        // server is never told to mark that order paid.
        assertEquals(1, server.server.orderNumbers().size)
        assertEquals(get(R.string.vip_inactive), vip.status())
    }

    @Test
    fun watchingAnAdGrantsVip() {
        // The ad SDK is initialised before the screen opens, and settle lets its start finish
        // first.
        PangolinAdManager.initSdk(ApplicationProvider.getApplicationContext<Application>(), true)
        settle()
        val vip = open()
        vip.get().findViewById<View>(R.id.rb_look_ad).performClick()
        vip.get().findViewById<View>(R.id.tv_open_vip).performClick()
        settle(40)
        assertEquals(get(R.string.vip_active), vip.status())
    }

    private fun get(res: Int): String = ApplicationProvider.getApplicationContext<Application>().getString(res)
}
