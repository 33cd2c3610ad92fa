/*
 * Shows membership plans, prices and login state, and lets the user either buy a plan through a
 * server-created order or watch a rewarded video ad to receive membership. Each onResume fetches
 * VIP info and admin parameters. The admin parameters decide which plan and payment radio buttons
 * are visible, set their labels and the current price, and install the plan listener. Plan and
 * payment choices live in the mutable fields vipType, payType and price, which the purchase path
 * reads when it builds the confirmation dialog and the order. Login and logout callbacks re-fetch
 * VIP info and then redraw the login row so it matches the cached login state.
 */
package com.norbelia.total.activity

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioGroup
import androidx.activity.viewModels
import com.norbelia.calculator.R
import com.norbelia.total.bean.AdminParams
import com.norbelia.total.bean.CourseSkuCodeDetail
import com.norbelia.total.bean.LoginParams
import com.norbelia.total.databinding.ActivityOpenVipBinding
import com.norbelia.total.viewmodel.AGLoginViewModel
import com.norbelia.total.viewmodel.AGVipViewModel
import com.norbelia.total.viewmodel.AGViewModel
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.tencent.mmkv.MMKV
import dagger.hilt.android.AndroidEntryPoint
import dialog.DialogHelper
import dialog.LoginGate
import guard.ActionGuard
import app.helper.AccountHelper
import helper.AdLogger
import app.helper.AdminCache
import app.helper.AppInfoHelper
import app.helper.ChannelInfo
import helper.ClipboardHelper
import helper.CustomerServiceHelper
import app.helper.LogUtils
import app.helper.LoginCache
import app.helper.ScreenUtils
import app.helper.ShareMessageFormatter
import helper.StatusBarHelper
import app.helper.VipCache
import app.helper.WebNavigator
import pay.PayHelper
import reward.PayChannelHelper
import reward.PayStatusHelper
import reward.RewardAdConfig
import reward.RewardAdIdProvider
import toast.ToastHelper

@AndroidEntryPoint
class VipOpenActivity :
    Hilt_VipOpenActivity<ActivityOpenVipBinding>(ActivityOpenVipBinding::inflate) {

    /**
     * The view models are created lazily through viewModels and scoped to this activity. viewModel
     * supplies admin parameters; vipViewModel handles VIP info, orders and the ad reward;
     * loginViewModel handles logout.
     */
    private val viewModel: AGViewModel by viewModels()
    private val vipViewModel: AGVipViewModel by viewModels()
    private val loginViewModel: AGLoginViewModel by viewModels()
    private val tag = "VipOpenActivity"

    /**
     * Plan code: 1 one month, 2 three months, 3 one year, 4 permanent, 5 watch an ad.
     * onVipPlanChecked sets it, and createOrder sends it as a string. startVipPurchase routes 5 to
     * the ad flow, and setPriceByPlan ignores it.
     */
    private var vipType = 1

    // 1-支付宝 2-微信
    private var payType = 1
    /**
     * Starts at 99.00 and is replaced by setPriceByPlan once admin parameters arrive. The
     * confirmation dialog and the order both read it, so a purchase made before that load would
     * carry this starting value.
     */
    private var price = 99.00

    private fun onBackClick(view: View) {
        finish()
    }

    private fun openTutorialVideo(view: View) {
        WebNavigator.instance.openBrowser(this, "https://www.bilibili.com/video/BV1RH4y1X7yt/")
    }

    private fun openCustomerService(view: View) {
        CustomerServiceHelper.instance.open(this)
    }

    private fun copyDeviceId(uniqueDeviceId: String, view: View) {
        ClipboardHelper.instance.copy(this, uniqueDeviceId)
        ToastHelper.showRes(R.string.copy_success)
    }

    /**
     * Only the two known ids change payType. Any other id, such as -1 when the group is cleared,
     * leaves the previous value in place.
     */
    private fun onPayMethodChecked(group: RadioGroup, checkedId: Int) {
        if (checkedId == R.id.rb_alipay) {
            payType = 1
        } else if (checkedId == R.id.rb_wechat) {
            payType = 2
        }
    }

    private fun openShareVipPage(view: View) {
        startActivity(Intent(this, AGShareGetVipActivity::class.java))
    }

    private fun onBuyVipClick(view: View) {
        startVipPurchase()
    }

    private fun openLookAdTutorial(view: View) {
        WebNavigator.instance.openDocs(this)
    }

    private fun openVipTutorial(view: View) {
        WebNavigator.instance.openDocs(this)
    }

    /**
     * Choosing the ad option hides the payment method UI, and any paid plan shows it again through
     * updateVipButtons. setPriceByPlan runs for every id but leaves price unchanged for code 5.
     * For example, checking rb_month_3 sets vipType to 2 and price to it.month_price_3.
     */
    private fun onVipPlanChecked(it: AdminParams, group: RadioGroup, checkedId: Int) {
        if (checkedId == R.id.rb_look_ad) {
            // 看广告观看
            vipType = 5
            binding.rgPayMethod.visibility = View.GONE
            binding.tvOpenVip.text = resources.getString(R.string.look_ad_get_vip)
            binding.tvPayTips.text = ShareMessageFormatter.instance.getTips(this,"look_ad_tips_")
            binding.tvVipTutorial.visibility = View.GONE
            binding.llPayMethod.visibility = View.GONE
        } else {
            if (checkedId == R.id.rb_month_1) {
                // 一个月
                vipType = 1
                binding.tvPayTips.text = getString(R.string.vip_pay_tips)
                updateVipButtons()
            } else if (checkedId == R.id.rb_month_3) {
                // 三个月
                vipType = 2
                binding.tvPayTips.text = getString(R.string.vip_pay_tips)
                updateVipButtons()
            } else if (checkedId == R.id.rb_month_12) {
                // 一年
                vipType = 3
                binding.tvPayTips.text = getString(R.string.vip_pay_tips)
                updateVipButtons()
            } else if (checkedId == R.id.rb_permanent) {
                // 永久
                vipType = 4
                binding.tvPayTips.text = ShareMessageFormatter.instance.getTips(this,"vip_pay_tips_")
                updateVipButtons()
            }
        }
        setPriceByPlan(vipType,it)

    }

    private fun onLoginButtonClick(view: View) {
        // Refreshes the shown device id after account management, since logging in or out may
        // change it.
        AccountHelper.instance.manageAccount(this, loginViewModel) {
            binding.tvDeviceId.text = AppInfoHelper.instance.getUniqueDeviceId(this)
            loadVipInfo { updateLoginButton() }
        }
    }

    /**
     * Logs out only after LoginGate's confirmation, using the cached email. When logout completes,
     * VIP info is re-fetched first and the login row is redrawn after it.
     */
    private fun onLogoutButtonClick(view: View) {
        LoginGate.instance.confirm(this) {
            loginViewModel.logout(LoginCache.instance.getEmail(), packageName) {
                loadVipInfo { updateLoginButton() }
            }
        }

    }

    private fun onLoginRequiredClick(view: View) {
        // After a successful login, VIP info is reloaded before the login row is redrawn, so the
        // row reflects the new cache state.
        AccountHelper.instance.login(this) { loadVipInfo { updateLoginButton() } }
    }

    // 初始化勾选状态
    private fun initCheckedState() {
        // This runs after showAdminParams has installed the plan listener, so setting isChecked
        // here fires onVipPlanChecked, which updates vipType, the texts and the price. When both
        // conditions hold, the permanent plan is checked last.
        if (PayChannelHelper.instance.isAdEnabled() && !PayStatusHelper.instance.isAdBlocked()) {
            binding.rbLookAd.isChecked = true
        }
        if (PayHelper.instance.isPayEnabled()) {
            binding.rbPermanent.isChecked = true
        }
    }

    private fun bindListeners() {
        binding.ivBack.setOnClickListener(::onBackClick)
        binding.tvTutorialVideo.setOnClickListener(::openTutorialVideo)
        binding.tvCustomerService.setOnClickListener(::openCustomerService)
        // The id is read once here, but the copy handler reads the TextView text. It therefore
        // copies the value refreshed by onLoginButtonClick after account changes.
        val uniqueDeviceId = AppInfoHelper.instance.getUniqueDeviceId(this)
        binding.tvDeviceId.text = uniqueDeviceId
        binding.tvCopyDeviceId.setOnClickListener { view -> copyDeviceId(binding.tvDeviceId.text.toString(), view) }
        binding.rgPayMethod.setOnCheckedChangeListener(::onPayMethodChecked)
        // Visibility is computed once, at creation, from the cached VIP flag. Later VIP info
        // reloads do not change it.
        binding.tvLikeGetVip.visibility = if (VipCache.instance.isVip()) View.GONE else View.VISIBLE
        binding.tvLikeGetVip.setOnClickListener(::openShareVipPage)
        binding.tvOpenVip.setOnClickListener(::onBuyVipClick)
        // 是否第一次进入由跳转过来
        val jumpVipLookAd = intent.getBooleanExtra("jumps_vip_look_ad", false)
        LogUtils.instance.log(tag, "jumps_vip_look_ad:$jumpVipLookAd")
        // When started with this extra set to true, the ad flow begins inside onCreate. At that
        // point admin parameters have not loaded yet and vipType still holds its starting value.
        if (jumpVipLookAd) {
            showRewardVideoAd()
        }
    }

    /**
     * Runs on every successful admin-parameter load: on each onResume and after an ad reward. Each
     * run recomputes visibility and labels and re-installs the listeners.
     */
    private fun showAdminParams(params: AdminParams) {
        // 会员权益
        binding.tvPrivileges.setText(params.vip_membership_privileges)
        if (params.vip_membership_privileges.length == 0) {
            binding.tvPrivileges.visibility = View.GONE
        }
        // Uses the same two conditions as initCheckedState and the ad branch of startVipPurchase.
        binding.rbLookAd.visibility =
            if (PayChannelHelper.instance.isAdEnabled() && !PayStatusHelper.instance.isAdBlocked()) {
                View.VISIBLE
            } else {
                View.GONE
            }
        binding.rbMonth1.visibility = if (PayHelper.instance.isPayEnabled()) View.VISIBLE else View.GONE
        binding.rbMonth3.visibility = if (PayHelper.instance.isPayEnabled()) View.VISIBLE else View.GONE
        binding.rbMonth12.visibility = if (PayHelper.instance.isPayEnabled()) View.VISIBLE else View.GONE
        binding.rbPermanent.visibility = if (PayHelper.instance.isPayEnabled()) View.VISIBLE else View.GONE
        // Each label is the plan name, a line break, a currency sign and the price from params.
        binding.rbMonth1.text =
            resources.getString(R.string.one_month) + "\n\uffe5" + params.month_price_1
        binding.rbMonth3.text =
            resources.getString(R.string.three_months) + "\n\uffe5" + params.month_price_3
        binding.rbMonth12.text =
            resources.getString(R.string.one_year) + "\n\uffe5" + params.month_price_12
        binding.rbPermanent.text =
            resources.getString(R.string.permanent) + "\n\uffe5" + params.permanent_price

        // If only the Alipay id is set, WeChat is hidden. If only the WeChat id is set, payType
        // becomes 2, Alipay is hidden and WeChat is checked. If both or neither are set, both
        // buttons stay visible and payType keeps its current value.
        val payAlipayAppId = params.pay_alipay_app_id
        val payWechatAppId = params.pay_wechat_app_id
        if ((!payAlipayAppId.isNullOrEmpty() && payWechatAppId.isNullOrEmpty())) {
            binding.rbWechat.visibility = View.GONE
        } else if ((payAlipayAppId.isNullOrEmpty() && !payWechatAppId.isNullOrEmpty())) {
            payType = 2
            binding.rbAlipay.visibility = View.GONE
            binding.rbWechat.isChecked = true
        }

        binding.tvLookAdTutorial.setOnClickListener(::openLookAdTutorial)
        binding.tvVipTutorial.setOnClickListener(::openVipTutorial)
        // The listener captures this load's params, so later plan changes take their prices from
        // these values until the next load replaces the listener.
        binding.rgVipPlan.setOnCheckedChangeListener { group, checkedId ->
            onVipPlanChecked(
                params,
                group,
                checkedId,
            )
        }

        // Applies the price for the current vipType even when initCheckedState changes no check
        // and so fires no listener.
        setPriceByPlan(vipType,params)

        initCheckedState()

    }

    /**
     * Restores the payment UI that the ad option hides. The button reads as renew when the cache
     * says VIP was opened before, and as open otherwise.
     */
    private fun updateVipButtons() {
        binding.rgPayMethod.visibility = View.VISIBLE
        if (VipCache.instance.hasOpenedVip()) {
            binding.tvOpenVip.text = resources.getString(R.string.renew_vip)
        } else {
            binding.tvOpenVip.text = resources.getString(R.string.open_vip)
        }
        binding.tvVipTutorial.visibility = View.GONE
        binding.llPayMethod.visibility = View.VISIBLE

    }

    private fun updateLoginButton() {
        val loginCache = LoginCache.instance
        val isLogin = loginCache.isLoggedIn()
        // Fresh layout params are built on each call. Only the gravity differs between the two
        // states: end when logged in, start when logged out.
        val params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )


        if (isLogin) {
            params.gravity = Gravity.END
            binding.tvLogin.layoutParams = params
            binding.tvLogin.delegate.i(resources.getColor(R.color.logged_in_background))
            // 内容
            binding.tvLogin.text = getString(R.string.logged_in)
            binding.tvLogin.delegate.m(1)
            binding.tvLogin.delegate.l(resources.getColor(R.color.logged_in_text))
            binding.tvLogin.setTextColor(resources.getColor(R.color.logged_in_text))
            // When logged in, tapping the button opens account management instead of login, and
            // the logout link is shown.
            binding.tvLogin.setOnClickListener(::onLoginButtonClick)
            binding.tvEmail.visibility = View.VISIBLE
            binding.tvLogout.visibility = View.VISIBLE
            binding.tvLogout.setOnClickListener(::onLogoutButtonClick)
            val email = loginCache.getEmail()
            // The cached email is inserted into the account format string.
            binding.tvEmail.text = resources.getString(R.string.current_account_format).format(email)
        } else {
            params.gravity = Gravity.START
            binding.tvLogin.layoutParams = params
            binding.tvLogin.delegate.i(resources.getColor(R.color.login_background))
            binding.tvLogin.delegate.l(resources.getColor(R.color.login_text))
            binding.tvLogin.delegate.m(0)
            binding.tvLogin.setTextColor(resources.getColor(R.color.login_text))
            binding.tvLogin.text = resources.getString(R.string.login)
            binding.tvLogin.setOnClickListener(::onLoginRequiredClick)
            binding.tvEmail.visibility = View.GONE
            binding.tvLogout.visibility = View.GONE
        }
    }

    // 看广告
    private fun showRewardVideoAd() {
        // When the ad config is disabled or ads are blocked, nothing happens and no message is
        // shown. The rest runs inside ActionGuard.runGuarded.
        if (RewardAdConfig.instance.isEnabled() && !PayStatusHelper.instance.isAdBlocked()) {
            ActionGuard.instance.runGuarded(this) {
                // 记录已领取奖励的 MMKV 键，为空时不记录
                val rewardKey = ""
                val adTag = "PangolinAds"
                // 防止奖励重复发放
                var rewarded = false
                // If the ad config reports it is not initialized, the call ends without a message.
                if (RewardAdConfig.instance.isInitialized()) {
                    val codeId = RewardAdIdProvider.instance.getRewardVideoId()
                    // An empty ad slot id is reported through AdLogger and shown as a toast, and
                    // no load is attempted.
                    if (codeId == "") {
                        AdLogger.instance.report("穿山甲激励视频广告位id为空")
                        ToastHelper.showRes(R.string.ad_id_empty)
                    } else {
                        // A new ad native instance is created on each call. The slot requests
                        // vertical orientation, and its express size is the full screen width and
                        // height.
                        val mTTAdNative = TTAdSdk.getAdManager().createAdNative(this@VipOpenActivity)
                        val adSlotBuilder = AdSlot.Builder()
                            .setCodeId(codeId)
                            .setOrientation(TTAdConstant.VERTICAL)
                            .setMediationAdSlot(MediationAdSlot.Builder().build())
                        mTTAdNative.loadRewardVideoAd(
                            adSlotBuilder.setExpressViewAcceptedSize(
                                ScreenUtils.instance.getScreenWidth(this@VipOpenActivity),
                                ScreenUtils.instance.getScreenHeight(this@VipOpenActivity)
                            ).build(),
                            object : TTAdNative.RewardVideoAdListener {
                                override fun onError(code: Int, message: String) {
                                    LogUtils.instance.log(adTag, "Callback --> onError: $code, $message")
                                    AdLogger.instance.report("穿山甲激励视频广告加载失败 失败code:$code 失败原因 :$message")
                                }

                                override fun onRewardVideoAdLoad(ad: TTRewardVideoAd) {
                                    LogUtils.instance.log(adTag, "Callback --> onRewardVideoAdLoad")
                                    ad.showRewardVideoAd(this@VipOpenActivity)
                                    ad.setRewardAdInteractionListener(object : TTRewardVideoAd.RewardAdInteractionListener {
                                        // Either this callback or onRewardVerify may report a
                                        // valid reward. The rewarded flag is shared by both within
                                        // this load, so grantAdVipReward runs at most once per ad.
                                        override fun onRewardArrived(
                                            isRewardValid: Boolean,
                                            rewardType: Int,
                                            extraInfo: Bundle?
                                        ) {
                                            if (!rewarded && isRewardValid) {
                                                grantAdVipReward()
                                                if (rewardKey.isNotEmpty()) {
                                                    MMKV.defaultMMKV().encode(rewardKey, true)
                                                }
                                                rewarded = true
                                            }
                                        }

                                        override fun onRewardVerify(
                                            rewardVerify: Boolean,
                                            rewardAmount: Int,
                                            rewardName: String?,
                                            code: Int,
                                            msg: String?
                                        ) {
                                            if (!rewarded && rewardVerify) {
                                                grantAdVipReward()
                                                if (rewardKey.isNotEmpty()) {
                                                    MMKV.defaultMMKV().encode(rewardKey, true)
                                                }
                                                rewarded = true
                                            }
                                        }

                                        // Skipping is passed to PayHelper. Any exception from it
                                        // is caught and printed so the ad callback does not crash
                                        // the activity.
                                        override fun onSkippedVideo() {
                                            LogUtils.instance.log(adTag, "onSkippedVideo")
                                            try {
                                                PayHelper.instance.onAdSkipped(this@VipOpenActivity)
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                            }
                                        }

                                        override fun onAdClose() {}

                                        override fun onAdShow() {}

                                        override fun onAdVideoBarClick() {}

                                        override fun onVideoComplete() {}

                                        override fun onVideoError() {}
                                    })
                                }

                                override fun onRewardVideoCached() {}

                                override fun onRewardVideoCached(ad: TTRewardVideoAd?) {
                                    LogUtils.instance.log(adTag, "Callback --> onRewardVideoCached")
                                }
                            })
                    }
                }
            }
        }
    }

    // 开通vip
    private fun startVipPurchase() {
        // Code 5 goes to the ad flow when ads are available and otherwise shows a toast. On a web
        // channel, a logged-out user must log in first; the login callback refreshes VIP info and
        // then shows the confirmation. All other channels go straight to the confirmation dialog.
        if (vipType == 5) {
            // 看广告领取
            if (PayChannelHelper.instance.isAdEnabled() && !PayStatusHelper.instance.isAdBlocked()) {
                showRewardVideoAd()
            } else {
                ToastHelper.showRes(R.string.ad_not_available)
            }
        } else {
            // 购买vip
            LogUtils.instance.log(tag, " getUmChannel() " + ChannelInfo.instance.getUmChannel())
            if (ChannelInfo.instance.isWebChannel()) {
                // web 处理
                // 提示先登录，在进行充值
                if (!LoginCache.instance.isLoggedIn()) {
                    AccountHelper.instance.login(this) { loginParams: LoginParams ->
                        loadVipInfo { updateLoginButton() }
                        showPayConfirmDialog()
                    }
                } else {
                    showPayConfirmDialog()
                }
            } else if (ChannelInfo.instance.isStoreChannel()) {
                showPayConfirmDialog()
            } else {
                showPayConfirmDialog()
            }
        }
    }

    // 看广告后领取会员奖励
    private fun grantAdVipReward() {
        // Sends the package name, both device ids and a pay log built from the current vipType. On
        // success it reloads VIP info and admin parameters so the plans and status redraw. On
        // failure it hides loading and shows the server message.
        val packageName: String = packageName
        val deviceId = AppInfoHelper.instance.getDeviceId(this)
        val uniqueDeviceId = AppInfoHelper.instance.getUniqueDeviceId(this@VipOpenActivity)
        val log = "${VipCache.instance.buildPayLog(this@VipOpenActivity, vipType, "看广告送一天")}"
        showLoading()
        vipViewModel.grantAdVip(packageName, deviceId, uniqueDeviceId, log, {
            hideLoading()
            ToastHelper.showRes(R.string.reward_success)
            loadVipInfo()
            loadAdminParams()
        }, {
            hideLoading()
            ToastHelper.show(it)
        })
    }

    /**
     * The checkbox records that the user has already agreed. Confirming the dialog ticks it, so
     * later purchases from this screen skip the dialog.
     */
    private fun showPayConfirmDialog() {
        // 已经确定不再显示支付流程提示
        val checked = binding.cbNoPayTips.isChecked
        if (checked) {
            startPurchase()
        } else {
            val msg = VipCache.instance.getPlanName(this, vipType) + getString(R.string.vip_suffix)
            val title = getString(R.string.pay_tips_title)
            // For example, with the plan name plus its suffix and a price of 99.0, both values are
            // inserted into the pay tips content template.
            val content = getString(R.string.pay_tips_content).format(msg, price)
            val agree = getString(R.string.agree)
            DialogHelper.instance.showConfirm(
                this,
                R.drawable.ic_pay_tips,
                title,
                content,
                agree,
                onConfirm = {
                    binding.cbNoPayTips.isChecked = true
                    startPurchase()
                }
            )
        }
    }

    /**
     * Sends vipType and payType as strings together with the current price. On success, the
     * returned CourseSkuCodeDetail is passed with payType to PayHelper.pay to start payment.
     */
    private fun createOrder(
        packageName: String,
        deviceId: String,
        uniqueDeviceId: String,
        pay_id: String,
        pay_log: String
    ) {
        showLoading()
        vipViewModel.createOrder(
            packageName,
            deviceId,
            uniqueDeviceId,
            vipType.toString(),
            payType.toString(),
            pay_id,
            price,
            pay_log,
            { codeId: CourseSkuCodeDetail ->
                hideLoading()
                PayHelper.instance.pay(this, codeId, getPayType(), vipViewModel)
            },
            {
                hideLoading()
                ToastHelper.show(it)
            }
        )
    }

    private fun startPurchase() {
        val packageName: String = packageName
        val deviceId = AppInfoHelper.instance.getDeviceId(this)
        // payType 1 selects the Alipay id, and any other value selects the WeChat id. A null id
        // becomes "", which triggers the toast below and stops before any order is created.
        val pay_id = if (getPayType() == 1) {
            PayHelper.instance.getAlipayId()
        } else {
            PayHelper.instance.getWechatPayId()
        } ?: ""
        val pay_log = "${VipCache.instance.buildPayLog(this@VipOpenActivity, vipType, deviceId)}"
        if (pay_id.isEmpty()) {
            ToastHelper.showRes(R.string.pay_id_empty)
            return
        }
        val uniqueDeviceId = AppInfoHelper.instance.getUniqueDeviceId(this)
        createOrder(packageName, deviceId, uniqueDeviceId, pay_id, pay_log)

    }

    /**
     * The result is cached in AdminCache before it is applied to the views. On failure, only the
     * loading indicator is hidden and the message is shown.
     */
    private fun loadAdminParams() {
        showLoading()
        viewModel.getAdminParams(packageName, { data ->
            hideLoading()
            AdminCache.instance.save(data)
            showAdminParams(data)
        }, {
            hideLoading()
            ToastHelper.show(it)
        })
    }

    /**
     * onLoaded runs only after a successful response and after the views are updated. On failure,
     * only a toast appears. A permanent VIP hides the plan list and shows the VIP tutorial link.
     */
    private fun loadVipInfo(onLoaded: () -> Unit = {}) {
        val uniqueDeviceId = AppInfoHelper.instance.getUniqueDeviceId(this)
        vipViewModel.getVipInfo(uniqueDeviceId, packageName, {
            VipCache.instance.saveVipInfo(it)
            binding.tvVipMsg.text = it.vip_msg
            if (it.permanent_vip) {
                binding.llVipPlans.visibility = View.GONE
                binding.tvVipTutorial.visibility = View.VISIBLE
            } else {
                binding.llVipPlans.visibility = View.VISIBLE
                binding.tvVipTutorial.visibility = View.GONE
            }
            if (it.vip_status) {
                binding.tvVipStatus.text = resources.getString(R.string.vip_active)
            } else {
                binding.tvVipStatus.text = resources.getString(R.string.vip_inactive)
            }
            onLoaded()
        }, {
            ToastHelper.show(it)
        })
    }

    /**
     * Only the login row and listeners are set up here. Server data loads in onResume, which
     * follows onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.instance.setup(this)
        updateLoginButton()
        bindListeners()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Reloads VIP info and admin parameters each time the screen returns to the foreground, for
     * example after a payment or the share page.
     */
    override fun onResume() {
        super.onResume()
        loadVipInfo()
        loadAdminParams()
    }

    /**
     * Codes 1 to 4 copy the matching price from the admin params. Any other code, including 5,
     * leaves price as it was. For example, planType 4 sets price to it.permanent_price.
     */
    private fun setPriceByPlan(planType: Int, it: AdminParams) {
        when (planType) {
            1 -> {
                price = it.month_price_1
            }

            2 -> {
                price = it.month_price_3
            }

            3 -> {
                price = it.month_price_12
            }

            4 -> {
                price = it.permanent_price
            }
        }
    }

    private fun getPayType(): Int = payType
}
