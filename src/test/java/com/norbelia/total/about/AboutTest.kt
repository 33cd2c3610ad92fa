/*
 * Tests the about screens against the VipTestServer rule's server. Most tests first store admin
 * parameters on the server, fetch them through AGRepository and save them with AdminCache before
 * building AGAboutActivity, so the activity finds them at setup. Taps go through tap(), which
 * idles the main looper so dialogs and started activities exist before the checks. Started
 * activities are read one at a time from the shadow's queue, and each read removes the Intent it
 * returns. The failing-fetch test stops the server and puts a new one into the rule at its end.
 */
package com.norbelia.total.about

import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import app.helper.AdminCache
import backend.AppServer
import com.norbelia.calculator.R
import com.norbelia.total.activity.AGAboutActivity
import com.norbelia.total.activity.AboutActivity
import com.norbelia.total.net.module.AGNetModule
import com.norbelia.total.repository.AGRepository
import kotlinx.coroutines.runBlocking
import android.os.Looper
import com.norbelia.total.activity.AGFeedBackActivity
import com.norbelia.total.activity.WebViewAcitivity
import com.norbelia.total.vip.VipTestServer
import com.norbelia.total.vip.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.robolectric.Shadows.shadowOf
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * About shows the server's admin params (registration number, or its alias for a matching
 * channel) and each row opens its target or dialog; a failed fetch still sets the page up.
 */
@RunWith(RobolectricTestRunner::class)
class AboutTest {
    @get:Rule
    val serverRule = VipTestServer()
    /**
     * A getter, so after a test replaces serverRule.server the current instance is used.
     */
    private val server get() = serverRule.server

    @Test
    fun aboutShowsTheServersParams() {
        val pkg = ApplicationProvider.getApplicationContext<Application>().packageName
        server.setAdminParam(pkg, "registration_number", "京ICP备00000001号")
        server.setAdminParam(pkg, "app_desc", "一个计算器")
        // The fetched params are cached before the activity starts, and the screen reads them from
        // AdminCache.
        val params = runBlocking { AGRepository(AGNetModule.provideDefaultApiService()).getAdminParams(pkg) }.data
        AdminCache.saveAdminParams(params)

        val about = Robolectric.buildActivity(AGAboutActivity::class.java).setup().get()
        val number = about.findViewById<TextView>(R.id.tv_registration_number)
        assertEquals(View.VISIBLE, number.visibility)
        assertEquals("京ICP备00000001号", number.text.toString())

        // The about-us row opens a dialog whose message is the app_desc parameter.
        about.findViewById<View>(R.id.mSiCAboutUs).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("一个计算器", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
    }

    /**
     * Same fetch-and-cache path as the first test, for any number of key-value pairs.
     */
    private fun cacheServerParams(vararg pairs: Pair<String, String>) {
        val pkg = ApplicationProvider.getApplicationContext<Application>().packageName
        pairs.forEach { (k, v) -> server.setAdminParam(pkg, k, v) }
        AdminCache.saveAdminParams(runBlocking { AGRepository(AGNetModule.provideDefaultApiService()).getAdminParams(pkg) }.data)
    }

    private fun AGAboutActivity.tap(id: Int) {
        findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Reads the message of the newest AppCompat dialog; a dialog of another type would fail the
     * cast.
     */
    private fun dialogText(): String =
        (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<TextView>(android.R.id.message)!!.text.toString()

    @Test
    fun eachRowOpensItsTargetOrDialog() {
        cacheServerParams(
            "help_url" to "https://help.example/calc", "policy_url" to "https://policy.example/terms",
            "version_name" to "9.9.9", "version_code" to "99999", "update_str" to "新增功能",
        )
        val about = Robolectric.buildActivity(AGAboutActivity::class.java).setup().get()
        // nextStartedActivity removes what it returns, so each call sees only the Intent of the
        // latest tap.
        val started = { shadowOf(about).nextStartedActivity }

        about.tap(R.id.btn_feedback)
        assertEquals(AGFeedBackActivity::class.java.name, started().component!!.className)
        about.tap(R.id.mSiCTerms)
        // The terms row passes policy_url as the url extra.
        assertEquals("https://policy.example/terms", started().getStringExtra("url"))
        about.tap(R.id.mSiCHelp)
        started().let {
            assertEquals(WebViewAcitivity::class.java.name, it.component!!.className)
            assertEquals("https://help.example/calc", it.getStringExtra("url"))
        }
        about.tap(R.id.mSiCOpenSource)
        assertEquals(WebViewAcitivity::class.java.name, started().component!!.className)
        about.tap(R.id.mSiCShare)
        assertEquals(android.content.Intent.ACTION_CHOOSER, started().action)
        about.tap(R.id.mSiCRate)
        assertTrue(started().data.toString().startsWith("market://details?id="))
        about.tap(R.id.mSiCChangeLog)
        // The change log joins version_name and update_str with a newline.
        assertEquals("9.9.9\n新增功能", dialogText())
        about.tap(R.id.mSiCDonate)
        assertEquals(about.getString(R.string.about_donate_message), dialogText())
        about.tap(R.id.mSiCContact)
        assertEquals(about.getString(R.string.base_contact_message), dialogText())
        about.tap(R.id.mSiCCheckUpdate)
        // The update check answers asynchronously, so the test waits for a dialog whose title
        // carries the server's version_name.
        waitFor("the update dialog") {
            (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.contains("9.9.9")
        }
        assertEquals("新增功能", dialogText())
    }

    @Test
    fun theAliasShowsWhereTheChannelMatchesIt() {
        // The alias value lists two channels separated by |, and the page shows
        // registration_number_alias, so the build's channel matches that value.
        cacheServerParams("registration_number" to "京ICP备00000001号", "registration_number_alias" to "沪ICP备00000002号",
            "alias" to "web|official")
        val about = Robolectric.buildActivity(AGAboutActivity::class.java).setup().get()
        assertEquals("沪ICP备00000002号", about.findViewById<TextView>(R.id.tv_registration_number).text.toString())
    }

    @Test
    fun theOtherAboutSetsItsItemsUpWithNoParamsStored() {
        // This about screen is built with no params cached; its version text is still filled and
        // the feedback row still opens AGFeedBackActivity.
        val about = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        assertTrue(about.findViewById<TextView>(R.id.tv_version).text.isNotEmpty())
        about.findViewById<View>(R.id.item_feedback).performClick()
        assertEquals(AGFeedBackActivity::class.java.name, shadowOf(about).nextStartedActivity.component!!.className)
    }

    @Test
    fun aFailedFetchStillSetsThePageUp() {
        // With the server stopped the params fetch fails, yet the page must fill its version text
        // and hide the registration number.
        server.stop()
        val about = Robolectric.buildActivity(AGAboutActivity::class.java).setup().get()
        waitFor("the page set up") { about.findViewById<TextView>(R.id.tv_version).text.isNotEmpty() }
        assertEquals(View.GONE, about.findViewById<View>(R.id.tv_registration_number).visibility)
        about.tap(R.id.mSiCChangeLog)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        // Puts a running server back into the rule.
        serverRule.server = AppServer.start()
    }
}
