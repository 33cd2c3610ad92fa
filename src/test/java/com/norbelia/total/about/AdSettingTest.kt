/*
 * Works the personalised-ads row of AGADSettingActivity. Turning the switch off first opens a
 * confirmation dialog, and nothing changes until its positive button is pressed. The choice is
 * then kept in MMKV under "ad_shield", where true means the switch is off. A new screen reads that
 * value back. PangolinAdManager's private createCustomController is called by reflection to see
 * the privacy answers it gives with the switch off.
 */
package com.norbelia.total.about

import android.app.Application
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import app.reward.PangolinAdManager
import com.bytedance.sdk.openadsdk.TTCustomController
import com.norbelia.total.activity.AGADSettingActivity
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** Turning personalised ads off by the row asks first; the choice persists into a new screen. */
@RunWith(RobolectricTestRunner::class)
class AdSettingTest {
    @Test
    fun adSwitchPersists() {
        val first = Robolectric.buildActivity(AGADSettingActivity::class.java).setup()
        val screen = first.get()
        assertTrue(screen.binding.adSwitch.isChecked)
        screen.binding.adSwitchLayout.performClick()
        val ask = ShadowDialog.getLatestDialog() as AlertDialog
        // Still on, because the dialog only asks.
        assertTrue(screen.binding.adSwitch.isChecked)
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        assertFalse(screen.binding.adSwitch.isChecked)
        // With false as the default, a true result can only come from a stored value.
        assertTrue(MMKV.defaultMMKV().decodeBool("ad_shield", false))
        first.pause().stop().destroy()

        val again = Robolectric.buildActivity(AGADSettingActivity::class.java).setup().get()
        assertFalse(again.binding.adSwitch.isChecked)
        // Turning it back on takes effect at once, without a dialog.
        again.binding.adSwitchLayout.performClick()
        assertTrue(again.binding.adSwitch.isChecked)
        // The default is true here, so false shows the value was written back.
        assertFalse(MMKV.defaultMMKV().decodeBool("ad_shield", true))
    }

    @Test
    fun personalisedAdsOffAlsoTellsTheAdSdkNoProgrammaticAds() {
        val screen = Robolectric.buildActivity(AGADSettingActivity::class.java).setup().get()
        screen.binding.adSwitchLayout.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        // The privacy answers PangolinAdManager gives the ad SDK.
        val controller = PangolinAdManager::class.java
            .getDeclaredMethod("createCustomController", Application::class.java)
            .apply { isAccessible = true }
            .invoke(PangolinAdManager, ApplicationProvider.getApplicationContext<Application>()) as TTCustomController
        assertTrue(controller.mediationPrivacyConfig.isLimitPersonalAds)
        assertFalse(controller.mediationPrivacyConfig.isProgrammaticRecommend)
    }
}
