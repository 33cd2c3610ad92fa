/*
 * Runs a points screen where the user picks an amount, then earns or buys points by one of three
 * paths: a direct grant of 20, a rewarded video worth 30, or a paid order for 1000, 15000 or
 * 50000. Radio-group listeners store the chosen amount and payment type in mutable fields. The
 * submit button reads those fields to choose the path. Each path ends in a view-model call whose
 * success callback reloads the balance, and that reload refreshes the default selection through
 * updatePayOptions. Every resume refetches the user id, balance and backend parameters, and the
 * parameters decide which payment methods and notes are visible.
 */
package com.norbelia.total.activity.integral

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import androidx.activity.viewModels
import app.bootstrap.NetworkUtils
import app.integral.compose.IntegralResultHandler
import com.norbelia.calculator.R
import com.norbelia.total.bean.AdminParams
import com.norbelia.total.bean.IntegralInfo
import com.norbelia.total.databinding.ActivityIntegralBinding
import com.norbelia.total.viewmodel.AGIntegralViewModel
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
import network.ConnectionChecker
import pay.PayHelper
import reward.RewardAdConfig
import reward.RewardAdIds
import reward.RewardPolicy
import reward.RewardStatus
import toast.ToastHelper
import app.helper.AccountHelper
import app.helper.AdminCache
import app.helper.AppInfo
import app.helper.AppInfoHelper
import app.helper.ChannelInfo
import utils.ErrorReporter
import app.helper.IntegralStorage
import app.helper.LogUtils
import app.helper.LoginCache
import app.helper.ScreenUtils
import app.helper.ShareLauncher
import utils.SystemUiHelper
import app.helper.WebNavigator

/**
 * Hilt injects this activity. The three view models come from viewModels(), so each is created
 * lazily on first access and is scoped to this activity's ViewModelStore.
 */
@AndroidEntryPoint
class IntegralActivity : Hilt_IntegralActivity() {

    val agViewModel: AGViewModel by viewModels()
    val vipViewModel: AGVipViewModel by viewModels()
    val integralViewModel: AGIntegralViewModel by viewModels()

    private val logTag = "IntegralActivity"

    /**
     * Assigned in onCreate before bindListeners runs, so every listener and callback can use it;
     * reading it before onCreate throws.
     */
    lateinit var mBinding: ActivityIntegralBinding

    /**
     * Holds 1 or 2 and is changed only by onPayTypeChanged. payForOrder uses it to pick the
     * product list, and submitOrder sends it as text and passes it to PayHelper.pay.
     */
    var payType = 1
        private set

    /**
     * Assigned only in the success callback of loadIntegral; nothing in this class reads it before
     * that.
     */
    lateinit var integralInfo: IntegralInfo

    /**
     * Mirrors check_in_status == 1 from the last balance load. updatePayOptions uses it to decide
     * whether the check-in option stays visible and selected.
     */
    var checkedIn = false

    /**
     * Stays 0 until an amount is picked. onPayButtonClick handles 20 and 30 itself and sends every
     * other value down the paid-order path.
     */
    var payAmount = 0L

    fun onCloseClick(v: View) {
        finish()
    }

    /**
     * Maps each amount radio id to a value and adjusts the form. For 20 and 30 the payment-type
     * group and its label are hidden, because no payment follows; 1000, 15000 and 50000 show them.
     * An id outside these five leaves the amount and the form unchanged.
     */
    fun onPayAmountChanged(group: RadioGroup?, checkedId: Int) {
        if (checkedId == R.id.k) {
            payAmount = 20
            mBinding.payTypeGroup.visibility = View.GONE
            mBinding.submitButton.text = resources.getString(R.string.D3)
            mBinding.payTypeLabel.visibility = View.GONE
        } else if (checkedId == R.id.l) {
            LogUtils.logInfo(logTag, "B:选中了1 ")
            payAmount = 30
            mBinding.payTypeGroup.visibility = View.GONE
            mBinding.submitButton.text = resources.getString(R.string.w3)
            mBinding.payTypeLabel.visibility = View.GONE
        } else if (checkedId == R.id.m) {
            payAmount = 1000
            mBinding.payTypeGroup.visibility = View.VISIBLE
            mBinding.submitButton.text = resources.getString(R.string.D2)
            mBinding.payTypeLabel.visibility = View.VISIBLE
        } else if (checkedId == R.id.n) {
            payAmount = 15000
            mBinding.payTypeGroup.visibility = View.VISIBLE
            mBinding.submitButton.text = resources.getString(R.string.D2)
            mBinding.payTypeLabel.visibility = View.VISIBLE
        } else if (checkedId == R.id.o) {
            payAmount = 50000
            mBinding.payTypeGroup.visibility = View.VISIBLE
            mBinding.submitButton.text = resources.getString(R.string.D2)
            mBinding.payTypeLabel.visibility = View.VISIBLE
        }
    }

    /**
     * Any other id leaves payType as it was, so the default 1 holds until the user picks
     * otherwise.
     */
    fun onPayTypeChanged(group: RadioGroup?, checkedId: Int) {
        if (checkedId == R.id.p) {
            payType = 1
            LogUtils.logInfo(logTag, "payt_tyoe: $payType")
        } else if (checkedId == R.id.q) {
            payType = 2
            LogUtils.logInfo(logTag, "payt_tyoe: $payType")
        }
    }

    /**
     * Returns at once when ConnectionChecker reports no connection. The amount is copied into a
     * local, so every callback below uses the value selected at click time even if the selection
     * changes while a request or ad is in flight.
     */
    fun onPayButtonClick(v: View) {
        LogUtils.logInfo(logTag, "setOnClickListener")
        if (!ConnectionChecker.isConnected()) {
            return
        }
        LogUtils.logInfo(logTag, "setOnClickListener 2")
        val amount = payAmount
        if (amount == 20L) {
            val appChannel = resources.getString(R.string.D3)
            val appId = packageName
            val deviceNo = AppInfoHelper.getDeviceId(this)
            val userId = AppInfoHelper.getUserId(this)
            showLoading()
            // Grants the 20 points directly. On success the toast formats R.string.O1 with the
            // amount (for example 20), the check-in option is hidden and the balance reloads.
            // Failures go to IntegralResultHandler.
            integralViewModel.addIntegral(
                amount,
                userId,
                appChannel,
                appId,
                deviceNo,
                {
                    dismissLoading()
                    var title = resources.getString(R.string.O1)
                    title = java.lang.String.format(title, amount)
                    ToastHelper.showToast(title)
                    mBinding.checkInOption.visibility = View.GONE
                    loadIntegral(AppInfoHelper.getUserId(this))
                },
                IntegralResultHandler(this@IntegralActivity),
            )
        } else if (amount == 30L) {
            // The reward path needs RewardPolicy to allow it and RewardStatus to report not
            // blocked. If either test fails, R.string.b is shown and the method returns before the
            // loading indicator appears.
            if (RewardPolicy.isAllowed()) {
                if (!RewardStatus.isBlocked()) {
                    showLoading()
                } else {
                    ToastHelper.showResToast(R.string.b)
                    return
                }
            } else {
                ToastHelper.showResToast(R.string.b)
                return
            }
            // The loading indicator is already on screen here, so both later early returns dismiss
            // it.
            if (!RewardAdConfig.isReady()) {
                dismissLoading()
                ToastHelper.showResToast(R.string.b)
                return
            }
            if (RewardStatus.isBlocked()) {
                dismissLoading()
                return
            }
            val activity: Activity = this
            // The ad is requested inside NetworkUtils.runWhenAvailable. Within the block,
            // activity, mStartActivity and mIntragal all refer to this screen.
            NetworkUtils.runWhenAvailable(activity) {
                val mStartActivity: Activity = this
                val mIntragal: IntegralActivity = this
                val mMmkvKey = ""
                // Shared by onRewardVerify and onRewardArrived, since both grant the reward.
                // Whichever callback first reports a valid reward grants the 30 points and sets
                // this flag, so the other one does nothing for the same ad.
                var rewardGranted = false

                if (RewardAdConfig.isPangolinEnabled()) {
                    val codeId = RewardAdIds.getRewardVideoId()
                    // An empty slot id from RewardAdIds is reported, R.string.d is shown, and the
                    // request ends.
                    if (codeId == "") {
                        ErrorReporter.report("穿山甲激励视频广告位id为空")
                        ToastHelper.showResToast(R.string.d)
                        dismissLoading()
                        return@runWhenAvailable
                    }

                    // 创建TTAdNative对象
                    val mTTAdNative = TTAdSdk.getAdManager().createAdNative(mStartActivity)
                    // 创建广告请求参数AdSlot
                    val adSlot = AdSlot.Builder()
                        .setCodeId(codeId) // setCodeId为广告位id
                        .setOrientation(TTAdConstant.VERTICAL) // 设置广告的横竖屏
                        .setMediationAdSlot(MediationAdSlot.Builder().build())
                        .setExpressViewAcceptedSize(
                            ScreenUtils.getScreenWidth(activity),
                            ScreenUtils.getScreenHeight(activity)
                        )
                        .build()

                    // onError dismisses the loading indicator, shows R.string.b and reports the
                    // code and message. On a successful load the ad is shown in this activity and
                    // its interaction listener is attached.
                    mTTAdNative.loadRewardVideoAd(
                        adSlot,
                        object : TTAdNative.RewardVideoAdListener {
                            override fun onError(i: Int, message: String) {
                                LogUtils.logInfo("PangolinAds", "Callback --> onError: $i, $message")
                                dismissLoading()
                                ToastHelper.showResToast(R.string.b)
                                ErrorReporter.report(
                                    "穿山甲激励视频广告加载失败 失败code:" + i + " 失败原因 :" + message
                                )
                            }

                            override fun onRewardVideoCached() {
                            }


                            override fun onRewardVideoAdLoad(ad: TTRewardVideoAd) {
                                LogUtils.logInfo("PangolinAds", "Callback --> onRewardVideoAdLoad")
                                // The video covers the screen from here on; its reward shows its own loading.
                                dismissLoading()
                                //展示广告
                                ad.showRewardVideoAd(activity)
                                // Only the reward and skip callbacks act; the show, bar-click,
                                // close, complete and error callbacks are empty.
                                ad.setRewardAdInteractionListener(object :
                                    TTRewardVideoAd.RewardAdInteractionListener {
                                    override fun onAdShow() {
                                    }

                                    override fun onAdVideoBarClick() {
                                    }

                                    override fun onAdClose() {
                                    }

                                    //视频播放完成回调
                                    override fun onVideoComplete() {

                                    }

                                    override fun onVideoError() {
                                    }

                                    //视频播放完成后，奖励验证回调，rewardVerify：是否有效，rewardAmount：奖励梳理，rewardName：奖励名称
                                    override fun onRewardVerify(
                                        verified: Boolean,
                                        rewardAmount: Int,
                                        rewardName: String?,
                                        errorCode: Int,
                                        errorMsg: String?
                                    ) {

                                        // Grants the reward when the verified flag is set. The
                                        // channel comes from R.string.d2, not the D3 string used
                                        // by the direct grant.
                                        if (verified && !rewardGranted) {
                                            val appChannel =
                                                mIntragal.resources.getString(R.string.d2)
                                            val appId = mIntragal.packageName
                                            val userId = AppInfoHelper.getUserId(mIntragal)
                                            val deviceNo = AppInfoHelper.getDeviceId(mIntragal)
                                            mIntragal.showLoading()
                                            // The success callback toasts R.string.O1 formatted
                                            // with the amount (for example 30) and reloads the
                                            // balance.
                                            integralViewModel.addIntegral(
                                                amount,
                                                userId,
                                                appChannel,
                                                appId,
                                                deviceNo,
                                                {
                                                    mIntragal.dismissLoading()
                                                    var title =
                                                        mIntragal.resources.getString(R.string.O1)
                                                    title =
                                                        java.lang.String.format(title, amount)
                                                    ToastHelper.showToast(title)
                                                    mIntragal.loadIntegral(AppInfoHelper.getUserId(mIntragal))
                                                },
                                                IntegralResultHandler(mIntragal)
                                            )
                                            // Both calls run right after addIntegral is called,
                                            // without waiting for its callbacks.
                                            mIntragal.updatePayOptions()
                                            mIntragal.dismissLoading()
                                            if (mMmkvKey.isNotEmpty()) {
                                                MMKV.defaultMMKV().encode(mMmkvKey, true)
                                            }

                                            rewardGranted = true
                                        }
                                    }

                                    override fun onRewardArrived(
                                        isRewardValid: Boolean,
                                        rewardType: Int,
                                        extraInfo: Bundle?
                                    ) {
                                        // Does the same grant as onRewardVerify, keyed on
                                        // isRewardValid and guarded by the same flag.
                                        if (isRewardValid && !rewardGranted) {
                                            val appChannel =
                                                mIntragal.resources.getString(R.string.d2)
                                            val appId = mIntragal.packageName
                                            val deviceNo = AppInfoHelper.getDeviceId(mIntragal)
                                            val userId = AppInfoHelper.getUserId(mIntragal)
                                            mIntragal.showLoading()
                                            integralViewModel.addIntegral(
                                                amount,
                                                userId,
                                                appChannel,
                                                appId,
                                                deviceNo,
                                                {
                                                    mIntragal.dismissLoading()
                                                    var title =
                                                        mIntragal.resources.getString(R.string.O1)
                                                    title =
                                                        java.lang.String.format(title, amount)
                                                    ToastHelper.showToast(title)
                                                    mIntragal.loadIntegral(AppInfoHelper.getUserId(mIntragal))
                                                },
                                                IntegralResultHandler(mIntragal)
                                            )
                                            mIntragal.updatePayOptions()
                                            mIntragal.dismissLoading()
                                            if (mMmkvKey.isNotEmpty()) {
                                                MMKV.defaultMMKV().encode(mMmkvKey, true)
                                            }
                                            rewardGranted = true
                                        }
                                    }

                                    override fun onSkippedVideo() {
                                        LogUtils.logInfo("PangolinAds", "onSkippedVideo")
                                        // Any exception from PayHelper.onRewardSkipped is caught
                                        // and printed, so the ad callback does not throw.
                                        try {
                                            PayHelper.onRewardSkipped(activity)
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }
                                    }

                                })
                            }

                            // Only logs; the ad is shown from onRewardVideoAdLoad, not from this
                            // callback.
                            override fun onRewardVideoCached(ad: TTRewardVideoAd?) {
                                LogUtils.logInfo("PangolinAds", "Callback --> onRewardVideoCached")
                            }
                        }
                    )
                }
            }
        } else {
            // Paid amounts go through the agreement step. When ChannelInfo requires login and
            // LoginCache reports the user is not logged in, that step is handed to
            // AccountHelper.requireLogin as a callback instead of running now.
            if (ChannelInfo.isLoginRequired()) {
                LogUtils.logInfo(logTag, "setOnClickListener 3")
                if (!LoginCache.isLoggedIn()) {
                    LogUtils.logInfo(logTag, "setOnClickListener 4")
                    AccountHelper.requireLogin(this) {
                        LogUtils.logInfo(logTag, "setOnClickListener 5")
                        payForAgreement(vipViewModel, amount)
                    }
                } else {
                    LogUtils.logInfo(logTag, "setOnClickListener 6")
                    payForAgreement(vipViewModel, amount)
                }
            } else {
                payForAgreement(vipViewModel, amount)
            }
        }
    }


    /**
     * Receives the backend parameters from getAdminParams. The notes text is hidden when it is
     * null or empty. The reward option is shown only under the same RewardPolicy and RewardStatus
     * test used on click.
     */
    private fun showPrivileges(integralInfo: AdminParams) {
        // 显示使用须知
        mBinding.privilegesText.text = integralInfo.integral_privileges
        if (integralInfo.integral_privileges.isNullOrEmpty()) {
            mBinding.privilegesText.visibility = View.GONE
        }

        mBinding.rewardAdOption.visibility =
            if (RewardPolicy.isAllowed() && !RewardStatus.isBlocked()) View.VISIBLE else View.GONE

        // 根据后台配置开启支付方式
        val aliAppId = integralInfo.pay_alipay_app_id
        val wechatAppId = integralInfo.pay_wechat_app_id
        // When exactly one of the two app ids is non-empty, only that method is shown and checked.
        // With both or neither set, the options keep their layout visibility and checked state.
        if (aliAppId.isNotEmpty() && wechatAppId.isEmpty()) {
            mBinding.alipayOption.visibility = View.VISIBLE
            mBinding.wechatOption.visibility = View.GONE
            mBinding.alipayOption.isChecked = true
        } else if (aliAppId.isEmpty() && wechatAppId.isNotEmpty()) {
            mBinding.alipayOption.visibility = View.GONE
            mBinding.wechatOption.visibility = View.VISIBLE
            mBinding.wechatOption.isChecked = true
        }
        // Rebound on each successful parameter load; the last listener set replaces the earlier
        // ones.
        mBinding.helpButton.setOnClickListener { onPrivilegeClick(it) }

    }

    fun onPrivilegeClick(v: View) {
        WebNavigator.openHelp(this)
    }

    /**
     * Hands the id to ShareLauncher, then shows R.string.copy_success.
     */
    fun onCopyIdClick(uniqueDeviceId: String, v: View) {
        ShareLauncher.launch(this, uniqueDeviceId)
        val message = R.string.copy_success
        ToastHelper.showResToast(message)
    }


    /**
     * 支付协议
     */
    fun payForAgreement(
        mAGVipViewModel: AGVipViewModel, payAmount: Long
    ) {
        LogUtils.logInfo(logTag, "payForAgreepayForOrder")
        // With the agreement box checked, the order proceeds at once. Otherwise a dialog is shown;
        // confirming it checks the box and then places the order, so later clicks skip the dialog.
        if (mBinding.agreementCheck.isChecked) {
            // 同意协议
            payForOrder(mAGVipViewModel, payAmount)
        } else {
            val iconRes = R.drawable.m
            val title = getString(R.string.pay_agreement_title)
            val content = getString(R.string.pay_agreement_content)
            val body = java.lang.String.format(
                content, this.payAmount, (this.payAmount / 1000).toDouble()
            )
            val confirm = getString(R.string.agree)
            DialogHelper.showDialog(
                this, iconRes, title, body, confirm, onConfirm = {
                    mBinding.agreementCheck.isChecked = true
                    payForOrder(mAGVipViewModel, payAmount)
                }
            )
        }
    }

    /**
     * 执行提交订单请求
     */
    private fun submitOrder(
        packageName: String,
        strDeviceNo: String,
        userId: String,
        payAmount: Long,
        products: String,
        describe: String,
        vipViewModel: AGVipViewModel
    ) {
        // Sends payType as text, together with the amount and the field amount divided by 1000
        // (50000 becomes 50). On success the returned value goes to PayHelper.pay with the same
        // payType; on failure the message is shown.
        showLoading()
        integralViewModel.createOrder(
            packageName, strDeviceNo, userId, payAmount, "$payType", products, this.payAmount / 1000,
            describe, {
                dismissLoading()
                PayHelper.pay(
                    this@IntegralActivity, it, payType, vipViewModel
                )
            }, {
                dismissLoading()
                ToastHelper.showToast(it)
            }
        )
    }

    /**
     * 下单
     * 支付
     */
    private fun payForOrder(
        vipViewModel: AGVipViewModel,
        payAmount: Long
    ) {
        LogUtils.logInfo(logTag, "payForOrder")
        val packageName = packageName

        // 用于识别用户ID
        val strDeviceNo = AppInfoHelper.getDeviceId(this)
        val userId = AppInfoHelper.getUserId(this)
        // payType 1 selects the first product list and any other value selects the second. A null
        // list becomes an empty string.
        var products = if (payType == 1) PayHelper.getFirstTypeProducts() else PayHelper.getSecondTypeProducts()
        if (products == null) {
            products = ""
        }

        // 描述
        val describe =
            resources.getString(R.string.buy_integral) + "-" + payAmount + resources.getString(R.string.integral_unit) + "-" + resources.getString(
                R.string.d5
            )
        // The description built above joins buy_integral, a dash, the amount with integral_unit, a
        // dash and d5. An empty product list stops here with R.string.no_products before any order
        // request.
        if (products.isEmpty()) {
            ToastHelper.showResToast(R.string.no_products)
            return
        }
        submitOrder(packageName, strDeviceNo, userId, payAmount, products, describe, vipViewModel)

    }

    /**
     * The binding is inflated and set as content before bindListeners, which needs mBinding.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SystemUiHelper.applyImmersive(this)
        mBinding = ActivityIntegralBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        bindListeners()
    }

    /**
     * Runs on every return to the screen, so the shown id, the balance, the purchase-option
     * visibility and the backend parameters are all fetched again each time.
     */
    override fun onResume() {
        super.onResume()
        val uniqueDeviceId = AppInfoHelper.getUserId(this)
        mBinding.userIdText.text = uniqueDeviceId


        // 根据是否开启支付来显示或隐藏支付相关内容
        mBinding.payOptionFirst.visibility = if (PayHelper.isPayEnabled()) View.VISIBLE else View.GONE
        // All three purchase options depend on the single PayHelper.isPayEnabled() switch.
        mBinding.payOptionSecond.visibility = if (PayHelper.isPayEnabled()) View.VISIBLE else View.GONE
        mBinding.payOptionThird.visibility =
            if (!PayHelper.isPayEnabled()) View.GONE else View.VISIBLE

        // 点击复制按钮
        mBinding.copyButton.setOnClickListener { v -> onCopyIdClick(uniqueDeviceId, v) }

        // The balance load runs without the loading indicator; only getAdminParams shows and
        // dismisses it. On success the parameters are saved to AdminCache before showPrivileges
        // applies them.
        loadIntegral(uniqueDeviceId)
        showLoading()
        agViewModel.getAdminParams(
            packageName, {
                dismissLoading()
                AdminCache.save(it)
                showPrivileges(it)
            }, {
                dismissLoading()
                ToastHelper.showToast(it)
            }
        )

    }

    /**
     * 根据当前选择更新支付选项显示状态和默认选中值。
     */
    private fun updatePayOptions() {
        // Picks a default by priority. The first purchase option wins when payments are on;
        // otherwise the reward option when allowed; otherwise the check-in option when checkedIn.
        // If none applies, the check-in option is unchecked and hidden along with maiLLPAY. Called
        // from bindListeners, after each balance load and after a reward grant.
        if (PayHelper.isPayEnabled()) {
            mBinding.payOptionFirst.isChecked = true
        } else if (RewardPolicy.isAllowed() && !RewardStatus.isBlocked()) {
            mBinding.rewardAdOption.isChecked = true
        } else if (checkedIn) {
            mBinding.checkInOption.visibility = View.VISIBLE
            mBinding.checkInOption.isChecked = true
        } else {
            mBinding.checkInOption.visibility = View.GONE
            mBinding.checkInOption.isChecked = false
            mBinding.maiLLPAY.visibility = View.GONE
        }
    }

    /**
     * 绑定界面点击、选择等交互事件。
     */
    private fun bindListeners() {
        mBinding.backButton.setOnClickListener { onCloseClick(it) }
        mBinding.amountGroup.setOnCheckedChangeListener { group, checkedId ->
            onPayAmountChanged(group, checkedId)
        }
        mBinding.payTypeGroup.setOnCheckedChangeListener { group, checkedId ->
            onPayTypeChanged(group, checkedId)
        }
        // Runs once at startup before any balance has loaded, so checkedIn is still false at this
        // point.
        updatePayOptions()
        mBinding.submitButton.setOnClickListener { onPayButtonClick(it) }
    }

    /**
     * Callers pass the value from AppInfoHelper.getUserId. On success the info is stored,
     * total_fraction is shown and saved to IntegralStorage, and the rank appears only when it is
     * above 0. Errors go to ErrorToastCallback.
     */
    private fun loadIntegral(uniqueDeviceId: String) {
        integralViewModel.getIntegral(
            uniqueDeviceId, packageName, AppInfo.getAppName(
                this
            ), {
                integralInfo = it

                mBinding.totalFractionText.text = integralInfo.total_fraction.toString()

                // Only a check_in_status of 1 counts as checked in; any other value clears the
                // flag before updatePayOptions runs.
                checkedIn = integralInfo.check_in_status == 1
                updatePayOptions()

                IntegralStorage.saveTotalFraction(integralInfo.total_fraction)
                if (integralInfo.rank > 0) {
                    mBinding.rankLayout.visibility = View.VISIBLE
                    mBinding.rankText.text = integralInfo.rank.toString()
                } else {
                    mBinding.rankLayout.visibility = View.GONE
                }
            },
            ErrorToastCallback,
        )
    }

    /**
     * A singleton implementing (String) -> Unit, so it can be passed directly as a failure
     * callback. invoke forwards to showError, which toasts the message.
     */
    private object ErrorToastCallback : (String) -> Unit {
        fun showError(message: String) {
            ToastHelper.showToast(message)
        }

        override fun invoke(message: String) {
            showError(message)
        }
    }
}
