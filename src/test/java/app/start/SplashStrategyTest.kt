/*
 * Robolectric tests of what AGNewSplashActivity starts next once privacy consent is stored, for
 * each startup_strategy value in the stored admin params. A missing value and strategies 2 and 3
 * go straight to AGMainActivity, while 1, 4 and 5 go to SplashAdActivity with a post id and the
 * main activity class as extras, unless stored VIP status is true. Each test initialises the ad
 * SDK first, and the second follows the ad screen through its countdown to the main screen.
 */
package app.start

import android.app.Application
import android.content.Intent
import android.os.Looper
import java.time.Duration
import androidx.test.core.app.ApplicationProvider
import app.reward.PangolinAdManager
import com.norbelia.total.activity.base.AGMainActivity
import com.norbelia.total.activity.SplashAdActivity
import com.norbelia.total.activity.base.AGNewSplashActivity
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The splash-ad strategy of AdManager.startNextPage, as the start screen runs it after consent. */
@RunWith(RobolectricTestRunner::class)
class SplashStrategyTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun agreed() {
        // Runs before each test so the start screen skips the consent dialog and goes straight to
        // choosing the next page.
        MMKV.defaultMMKV().encode("agree_privacy", true)
    }

    private fun strategy(value: Int?) {
        // null writes an empty JSON object, so the strategy key is absent rather than set to some
        // value.
        MMKV.defaultMMKV().encode("ag_net_params", if (value == null) "{}" else """{"startup_strategy":$value}""")
    }

    private fun next(): Intent {
        // The main_activity extra names where the flow should end; each call builds a fresh start
        // screen, so every strategy written just before gets its own decision.
        val start = Robolectric.buildActivity(
            AGNewSplashActivity::class.java,
            Intent(app, AGNewSplashActivity::class.java).putExtra("main_activity", AGMainActivity::class.java)
        ).setup().get()
        // The start screen finishes as it hands off, in every branch these tests reach.
        assertTrue(start.isFinishing)
        return shadowOf(start).nextStartedActivity
    }

    @Test
    fun strategiesChooseBetweenSplashAdAndMainScreen() {
        PangolinAdManager.initSdk(app, false)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(PangolinAdManager.isInitialized)

        strategy(null)
        assertEquals(AGMainActivity::class.java.name, next().component?.className)
        // 2 and 3 show their ad on the main screen, not as a splash.
        strategy(2)
        assertEquals(AGMainActivity::class.java.name, next().component?.className)
        strategy(3)
        assertEquals(AGMainActivity::class.java.name, next().component?.className)

        for (s in listOf(1, 4, 5)) {
            strategy(s)
            val toAd = next()
            assertEquals(SplashAdActivity::class.java.name, toAd.component?.className)
            assertEquals("880000001", toAd.getStringExtra("postId"))
            assertEquals(AGMainActivity::class.java, toAd.getSerializableExtra("mainActivity"))
        }

        // VIP users skip the splash ad.
        MMKV.defaultMMKV().encode("vip_info", """{"vip_status":true}""")
        // With VIP stored, strategy 1, which otherwise leads to the ad, goes to the main screen.
        strategy(1)
        assertEquals(AGMainActivity::class.java.name, next().component?.className)
    }

    @Test
    fun splashAdEndsOnTheMainScreen() {
        PangolinAdManager.initSdk(app, false)
        shadowOf(Looper.getMainLooper()).idle()
        strategy(1)
        val ad = Robolectric.buildActivity(SplashAdActivity::class.java, next()).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The ad shows, then its countdown ends.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        assertEquals(AGMainActivity::class.java.name, shadowOf(ad).nextStartedActivity.component?.className)
        assertTrue(ad.isFinishing)
    }
}
