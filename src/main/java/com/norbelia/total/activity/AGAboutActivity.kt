/*
 * Builds an About screen that gets admin parameters either from a cache or through the view model,
 * and passes them, or null when the fetch fails, to one setup method. That method fills in the
 * toolbar, app name and version text. It shows or hides rows based on reward, VIP, feature-flag,
 * integral and channel checks, picks which registration number to show, and wires each row's click
 * to a small handler. Each handler hands off to a helper object; only the update check goes back
 * to the view model. Setup reads the binding, so it has to run after onCreate assigns it.
 */
package com.norbelia.total.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.norbelia.calculator.R
import com.norbelia.total.bean.ActionBarAndStatusBar
import com.norbelia.total.bean.AdminParams
import com.norbelia.total.databinding.ActivityAboutBinding
import com.norbelia.total.viewmodel.AGViewModel
import dagger.hilt.android.AndroidEntryPoint
import toast.ToastHelper
import app.helper.AgreementDialog
import app.helper.PolicyDialog
import app.helper.AppInfo
import app.helper.AdminCache
import app.helper.ChannelInfo
import app.helper.IntegralStorage
import app.helper.LogUtils
import app.helper.VipCache
import app.helper.WebNavigator
import helper.ToolbarHelper
import helper.PrivacyHelper
import helper.StatusBarHelper
import reward.RewardConfig
import reward.RewardRestriction
import flags.FeatureFlags

@AndroidEntryPoint
class AGAboutActivity : Hilt_AGAboutActivity() {

    /**
     * Created lazily by viewModels(), scoped to this activity and kept across configuration
     * changes.
     */
    private val viewModel: AGViewModel by viewModels()

    private val tag = AGAboutActivity::class.java.simpleName

    /**
     * Asks the base class for a status bar only, so the layout's own toolbar, configured in
     * applyAdminParams, serves as the title bar.
     */
    override fun getActionBarStatus(): ActionBarAndStatusBar {
        return ActionBarAndStatusBar.JustStatusBar
    }

    /**
     * Must be assigned before applyAdminParams runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityAboutBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAboutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A cached value skips the network call. On a fetch failure a toast is shown and the page
        // is still set up, without the server's values.
        val cachedParams = AdminCache.getAdminParams()
        if (cachedParams != null) {
            // 直接用缓存
            applyAdminParams(cachedParams)
        } else {
            // Only a successful fetch is saved to the cache, so after a failure the next opening
            // of the screen tries the network again.
            viewModel.fetchAdminParams(
                packageName,
                onSuccess = { params ->
                    AdminCache.saveAdminParams(params)
                    applyAdminParams(params)
                },
                onFailure = { msg ->
                    ToastHelper.show(msg)
                    applyAdminParams(null)
                }
            )
        }
    }

    /**
     * A null argument means no server values, which hides the registration number and the help row
     * while the rest of the page is still set up.
     */
    private fun applyAdminParams(adminParams: AdminParams?) {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        val tvTitle = findViewById<TextView>(R.id.tv_toolbar_title)
        tvTitle.text = AppInfo.getAppName(this)
        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.toolbar_background))


        binding.tvAppName.text = AppInfo.getAppName(this)

        StatusBarHelper.setStatusBarColor(
            this,
            true,
            R.color.toolbar_background
        )

        ToolbarHelper.setupToolbar(
            this,
            R.string.about,
            toolbar
        )

        // 打赏
        binding.rewardContainer.run {
            visibility = if (RewardConfig.isEnabled()) View.VISIBLE else View.GONE
        }
        // 反馈 vip
        binding.feedbackContainer.run {
            // The feedback, terms and open-source rows share one rule: they are visible when the
            // feature flag is unlocked or the user is VIP.
            visibility = if (FeatureFlags.isUnlocked() || VipCache.isVip()) View.VISIBLE else View.GONE
        }
        // 条款 vip
        binding.termsContainer.run {
            visibility = if (FeatureFlags.isUnlocked() || VipCache.isVip()) View.VISIBLE else View.GONE
        }
        // 开源协议 vip
        binding.mSiCOpenSource.run {
            visibility = if (FeatureFlags.isUnlocked() || VipCache.isVip()) View.VISIBLE else View.GONE
        }
        // 积分规则 开关
        binding.integralRulesContainer.run {
            visibility = if (IntegralStorage.isEnabled()) View.VISIBLE else View.GONE
        }


        val template = this.getString(R.string.version_format)
        // For example, version name "2.1" and version code 21 give "2.1 (21)", which is then
        // inserted into the version_format string.
        val versionName = AppInfo.getVersionName(this) +
                " (" + AppInfo.getVersionCode(this) + ")"

        binding.tvVersion.text = String.format(template, versionName)

        // True only when both fields are null or empty; when adminParams itself is null, the safe
        // calls make both sides null, so this is true as well.
        val noRegistrationNumber =
            adminParams?.registration_number.isNullOrEmpty() && adminParams?.registration_number_alias.isNullOrEmpty()
        LogUtils.logInfo(tag, "agParams?.registration_number_alisa " + adminParams?.registration_number_alias)
        binding.tvRegistrationNumber.visibility = if (noRegistrationNumber) View.GONE else View.VISIBLE

        if (!noRegistrationNumber) {
            // When both values are present, AdminCache.isAliasMatched decides between the alias
            // and the number; otherwise whichever one is non-empty is used. For example, number
            // "A" with an empty alias shows "A".
            val text = if (!adminParams?.registration_number.isNullOrEmpty() && !adminParams?.registration_number_alias.isNullOrEmpty()) {
                if (AdminCache.isAliasMatched()) {
                    adminParams?.registration_number_alias
                } else {
                    adminParams?.registration_number
                }
            } else if (!adminParams?.registration_number.isNullOrEmpty()) {
                adminParams?.registration_number
            } else {
                adminParams?.registration_number_alias
            }

            // The earlier check means one branch always yields a non-empty value here; the elvis
            // only turns the nullable type into a String.
            binding.tvRegistrationNumber.text = text ?: ""
        }

        binding.tvVersion.setOnClickListener { onPrivacyClick(it) }
        binding.mSiCContact.setOnItemClickListener {
            onContactClick(it)
        }
        binding.mSiCDonate.setOnItemClickListener { onDonateClick(it) }
        binding.mSiCOpenSource.setOnItemClickListener { onOpenSourceClick(it) }
        binding.mSiCReportComplaints.run {
            visibility = if (ChannelInfo.isComplaintEnabled()) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        binding.mSiCReportComplaints.setOnItemClickListener {
            onComplaintClick(it)
        }
        binding.mSiCAboutUs.setOnItemClickListener { onAboutUsClick(it) }
        binding.mSiCChangeLog.setOnItemClickListener { onChangeLogClick(it) }
        binding.mSiCShare.setOnItemClickListener { onShareClick(it) }
        binding.mSiCRate.setOnItemClickListener { onRateClick(it) }
        binding.btnFeedback.setOnClickListener { onFeedbackClick(it) }
        binding.mSiCCheckUpdate.setOnItemClickListener { onCheckUpdateClick(it) }

        binding.sponsorSection.run {
            // The section is hidden only when rewards are disabled and the restriction is active
            // at the same time.
            visibility = if (RewardConfig.isEnabled() || !RewardRestriction.isActive()) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        binding.mSiCTerms.setOnItemClickListener { onTermsClick(it) }

        // Captured once, so the click listener uses the value from this call even if the
        // parameters change later.
        val helpUrl = adminParams?.help_url
        binding.helpDivider.visibility = if (!helpUrl.isNullOrEmpty()) View.VISIBLE else View.GONE
        binding.mSiCHelp.visibility = if (!helpUrl.isNullOrEmpty()) View.VISIBLE else View.GONE
        // The listener is attached even when the row is hidden, which is why onHelpUrlClick checks
        // the URL again.
        binding.mSiCHelp.setOnClickListener {
            onHelpUrlClick(helpUrl, it)
        }
    }



    private fun onShareClick(view: View) {
        AgreementDialog.shareApp(this)
    }

    private fun onRateClick(view: View) {
        AgreementDialog.rateApp(this)
    }

    private fun onFeedbackClick(view: View) {
        AgreementDialog.openFeedback(this)
    }


    private fun onPrivacyClick(view: View) {
        PrivacyHelper.showPrivacyPolicy(this)
    }

    private fun onContactClick(view: View) {
        AgreementDialog.contactUs(this)
    }

    private fun onCheckUpdateClick(view: View) {
        // Fetches fresh parameters on every tap, neither reading nor updating AdminCache; on
        // failure only a toast appears.
        viewModel.fetchAdminParams(
            packageName,
            onSuccess = { params ->
                AgreementDialog.checkUpdate(this, params)
            },
            onFailure = { msg ->
                ToastHelper.show(msg)
            }
        )
    }

    private fun onTermsClick(view: View) {
        AgreementDialog.openTerms(this)
    }

    private fun onHelpUrlClick(helpUrl: String?, view: View) {
        // An empty or null URL makes the click do nothing instead of opening a blank page.
        if (!helpUrl.isNullOrEmpty()) {
            val title = this.resources.getString(R.string.help)
            WebNavigator.openWebPage(this, helpUrl, title)
        }
    }


    private fun onDonateClick(view: View) {
        AgreementDialog.donate(this)
    }


    private fun onOpenSourceClick(view: View) {
        AgreementDialog.openOpenSourceLicenses(this)
    }

    private fun onComplaintClick(view: View) {
        AgreementDialog.reportComplaint(this)
    }


    private fun onAboutUsClick(view: View) {
        PolicyDialog.showAboutUs(this)

    }

    private fun onChangeLogClick(view: View) {
        PolicyDialog.showChangeLog(this)
    }

}
