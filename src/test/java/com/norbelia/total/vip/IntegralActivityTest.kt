/*
 * Drives IntegralActivity with a signed-in user, reading the shown total from total_fraction_text
 * and the latest toast after each choice. A choice is made by clicking an option view and then the
 * submit button, followed by settle. In the two reward tests, the ad SDK state is set before the
 * screen opens: started through initSdk in one, marked not initialized in the other. The purchase
 * test ticks the agreement check first. It expects the server to hold one order while the total
 * stays at 0.
 */
package com.norbelia.total.vip

import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.reward.PangolinAdManager
import com.norbelia.calculator.R
import com.norbelia.common.MyApplication
import com.norbelia.total.activity.integral.IntegralActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Job 30: earning points by check-in (+20, once a day) and a reward video (+30); buying stays unpaid. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class IntegralActivityTest {
    @get:Rule
    val server = VipTestServer()

    /**
     * Signing in happens before the activity is built, so its first load already sees the user;
     * settle then lets that load finish.
     */
    private fun open(): IntegralActivity {
        server.signIn()
        val activity = Robolectric.buildActivity(IntegralActivity::class.java).setup().get()
        settle()
        return activity
    }

    private fun IntegralActivity.total() = findViewById<TextView>(R.id.total_fraction_text).text.toString()

    /**
     * The settle after submit lets the server's reply reach the screen before the caller reads the
     * total or the toast.
     */
    private fun IntegralActivity.choose(option: Int) {
        findViewById<View>(option).performClick()
        findViewById<View>(R.id.submit_button).performClick()
        settle()
    }

    @Test
    fun checkInAddsTwentyAndASecondCheckInIsRefused() {
        val activity = open()
        assertEquals("0", activity.total())
        activity.choose(R.id.k)
        assertEquals("获得 20 积分", ShadowToast.getTextOfLatestToast())
        assertEquals("20", activity.total())
        activity.choose(R.id.k)
        assertEquals("今日已签到", ShadowToast.getTextOfLatestToast())
        assertEquals("20", activity.total())
    }

    @Test
    fun aRewardVideoAddsThirty() {
        // The SDK is started and settled before the screen opens, so the screen finds it ready.
        PangolinAdManager.initSdk(ApplicationProvider.getApplicationContext<Application>(), true)
        settle()
        val activity = open()
        activity.choose(R.id.l)
        assertEquals("30", activity.total())
    }

    @Test
    fun aRewardVideoBeforeTheAdSdkStartsSaysItIsUnavailable() {
        PangolinAdManager.setInitialized(false)
        val activity = open()
        activity.choose(R.id.l)
        // When the ad cannot be shown, loading must have ended, a toast must say so and the total
        // must stay at 0.
        assertFalse(activity.isLoading())
        assertEquals("激励视频暂不可用", ShadowToast.getTextOfLatestToast())
        assertEquals("0", activity.total())
    }

    @Test
    fun buyingPointsStaysUnpaid() {
        val activity = open()
        activity.findViewById<View>(R.id.agreement_check).performClick()
        activity.choose(R.id.m)
        // Exactly one order number on the server shows the purchase was started even though it
        // ends unpaid.
        assertEquals(1, server.server.orderNumbers().size)
        assertEquals("用户中途取消", ShadowToast.getTextOfLatestToast())
        assertEquals("0", activity.total())
    }
}
