/*
 * Tests IntegralSystemActivity, opened after the ad SDK is started and a user signs in. It checks
 * which cards and which banner card show, and what the cards, share and back buttons start. VIP
 * state comes from the server: after grantAdVip and VipManager.loadVipInfo, a newly opened hub
 * hides cv_ads. The admin param "alias" set to "official", once fetched through VipManager, hides
 * the gift, address and order cards and leaves the banner empty. Each card click is checked by the
 * intent it starts, and the named screen is then built from that intent and must not finish.
 */
package com.norbelia.total.vip

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import app.helper.AppInfo
import app.helper.RepositoryProvider
import app.network.VipManager
import app.reward.PangolinAdManager
import com.norbelia.calculator.R
import com.norbelia.common.MyApplication
import com.norbelia.total.activity.goods.GiftExchangeActivity
import com.norbelia.total.activity.integral.IntegralActivity
import com.norbelia.total.activity.integral.IntegralDetailActivity
import com.norbelia.total.activity.integral.IntegralSystemActivity
import com.norbelia.total.activity.order.AGOrderListActivity
import com.norbelia.total.activity.receipt.ReceiptListActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 31: the points hub, its cards and their screens, share, and the banner for non-VIP users. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class IntegralSystemActivityTest {
    @get:Rule
    val server = VipTestServer()

    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    /** The app starts the ad SDK; a user signs in and opens the hub from the menu. */
    private fun open(): IntegralSystemActivity {
        // The SDK is started and settled before signing in, and the hub is built last, so it sees
        // both.
        PangolinAdManager.initSdk(app, true)
        settle()
        server.signIn()
        val hub = Robolectric.buildActivity(IntegralSystemActivity::class.java).setup().get()
        settle()
        return hub
    }

    private fun Activity.visibility(id: Int) = findViewById<View>(id).visibility

    /**
     * All five cards; the first test expects every one of them visible whether the user is VIP or
     * not.
     */
    private val cards = listOf(
        R.id.cv_ai_integral, R.id.cv_ai_gift, R.id.cv_ai_detail, R.id.cv_ai_shipping_address, R.id.cv_ai_order_list,
    )

    @Test
    fun everyCardShowsAndTheBannerOnlyUntilTheUserIsVip() {
        val hub = open()
        cards.forEach { assertEquals(View.VISIBLE, hub.visibility(it)) }
        assertEquals(View.VISIBLE, hub.visibility(R.id.cv_ads))
        // A child inside fl_ads shows a banner was actually placed, not only that its card was
        // made visible.
        assertTrue(hub.findViewById<FrameLayout>(R.id.fl_ads).childCount > 0)

        // a day of VIP for a reward video, as the VIP screen grants it
        runBlocking { RepositoryProvider.vipApi().grantAdVip(app.packageName, "dev-1", "dev-1", "reward video") }
        VipManager.loadVipInfo(app)
        settle()
        // A new hub is opened after the reload; all cards must stay while the banner card is gone.
        val vipHub = open()
        cards.forEach { assertEquals(View.VISIBLE, vipHub.visibility(it)) }
        assertEquals(View.GONE, vipHub.visibility(R.id.cv_ads))
    }

    @Test
    fun aLimitedChannelHidesGiftAddressAndOrderCardsAndLeavesNoEmptyBannerCard() {
        // The param is set on the server and fetched into the app before the hub is opened, so the
        // hub is built with it.
        server.server.setAdminParam(app.packageName, "alias", "official")
        VipManager.fetchAdminParams(app)
        settle()
        val hub = open()
        assertEquals(View.VISIBLE, hub.visibility(R.id.cv_ai_integral))
        assertEquals(View.VISIBLE, hub.visibility(R.id.cv_ai_detail))
        assertEquals(View.GONE, hub.visibility(R.id.cv_ai_gift))
        assertEquals(View.GONE, hub.visibility(R.id.cv_ai_shipping_address))
        assertEquals(View.GONE, hub.visibility(R.id.cv_ai_order_list))
        // ads are shielded there, so the (non-VIP) user gets no banner and no card around it
        assertEquals(0, hub.findViewById<FrameLayout>(R.id.fl_ads).childCount)
        assertEquals(View.GONE, hub.visibility(R.id.cv_ads))
    }

    @Test
    fun cardsOpenTheirScreensShareOffersTheAppAndBackCloses() {
        val hub = open()
        val targets = mapOf(
            R.id.cv_ai_integral to IntegralActivity::class.java,
            R.id.cv_ai_gift to GiftExchangeActivity::class.java,
            R.id.cv_ai_detail to IntegralDetailActivity::class.java,
            R.id.cv_ai_shipping_address to ReceiptListActivity::class.java,
            R.id.cv_ai_order_list to AGOrderListActivity::class.java,
        )
        // Each started intent is taken off the queue, so the next card's check reads its own
        // intent.
        for ((card, target) in targets) {
            hub.findViewById<View>(card).performClick()
            val intent = shadowOf(hub).nextStartedActivity
            assertEquals(target.name, intent.component?.className)
            // the screen the card names comes up and stays
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildActivity(target as Class<Activity>, intent).setup().use {
                settle()
                // The screen's simple name labels the failure if it finished itself.
                assertFalse(target.simpleName, it.get().isFinishing)
            }
        }

        hub.findViewById<View>(R.id.iv_share).performClick()
        val chooser = shadowOf(hub).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the real send intent in EXTRA_INTENT, and the shared text must include
        // the app's name.
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.contains(AppInfo.getAppName(hub)))

        hub.findViewById<View>(R.id.iv_back).performClick()
        assertTrue(hub.isFinishing)
    }
}
