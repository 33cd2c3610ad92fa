/*
 * Opens the logistics screen for a shipped order set up on the server replacement and passed as
 * the data extra. It checks the tracking line, which is shown at once, and the timeline, which
 * arrives later. Because the timeline loads asynchronously, the test waits until the list has an
 * adapter before counting.
 */
package com.norbelia.total.goods

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.base.BaseApplication
import com.norbelia.total.activity.express.ExpressActivity
import com.norbelia.total.vip.VipTestServer
import com.norbelia.total.vip.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 36, logistics: a shipped order's way on ExpressActivity, from the server replacement. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class ExpressScreenTest {
    @get:Rule
    val serverRule = VipTestServer()

    @Test
    fun aShippedOrderShowsItsTrackingAndTimeline() {
        val shipped = shippedOrder("T1", "张三", "13800000000", "浙江省杭州市西湖区", "文三路 1 号", "SF1001")

        val intent = Intent(ApplicationProvider.getApplicationContext(), ExpressActivity::class.java).putExtra("data", shipped)
        val screen = Robolectric.buildActivity(ExpressActivity::class.java, intent).setup().get()
        // The tracking line joins a carrier name with the order's tracking number.
        assertEquals("顺丰速运: SF1001", screen.binding.tvTrackingNumber.text.toString())
        waitFor("the timeline") { screen.binding.recyclerView.adapter != null }
        assertEquals(1, screen.binding.recyclerView.adapter!!.itemCount)
        // Two counts are checked: the list's adapter holds exactly one entry, and the screen's own
        // adapter holds at least one.
        assertTrue(screen.adapter.itemCount > 0)
    }
}
