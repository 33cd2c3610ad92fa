/*
 * Drives the share-for-VIP Compose screen against the server replacement. The rule chain signs a
 * user in, credits 1000 points and only then launches the activity. The test spends 200 of those
 * points on one day of VIP and waits for the balance and the expiry line to change.
 */
package com.norbelia.total.vip

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.base.BaseApplication
import com.norbelia.total.activity.AGShareGetVipActivity
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 29: the share-to-get-VIP page, and exchanging points for a day of VIP on it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class ShareGetVipActivityTest {
    private val server = VipTestServer().also { it.signInOnStart = true }

    /** The user bought 1000 points (the pay service told the server). */
    private val points = object : ExternalResource() {
        override fun before() = server.buyPoints(1000)
    }
    private val compose = createAndroidComposeRule<AGShareGetVipActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(server).around(points).around(compose)

    @Test
    fun exchangesPointsForADayOfVip() {
        compose.waitFor("我的积分：1000")
        compose.onNodeWithText("分享得会员").assertExists()
        compose.onNodeWithText("VIP状态：未开通VIP").assertExists()
        // 1000 points minus the 200-point price gives the 800 awaited next.
        compose.onNodeWithText("1天 200积分").performClick()
        compose.waitFor("我的积分：800")
        compose.onNodeWithText("我的积分：800").assertExists()
        compose.waitFor("VIP有效期至")
        compose.onNodeWithText("VIP有效期至", substring = true, useUnmergedTree = true).assertExists()
    }
}
