/*
 * Robolectric tests of MainActivity's options menu: each builds the activity, fills a menu through
 * its create and prepare callbacks, then checks which items exist and what clicking them opens.
 * Item presence follows values stored in MMKV before the activity starts: ag_net_params with
 * integral_switch 1 adds the points item, and vip_info with vip_status true removes the agreement
 * item. Each click is followed by idling the main looper, so dialogs and started activities are
 * visible to the assertions.
 */
package app.start

import android.os.Looper
import android.view.Menu
import android.view.View
import android.widget.PopupMenu
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.norbelia.calculator.MainActivity
import com.norbelia.calculator.R
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The main screen's options menu: agreement, points, about, disclaimer. */
@RunWith(RobolectricTestRunner::class)
class MainMenuTest {

    /** The options menu the activity builds, as its action bar would ask for it. */
    private fun menuOf(main: MainActivity): Menu {
        // A PopupMenu is just a way to get a real Menu instance outside an action bar; its anchor
        // View is never shown.
        val menu = PopupMenu(main, View(main)).menu
        main.onCreateOptionsMenu(menu)
        // Prepare is called as well, as an action bar would, so items dropped at prepare time are
        // also absent here.
        main.onPrepareOptionsMenu(menu)
        return menu
    }

    private fun click(main: MainActivity, menu: Menu, id: Int) {
        main.onOptionsItemSelected(menu.findItem(id))
        // Idling lets work posted by the click, such as showing a dialog, finish before the caller
        // asserts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun dialogTitle(): String {
        // Reads the latest dialog's title through appcompat's alertTitle id; the cast fails if
        // that dialog is not an appcompat AlertDialog.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        return dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString()
    }

    @Test
    fun menuItemsOpenTheirDialogs() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val menu = menuOf(main)
        assertNotNull(menu.findItem(R.id.d))
        assertNotNull(menu.findItem(R.id.c))
        assertNotNull(menu.findItem(R.id.g))
        // Points are off until the server's admin params switch them on.
        assertNull(menu.findItem(R.id.e))

        click(main, menu, R.id.d)
        assertEquals(main.getString(R.string.base_about_title), dialogTitle())
        click(main, menu, R.id.c)
        assertEquals(main.getString(R.string.base_disclaimer_title), dialogTitle())
        click(main, menu, R.id.g)
        assertEquals(main.getString(R.string.base_agreement_title), dialogTitle())
    }

    @Test
    fun pointsItemOpensThePointsHub() {
        // What VipManager.initVip stores after reading the admin params with points switched on.
        MMKV.defaultMMKV().encode("ag_net_params", """{"integral_switch":1}""")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val menu = menuOf(main)
        assertNotNull(menu.findItem(R.id.e))

        click(main, menu, R.id.e)
        assertEquals(
            "com.norbelia.total.activity.integral.IntegralSystemActivity",
            shadowOf(main).nextStartedActivity.component?.className
        )
    }

    @Test
    fun vipUsersGetNoAgreementItem() {
        // Stored before the activity is built, so the menu is created with VIP status already set.
        MMKV.defaultMMKV().encode("vip_info", """{"vip_status":true}""")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val menu = menuOf(main)
        assertNull(menu.findItem(R.id.g))
        assertNotNull(menu.findItem(R.id.d))
    }
}
