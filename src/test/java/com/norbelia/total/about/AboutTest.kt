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
import com.norbelia.total.net.module.AGNetModule
import com.norbelia.total.net.retrofit.constant.ServerUrlConfig
import com.norbelia.total.repository.AGRepository
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** About shows the server's admin params (registration number) and the about-us row opens its dialog. */
@RunWith(RobolectricTestRunner::class)
class AboutTest {
    private lateinit var server: AppServer

    @Before
    fun start() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        MMKV.initialize(app)
        toast.ToastHelper.init(app)
        server = AppServer.start()
        ServerUrlConfig.INSTANCE.setOverrideBaseUrl(server.url())
    }

    @After
    fun stop() {
        server.stop()
        ServerUrlConfig.INSTANCE.setOverrideBaseUrl(null)
    }

    @Test
    fun aboutShowsTheServersParams() {
        val pkg = ApplicationProvider.getApplicationContext<Application>().packageName
        server.setAdminParam(pkg, "registration_number", "京ICP备00000001号")
        server.setAdminParam(pkg, "app_desc", "一个计算器")
        val params = runBlocking { AGRepository(AGNetModule.provideDefaultApiService()).getAdminParams(pkg) }.data
        AdminCache.saveAdminParams(params)

        val about = Robolectric.buildActivity(AGAboutActivity::class.java).setup().get()
        val number = about.findViewById<TextView>(R.id.tv_registration_number)
        assertEquals(View.VISIBLE, number.visibility)
        assertEquals("京ICP备00000001号", number.text.toString())

        about.findViewById<View>(R.id.mSiCAboutUs).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("一个计算器", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
    }
}
