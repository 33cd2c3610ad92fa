/*
 * Settings screen with one switch that turns ads on or off through AdShieldManager. The starting
 * state comes from the "ad_shield" flag in the default MMKV store, which is false when missing.
 * Toggling the switch applies the change at once. Tapping the surrounding row asks for
 * confirmation in a dialog before hiding ads, but re-enables ads without asking. The local
 * adShield variable tracks the current choice so the row's click handler can pick its branch.
 */
package com.norbelia.total.activity

import android.os.Bundle
import ads.AdShieldManager
import com.norbelia.calculator.R
import com.norbelia.total.bean.ActionBarAndStatusBar
import com.norbelia.total.databinding.ActivityAgadsettingBinding
import com.tencent.mmkv.MMKV
import dagger.hilt.android.AndroidEntryPoint
import dialog.AGDialog
import helper.ToolbarHelper

@AndroidEntryPoint
class AGADSettingActivity : AGActionBarActivity() {
    val tag = "AGADSettingActivity"
    lateinit var binding: ActivityAgadsettingBinding
    override fun getActionBarStyle(): ActionBarAndStatusBar {
        return ActionBarAndStatusBar.JustStatusBar
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAgadsettingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ToolbarHelper.setup(this, R.string.ad_setting_title, binding.agToolbar)

        // The switch is checked while ads are shown, i.e. while the ad shield is off
        var adShield = MMKV.defaultMMKV().decodeBool("ad_shield", false)
        binding.adSwitch.isChecked = !adShield
        // Both this listener and the row handler update adShield, which keeps it in step with the
        // switch.
        binding.adSwitch.setOnCheckedChangeListener { _, isChecked ->
            adShield = !isChecked
            AdShieldManager.setEnabled(!isChecked)
        }
        binding.adSwitchLayout.setOnClickListener {
            // For example, with the stored flag false the switch starts checked, so a row tap
            // opens the dialog; with the flag true the tap switches ads back on directly.
            if (!adShield) {
                AGDialog.Builder(this)
                        .setup(
                                getString(R.string.ad_dialog_title),
                                getString(R.string.ad_dialog_message),
                                getString(
                                        R.string.ad_dialog_first_button
                                ),
                                getString(
                                        R.string.ad_dialog_second_button
                                ),
                                {
                                    // Changing isChecked here also fires the change listener above
                                    // when the state changes, and that listener sets the same
                                    // values.
                                    binding.adSwitch.isChecked = false
                                    AdShieldManager.setEnabled(true)
                                    adShield = true
                                },
                                {
                                },
                                false
                        )
                        .show()
            } else {
                binding.adSwitch.isChecked = true
                AdShieldManager.setEnabled(false)
                adShield = false
            }
        }
    }
}
