/*
 * Drives the address screens through Robolectric against the VipTestServer rule. The list screen
 * starts empty, and its add button launches AddConsigneeActivity for a result. That screen is
 * built from the captured intent, filled in field by field and saved. A second list instance then
 * loads what the server holds, and its recycler view is laid out so rows exist. Tapping a row's
 * button must finish the list with the same Receipt the add screen returned. Both list intents
 * carry the "showUse" extra.
 */
package com.norbelia.total.goods

import android.app.Activity
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.base.BaseApplication
import com.norbelia.total.activity.receipt.AddConsigneeActivity
import com.norbelia.total.activity.receipt.ReceiptListActivity
import com.norbelia.total.bean.Receipt
import com.norbelia.total.databinding.ItemReceiptBinding
import com.norbelia.total.interfacee.net.AGReceiptApi
import com.norbelia.total.net.module.AGNetModule
import com.norbelia.total.repository.AGReceiptRepository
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

/** Job 35: the address list, adding an address and choosing it, against the server replacement. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class ReceiptScreensTest {
    @get:Rule
    val serverRule = VipTestServer()
    private val server get() = serverRule.server

    @Test
    fun addAnAddressThenUseItFromTheList() {
        val listController = Robolectric.buildActivity(
            ReceiptListActivity::class.java,
            Intent(ApplicationProvider.getApplicationContext(), ReceiptListActivity::class.java).putExtra("showUse", true)
        ).setup()
        val first = listController.get()
        // The list is expected to start with no addresses, which shows as emptyText being on
        // screen; the add button is tried only after that.
        waitFor("the empty list") { first.emptyText.isShown }

        first.addButton.performClick()
        // The peeked intent is reused to build the add screen, so whatever the list put into it
        // reaches AddConsigneeActivity as it would on a device.
        val addIntent = shadowOf(first).peekNextStartedActivityForResult()
        assertEquals(AddConsigneeActivity::class.java.name, addIntent.intent.component!!.className)

        val add = Robolectric.buildActivity(AddConsigneeActivity::class.java, addIntent.intent).setup().get()
        add.nameInput.setText("张三")
        add.saveButton.performClick()
        // With only the name filled in, saving must leave the screen open; the other three fields
        // are filled only after this check.
        assertTrue("an incomplete form is refused", !add.isFinishing)
        add.phoneInput.setText("13800000000")
        add.areaInput.setText("浙江省杭州市西湖区")
        add.addressInput.setText("文三路 1 号")
        add.saveButton.performClick()
        waitFor("the saved address") { add.isFinishing }
        // The saved address comes back as a Serializable under "data". A positive id shows the
        // server assigned one, and the object is kept for comparison with what the list returns
        // later.
        val added = shadowOf(add).resultIntent.getSerializableExtra("data") as Receipt
        assertEquals(Activity.RESULT_OK, shadowOf(add).resultCode)
        assertTrue(added.id > 0)

        // The list opened again shows what the server keeps.
        val again = Robolectric.buildActivity(
            ReceiptListActivity::class.java,
            Intent(ApplicationProvider.getApplicationContext(), ReceiptListActivity::class.java).putExtra("showUse", true)
        ).setup().get()
        waitFor("the list with the new address") { again.recyclerView.adapter!!.itemCount == 1 }
        val list = again
        // A RecyclerView creates no child views until it is measured and laid out, so
        // getChildAt(0) would find nothing without this call.
        layOut(list.recyclerView)
        val row = ItemReceiptBinding.bind(list.recyclerView.getChildAt(0))
        // The row text joins name and phone with a comma and no space.
        assertEquals("张三,13800000000", row.textView.text.toString())
        row.roundTextView.performClick()

        // Tapping the row's button must finish the list with RESULT_OK and a Receipt equal to the
        // one saved on the add screen.
        assertTrue(list.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(list).resultCode)
        assertEquals(added, shadowOf(list).resultIntent.getSerializableExtra("data"))
    }
}
