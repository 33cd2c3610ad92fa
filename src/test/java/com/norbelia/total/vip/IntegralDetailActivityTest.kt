/*
 * Puts points records on the server through AGIntegralRepository, opens IntegralDetailActivity and
 * reads each shown row as the text of m6 and n6 joined by a space. The first test adds 20 and then
 * 30 and expects the later record first. The second test signs in another number that has no
 * records and expects no rows, with D0 visible.
 */
package com.norbelia.total.vip

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseApplication
import com.norbelia.calculator.R
import com.norbelia.total.activity.integral.IntegralDetailActivity
import com.norbelia.total.interfacee.net.AGIntegralApi
import com.norbelia.total.net.module.AGNetModule
import com.norbelia.total.repository.AGIntegralRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import android.widget.TextView

/** Job 31: the points history lists what the user earned, newest first; empty shows the empty state. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class IntegralDetailActivityTest {
    @get:Rule
    val server = VipTestServer()

    private fun rows(activity: IntegralDetailActivity): List<String> {
        // The list is measured and laid out at 1080 by 1920 because a RecyclerView has no child
        // rows until it is laid out; only rows that fit that height are read.
        val list = activity.findViewById<RecyclerView>(R.id.a3)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).map { i ->
            val row = list.getChildAt(i)
            row.findViewById<TextView>(R.id.m6).text.toString() + " " + row.findViewById<TextView>(R.id.n6).text
        }
    }

    @Test
    fun historyListsCheckInAndRewardVideo() {
        server.signIn()
        val repository = AGIntegralRepository(AGNetModule.provideDefaultApiService<AGIntegralApi>())
        runBlocking {
            // The two records are added in this order, so the expected list below puts the second
            // one first.
            repository.addIntegral(20, "", "签到", "", "")
            repository.addIntegral(30, "", "观看视频", "", "")
        }
        val activity = Robolectric.buildActivity(IntegralDetailActivity::class.java).setup().get()
        settle()
        assertEquals(listOf("观看视频 +30", "签到 +20"), rows(activity))
    }

    @Test
    fun emptyHistoryShowsTheEmptyState() {
        // A different number gives an account that nothing in this test has credited.
        server.signIn("13800000002")
        val activity = Robolectric.buildActivity(IntegralDetailActivity::class.java).setup().get()
        settle()
        assertEquals(emptyList<String>(), rows(activity))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.D0).visibility)
    }
}
