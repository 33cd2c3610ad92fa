/*
 * Walks the points shop end to end against the server replacement, building each activity from the
 * intent the previous one started so extras pass as in the app. earn and balance move points
 * through the real APIs, and ordersOnServer reads orders straight from the server. page finds the
 * order-list fragment for a tab once the pager has created it. Balances are checked as numbers:
 * 10000 points minus two items at 3000 each leaves 4000.
 */
package com.norbelia.total.goods

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.base.BaseApplication
import app.helper.IntegralStorage
import com.norbelia.calculator.R
import com.norbelia.total.activity.express.ExpressActivity
import com.norbelia.total.activity.goods.GiftExchangeActivity
import com.norbelia.total.activity.goods.GoodsDetailActivity
import com.norbelia.total.activity.order.AGOrderListActivity
import com.norbelia.total.activity.order.OrderDetailActivity
import com.norbelia.total.activity.receipt.AddConsigneeActivity
import com.norbelia.total.databinding.ItemSingleTextBinding
import com.norbelia.total.fragment.OrderFragment
import com.norbelia.total.interfacee.net.AGGoodsApi
import com.norbelia.total.interfacee.net.AGIntegralApi
import com.norbelia.total.net.module.AGNetModule
import com.norbelia.total.repository.AGGoodsRepository
import com.norbelia.total.repository.AGIntegralRepository
import com.norbelia.total.vip.VipTestServer
import com.norbelia.total.vip.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * Jobs 34 and 36 against the server replacement: the catalogue, a gift bought by points with a
 * spec, a quantity and a new address, the order in the tabs, shipping, logistics and confirming
 * receipt; and a shortfall that only shows the dialog.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class GoodsAndOrdersTest {
    @get:Rule
    val serverRule = VipTestServer()
    private val context: Context get() = ApplicationProvider.getApplicationContext()
    /**
     * These are getters, so every use builds a fresh repository over a new API service.
     */
    private val shop get() = AGGoodsRepository(AGNetModule.provideDefaultApiService<AGGoodsApi>())
    private val points get() = AGIntegralRepository(AGNetModule.provideDefaultApiService<AGIntegralApi>())

    /** Buys points (the test marks the order paid) and caches the balance, as the points screens do. */
    private fun earn(amount: Long) {
        serverRule.buyPoints(amount)
        IntegralStorage.saveIntegral(balance())
    }

    /**
     * Reads the balance from the server's integral rank response.
     */
    private fun balance() = runBlocking { points.integralRank().data.total_fraction }

    private fun ordersOnServer() = runBlocking {
        // Asks for page 1 of orders with query_status 0. The tests read its first entry or check
        // that it is empty, so only the orders they created are expected.
        shop.loadOrders(mutableMapOf("search" to mapOf("query_status" to 0), "page" to 1, "device_unique_id" to "")).data
    }

    /**
     * Returns null until the pager has created the fragment whose index argument matches the tab.
     */
    private fun page(list: AGOrderListActivity, index: Int): OrderFragment? =
        list.supportFragmentManager.fragments.filterIsInstance<OrderFragment>()
            .firstOrNull { it.requireArguments().getInt("index") == index }

    @Test
    fun buyAGiftByPointsAndFindTheOrderInTheTabs() {
        earn(10000)
        val gifts = Robolectric.buildActivity(GiftExchangeActivity::class.java).setup().get()
        waitFor("the catalogue") { gifts.adapter.itemCount == 2 }
        val grid = gifts.findViewById<RecyclerView>(R.id.a3)
        // A RecyclerView only has child views after layout, so it is laid out before a child is
        // clicked.
        layOut(grid)
        grid.getChildAt(0).performClick()
        val open = shadowOf(gifts).nextStartedActivity
        assertEquals(GoodsDetailActivity::class.java.name, open.component!!.className)

        val detail = Robolectric.buildActivity(GoodsDetailActivity::class.java, open).setup().get()
        waitFor("the specifications") { detail.flowSingleTextAdapter.itemCount == 2 }
        layOut(detail.binding.subGoodsList)
        // Checks the first specification, then sets quantity 2; at 3000 points each the price
        // shows 6000.
        ItemSingleTextBinding.bind(detail.binding.subGoodsList.getChildAt(0)).checkBox.performClick()
        detail.binding.numberPicker.setCurrentNum(2)
        assertEquals("6000", detail.binding.price.text.toString())

        detail.binding.addReceipt.performClick()
        // peek leaves the intent in the queue and gives the one receiveResult must later answer.
        val addIntent = shadowOf(detail).peekNextStartedActivityForResult().intent
        assertEquals(AddConsigneeActivity::class.java.name, addIntent.component!!.className)
        val add = Robolectric.buildActivity(AddConsigneeActivity::class.java, addIntent).setup().get()
        add.nameInput.setText("张三")
        add.phoneInput.setText("13800000000")
        add.areaInput.setText("浙江省杭州市西湖区")
        add.addressInput.setText("文三路 1 号")
        add.saveButton.performClick()
        waitFor("the saved address") { add.isFinishing }
        // The consignee screen's own result is handed back to the detail screen as the system
        // would, and the detail screen then shows the address block.
        shadowOf(detail).receiveResult(addIntent, Activity.RESULT_OK, shadowOf(add).resultIntent)
        assertEquals(View.VISIBLE, detail.binding.receiptInfo.visibility)

        detail.binding.buy.performClick()
        val started = ArrayList<String>()
        waitFor("the order list") {
            // Every intent the detail screen has started so far is drained into started, since
            // others may come before the order list; the wait ends once the order list is among
            // them.
            generateSequence { shadowOf(detail).nextStartedActivity }.forEach { started += it.component!!.className }
            AGOrderListActivity::class.java.name in started
        }
        // 10000 earned minus 6000 spent.
        assertEquals(4000L, balance())

        val list = Robolectric.buildActivity(AGOrderListActivity::class.java).setup().get()
        layOut(list.window.decorView)
        waitFor("the order under all and unshipped") {
            // Tab 0 lists every order and tab 1 the unshipped ones, so the new order must be the
            // single entry in both.
            page(list, 0)?.dataList?.size == 1 && page(list, 1)?.dataList?.size == 1
        }
        val order = page(list, 0)!!.dataList[0]
        // The fresh order has status 1, keeps the quantity 2 chosen above and carries the
        // consignee entered.
        assertEquals(1, order.status)
        assertEquals(2, order.count)
        assertEquals("张三", order.receipt_name)
    }

    @Test
    fun aShippedOrderShowsItsLogisticsAndMovesToReceivedOnConfirm() {
        val shipped = shippedOrder("T2", "李四", "13900000000", "上海市浦东新区", "世纪大道 2 号", "SF2002")
        val screen = Robolectric.buildActivity(
            OrderDetailActivity::class.java, Intent(context, OrderDetailActivity::class.java).putExtra("data", shipped)
        ).setup().get()
        screen.binding.checkExpress.performClick()
        val express = shadowOf(screen).nextStartedActivity
        assertEquals(ExpressActivity::class.java.name, express.component!!.className)
        val logistics = Robolectric.buildActivity(ExpressActivity::class.java, express).setup().get()
        // The logistics screen, built from the order detail's intent, must show one timeline
        // entry.
        waitFor("the timeline") { logistics.binding.recyclerView.adapter?.itemCount == 1 }

        screen.binding.confirmReceiptButton.performClick()
        // Confirming is a server call and the button hides once it succeeds; the server must then
        // report status 3 for the order.
        waitFor("the received order") { screen.binding.confirmReceiptButton.visibility == View.GONE }
        assertEquals(3, ordersOnServer()[0].status)

        val list = Robolectric.buildActivity(AGOrderListActivity::class.java).setup().get()
        // Selecting tab 3 lets the pager create that page so page() can find it.
        list.binding.viewPager.currentItem = 3
        layOut(list.window.decorView)
        waitFor("the order under received") { page(list, 3)?.dataList?.size == 1 }
        assertEquals(shipped.id, page(list, 3)!!.dataList[0].id)
    }

    @Test
    fun notEnoughPointsShowsTheDialogAndBuysNothing() {
        // 1000 points are earned against an item costing 3000, so the purchase must be refused.
        earn(1000)
        val goods = runBlocking { shop.getGoodsList(1, 10).data[0] }
        val detail = Robolectric.buildActivity(
            GoodsDetailActivity::class.java, Intent(context, GoodsDetailActivity::class.java).putExtra("data", goods)
        ).setup().get()
        waitFor("the specifications") { detail.flowSingleTextAdapter.itemCount == 2 }
        // Buy is pressed without choosing a specification or an address, and the shortfall dialog
        // still has to appear.
        detail.binding.buy.performClick()

        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        val message = dialog.findViewById<TextView>(android.R.id.message).text.toString()
        // The message must name both the price, 3000, and the balance, 1000; on failure the
        // message itself is printed.
        assertTrue(message, message.contains("3000") && message.contains("1000"))
        // Runs any posted main-looper work first, so an order placed afterwards would show up in
        // the checks below.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(ordersOnServer().isEmpty())
        // Nothing was bought, so the balance is still the 1000 earned.
        assertEquals(1000L, balance())
    }
}
