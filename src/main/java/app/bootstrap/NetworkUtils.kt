/*
 * Runs app startup and holds shared glue for launch screens, ads, menus and network checks.
 * initSdks runs on each launch, and only when the stored privacy flag is set does it go on to
 * initCoreServices, which wires refresh defaults, the updater, push, logging, permissions and
 * crash handling, and queues ad setup on the main looper. showSplashAd picks an ad flow from the
 * admin startup_strategy value, gated by VIP and ad-free state; the reward flow first passes
 * through requestPermissionsThen. The menu methods share resource ids: addMenuItems creates the
 * items, onMenuItemSelected dispatches on them and updateMenuVisibility re-toggles two of them.
 * The network helpers wrap a connectivity check around a caller's block.
 */
package app.bootstrap

import app.util.VersionUtils
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.FragmentActivity
import app.helper.AdToastHelper
import app.helper.AdminCache
import app.helper.AgreementDialog
import app.helper.ChannelInfo
import app.helper.IntegralStorage
import app.helper.LogUtils
import app.helper.ManifestMetaReader
import app.helper.ReviewPrompt
import app.helper.ScreenUtils
import app.helper.VipCache
import app.network.VipManager
import app.helper.WebViewDirHelper
import app.helper.UpdateChecker
import app.reward.AdFreeState
import app.reward.AdManager
import app.reward.PangolinAdManager
import app.reward.PangolinConfig
import com.norbelia.calculator.R
import com.norbelia.total.activity.base.AGNewSplashActivity
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.tencent.mmkv.MMKV
import com.umeng.commonsdk.UMConfigure
import com.xuexiang.xupdate.entity.UpdateError
import toast.ToastHelper
import app.logging.LogConfig
import app.diagnostics.ReleaseLogger
import app.diagnostics.CrashHandler
import app.permission.PermissionInterceptor
import app.push.PushHelper
import app.update.UpdateParser
import app.updater.UpdateBuilder
import app.dialog.PolicyDialog
import app.dialog.PermissionDialog
import app.ads.AdActivityHelper

/**
 * 应用启动流程工具类。
 *
 * 负责 SDK 初始化、隐私协议、广告位管理和菜单统一处理。
 */
object NetworkUtils {
    /**
     * Log tag for the update-init messages in this object.
     */
    const val TAG = "Corvid"

    fun initSdks(context: Application, isDebug: Boolean? = null) {
        // A null flag becomes false, so debug mode has to be asked for explicitly; AppBootstrap is
        // filled in here, before initCoreServices reads isDebug from it.
        AppBootstrap.isDebug = isDebug ?: false
        AppBootstrap.application = context
        MMKV.r(context)
        ToastHelper.init(context)
        // The app key and channel are read from manifest meta-data and passed to
        // UMConfigure.preInit before the consent check, so this call happens even without
        // agreement.
        UMConfigure.preInit(
            context,
            ManifestMetaReader.getMetaDataString(context, "UMENG_APPKEY"),
            ManifestMetaReader.getMetaDataString(context, "UMENG_CHANNEL"),
        )
        // The launch count is bumped on every call, whether or not the privacy flag is set.
        ReviewPrompt.incrementLaunchCount()
        LogUtils.logDebug("sdk init 2")
        // Without the stored agreement the core services are not started here; starting them later
        // takes a separate call to initCoreServices.
        if (isPrivacyAgreed()) {
            LogUtils.logDebug("sdk init 3")
            initCoreServices(context)
        }
    }

    fun initCoreServices(context: Application) {
        // Runs before the steps below, which read AppBootstrap.isDebug for the updater, channel
        // info, logger and permission check mode.
        AppBootstrap.init(context)

        // These creators are registered as SmartRefreshLayout defaults, so the two methods below
        // are called with each layout that asks for a default header or footer.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { ctx, layout ->
            createRefreshHeader(ctx, layout)
        }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { ctx, layout ->
            createRefreshFooter(ctx, layout)
        }

        LogUtils.logInfo(TAG, "initUpdate:1 ")
        initUpdate(context)
        LogUtils.logInfo(TAG, "initUpdate:2 ")
        // Posting defers ad setup to a later main-thread message, so initCoreServices returns and
        // the remaining steps run first, even when called on the main thread.
        Handler(Looper.getMainLooper()).post {
            initAdSdkDeferred(context)
        }

        PushHelper.init(context)
        // The WebView directory helper is set up only on API 28 (P) and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WebViewDirHelper.init(context)
        }

        ChannelInfo.init(context, AppBootstrap.isDebug)

        // The debug flag decides between the debug logger and ReleaseLogger for LogConfig.
        LogConfig.setLogger(
            if (AppBootstrap.isDebug) LogConfig.DebugLogger() else ReleaseLogger()
        )

        // Check mode follows the debug flag; the interceptor set here is global, and
        // requestPermissionsThen also passes its own instance per request.
        XXPermissions.setCheckMode(AppBootstrap.isDebug)
        XXPermissions.setInterceptor(PermissionInterceptor())
        // This replaces whatever default uncaught-exception handler was installed before, for
        // every thread that has no handler of its own.
        Thread.setDefaultUncaughtExceptionHandler(CrashHandler(context))
    }

    /**
     * 刷新头部配置回调。
     */
    fun createRefreshHeader(context: Context, refreshLayout: RefreshLayout): RefreshHeader {
        // Sets the colors on the layout that asked for a header: R.color.j as primary and white as
        // accent, each time a header is created.
        refreshLayout.setPrimaryColorsId(R.color.j, android.R.color.white)
        return MaterialHeader(context)
    }

    /**
     * 刷新底部配置回调。
     */
    fun createRefreshFooter(context: Context, refreshLayout: RefreshLayout): RefreshFooter {
        // A classic footer with its drawables sized to 20.
        return ClassicsFooter(context)
            .setDrawableSize(20f)
    }

    /**
     * 初始化广告SDK。
     */
    fun initAdSdkDeferred(context: Application) {
        // Reached through the main-looper post in initCoreServices, not called directly there.
        AdManager.initAds(context)
    }

    /**
     * 处理更新SDK初始化失败。
     */
    fun onUpdateInitError(error: UpdateError) {
        // The error is only logged under TAG; nothing retries the update setup.
        LogUtils.logInfo(TAG, "init: $error")
    }

    /**
     * 初始化更新 SDK。
     */
    fun initUpdate(application: Application) {
        // Updates are checked over any network, downloaded automatically and never installed
        // silently; the request carries the version code and, as appKey, the package name, and the
        // server reply is read by UpdateParser.
        UpdateBuilder.create()
            .setDebug(AppBootstrap.isDebug)
            .setWifiOnly(false)
            .setAutoDownload(true)
            .setSupportSilentInstall(false)
            .addParam("versionCode", VersionUtils.getVersionCode(application))
            .addParam("appKey", application.packageName)
            .setOnUpdateError { error ->
                onUpdateInitError(error)
            }
            .setUpdateEnabled(true)
            .setUpdateParser(UpdateParser())
            .start(application)
    }

    // 检查隐私协议是否已同意。
    fun isPrivacyAgreed(): Boolean {
        // Reads key agree_privacy with false as default, so a fresh install counts as not agreed
        // until the key is stored as true.
        return MMKV.i().c("agree_privacy", false)
    }

    fun showPolicy(activity: AppCompatActivity, clickListener: View.OnClickListener? = null) {
        // The click listener is passed through as given and may be null.
        PolicyDialog.show(activity, clickListener)
    }

    /**
     * Shows the rating prompt; the splash ad starts only from that prompt's completion callback.
     */
    fun showRatingThenSplashAd(activity: AppCompatActivity) {
        ReviewPrompt.maybeShowRating(activity) {
            // The same activity is handed on to showSplashAd.
            showSplashAd(activity)
        }
    }

    /**
     * 统一处理开屏广告展示逻辑。
     */
    fun showSplashAd(activity: FragmentActivity) {
        // In ad-free state no ad is shown: the first lambda starts VIP and the update check, the
        // second finishes the activity, and AdManager.checkVipThen decides which runs.
        if (AdFreeState.isAdFree()) {
            AdManager.checkVipThen(activity, {
                VipManager.initVip(activity)
                UpdateChecker.checkUpdate(activity)
            }, {
                activity.finish()
            })
            return
        }
        // Outside ad-free state the update check and VIP setup always run, before any ad and
        // whatever the strategy.
        UpdateChecker.checkUpdate(activity)

        VipManager.initVip(activity)

        // Null when adminParams or its field is null; null and any value other than 2, 3, 4 or 5
        // match no branch, so no ad is loaded.
        val startupStrategy = AdminCache.adminParams?.startup_strategy

        when (startupStrategy) {
            2, 4 -> {
                // 穿山甲插屏广告
                if (!VipCache.isVip && PangolinAdManager.isReady && !AdFreeState.isAdFree()) {
                    val codeId = PangolinConfig.getSplashId()
                    // An empty slot id only shows a toast and loads nothing.
                    if (codeId == "") {
                        AdToastHelper.show("穿山甲插屏广告位id为空")
                    } else {
                        if (PangolinAdManager.isInitialized) {
                            if (PangolinAdManager.isInitialized) {
                                // Set to true once by bar click, close or video completion,
                                // whichever comes first.
                                var adLoaded = false
                                // 使用 codeId 创建 AdSlot
                                val adSlot2 = AdSlot.Builder()
                                    .setCodeId(codeId)
                                    .setExpressViewAcceptedSize(
                                        ScreenUtils
                                            .getScreenWidth(activity),

                                        ScreenUtils
                                            .getScreenHeight(activity),
                                    )
                                    .setSupportDeepLink(true)
                                    .setOrientation(TTAdConstant.VERTICAL)
                                    .build()
                                // A new ad loader is created from the activity on every call.
                                val ttAdNative = TTAdSdk.getAdManager().createAdNative(activity)
                                ttAdNative.loadFullScreenVideoAd(
                                    adSlot2,
                                    object : TTAdNative.FullScreenVideoAdListener {
                                        // Load errors are ignored here, so the flow ends without
                                        // an ad and without a message.
                                        override fun onError(i: Int, s: String) {
                                        }

                                        override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd?) {
                                            // A null ad ends the flow quietly; otherwise it is
                                            // shown at once on load.
                                            if (ad == null) return
                                            ad.showFullScreenVideoAd(activity)
                                            ad.setFullScreenVideoAdInteractionListener(object :
                                                TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
                                                override fun onAdVideoBarClick() {
                                                    if (!adLoaded) {
                                                        adLoaded = true
                                                    }
                                                }

                                                override fun onAdShow() {}
                                                override fun onAdClose() {
                                                    // Closing finishes the ad through AdActivityHelper;
                                                    // an exception there is printed rather than thrown
                                                    // out of the ad callback.
                                                    try {
                                                        AdActivityHelper.finishAd(activity)
                                                    } catch (e: Exception) {
                                                        e.printStackTrace()
                                                    }
                                                    if (!adLoaded) {
                                                        adLoaded = true
                                                    }
                                                }

                                                override fun onVideoComplete() {
                                                    if (!adLoaded) {
                                                        adLoaded = true
                                                    }
                                                }

                                                override fun onSkippedVideo() {
                                                    // Skipping the video finishes the ad the same way as
                                                    // closing it.
                                                    AdActivityHelper.finishAd(activity)
                                                }
                                            })
                                        }

                                        override fun onFullScreenVideoCached(res: TTFullScreenVideoAd?) {
                                        }

                                        override fun onFullScreenVideoCached() {}
                                    })
                            }
                        }
                    }
                }
            }

            // The reward video loads only inside the callback of requestPermissionsThen, so if
            // that callback never runs, no ad is requested.
            3, 5 -> {
                // 穿山甲激励视频
                if (!VipCache.isVip && PangolinAdManager.isReady && !AdFreeState.isAdFree()) {
                    requestPermissionsThen(activity) {
                        val tag = "PangolinAds"
                        val rewardVideoKey = ""
                        if (PangolinAdManager.isInitialized) {
                            val codeId = PangolinConfig.getRewardId()
                            if (codeId == "") {
                                // An empty slot id shows two toasts, the slot message and
                                // R.string.d, and loads nothing.
                                AdToastHelper.show("穿山甲激励视频广告位id为空")
                                ToastHelper.showToast(R.string.d)
                            } else {
                                // Both onRewardArrived and onRewardVerify can report a reward;
                                // this flag lets only the first of them act, so the key is written
                                // at most once per ad.
                                var rewardGranted = false
                                val ttAdNative = TTAdSdk.getAdManager().createAdNative(activity)
                                //创建广告请求参数adSlot
                                var adSlot = AdSlot.Builder()
                                    .setCodeId(codeId)
                                    .setOrientation(TTAdConstant.VERTICAL)
                                    .setMediationAdSlot(MediationAdSlot.Builder().build())
                                    .setExpressViewAcceptedSize(
                                        ScreenUtils.getScreenWidth(activity),

                                        ScreenUtils.getScreenHeight(activity),
                                    )
                                    .build()
                                //请求广告
                                ttAdNative.loadRewardVideoAd(
                                    adSlot,
                                    object : TTAdNative.RewardVideoAdListener {
                                        // Load failures are logged and shown to the user with the
                                        // SDK's code and message.
                                        override fun onError(code: Int, message: String) {
                                            LogUtils.logInfo(
                                                tag,
                                                "Callback --> onError: $code, $message"
                                            )
                                            AdToastHelper.show("穿山甲激励视频广告加载失败 失败code:$code 失败原因 :$message")
                                        }

                                        override fun onRewardVideoAdLoad(ad: TTRewardVideoAd) {
                                            LogUtils.logInfo(
                                                tag,
                                                "Callback --> onRewardVideoAdLoad"
                                            )
                                            // The ad is shown as soon as it loads, without waiting
                                            // for the cached callback.
                                            ad.showRewardVideoAd(activity)
                                            ad.setRewardAdInteractionListener(object :
                                                TTRewardVideoAd.RewardAdInteractionListener {
                                                override fun onAdShow() {}
                                                override fun onAdVideoBarClick() {}
                                                override fun onAdClose() {}
                                                override fun onVideoComplete() {}
                                                override fun onVideoError() {}
                                                override fun onRewardArrived(
                                                    isRewardValid: Boolean,
                                                    rewardType: Int,
                                                    extraInfo: Bundle?
                                                ) {
                                                    if (!rewardGranted) {
                                                        if (rewardVideoKey.isNotEmpty()) {
                                                            MMKV.i().q(rewardVideoKey, true)
                                                        }
                                                        rewardGranted = true
                                                    }
                                                }

                                                // Skipping finishes the ad; an exception there is
                                                // printed instead of propagating.
                                                override fun onSkippedVideo() {
                                                    LogUtils.logInfo(tag, "onSkippedVideo")
                                                    try {
                                                        AdActivityHelper.finishAd(activity)
                                                    } catch (e: Exception) {
                                                        e.printStackTrace()
                                                    }
                                                }

                                                override fun onRewardVerify(
                                                    rewardVerify: Boolean,
                                                    rewardAmount: Int,
                                                    rewardName: String?,
                                                    errorCode: Int,
                                                    errorMsg: String?
                                                ) {
                                                    if (!rewardGranted) {
                                                        if (rewardVideoKey.isNotEmpty()) {
                                                            MMKV.i()
                                                                .q(rewardVideoKey, true)
                                                        }
                                                        rewardGranted = true
                                                    }
                                                }
                                            })
                                        }

                                        override fun onRewardVideoCached() {}
                                        // The cached callback only logs; showing has already been
                                        // started by the load callback.
                                        override fun onRewardVideoCached(res: TTRewardVideoAd?) {
                                            LogUtils.logInfo(
                                                tag,
                                                "Callback --> onRewardVideoCached"
                                            )
                                        }
                                    })
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * Add menu items to the given menu.
     *
     * @param context  The context.
     * @param menu     The menu to add items to.
     * @param menuShowDisclaimer  disclaimer menu item.
     * @param menuShowAbout       about menu item.
     * @param showSearch          search menu item.
     * @param menuShowAgreement   agreement menu item.
     * @param menuShowIntegral    integral menu item.
     * @param searchQueryHint     search menu item query hint.
     * @param onQueryTextListener search menu item OnQueryTextListener.
     * @param onCloseListener     search menu item OnCloseListener.
     */
    fun addMenuItems(
        context: Context,
        menu: Menu,
        menuShowAbout: Boolean = true,
        menuShowDisclaimer: Boolean = true,
        showSearch: Boolean = false,
        menuShowAgreement: Boolean = true,
        menuShowIntegral: Boolean = true,
        searchQueryHint: String? = null,
        onQueryTextListener: SearchView.OnQueryTextListener? = null,
        onCloseListener: SearchView.OnCloseListener? = null,
    ) {
        // 搜索框
        if (showSearch) {
            // Order values set the item position: agreement 10, integral 11, about 20, disclaimer
            // 30, search 40, so search comes last.
            val searchItem =
                menu.add(Menu.NONE, R.id.f, 40, R.string.search)
            // The item shows in the bar when there is room and expands into the search view when
            // tapped.
            searchItem.setShowAsAction(
                MenuItem.SHOW_AS_ACTION_IF_ROOM
                        or MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW
            )

            // The search view uses style R.style.f, and the hint and both listeners are set as
            // passed, including null.
            val searchView = SearchView(context, null, R.style.f)
            searchView.queryHint = searchQueryHint
            searchView.setOnQueryTextListener(onQueryTextListener)
            searchView.setOnCloseListener(onCloseListener)

            // The built-in magnifier image, found by its AppCompat id, is replaced with R.mipmap.e
            // before the view is attached to the item.
            val searchIcon = searchView.findViewById<ImageView>(androidx.appcompat.R.id.search_mag_icon)
            searchIcon.setImageResource(R.mipmap.e)

            searchItem.actionView = searchView
        }

        // The agreement item is added only when AdActivityHelper is enabled and the user is not
        // VIP; updateMenuVisibility later toggles it on AdActivityHelper.isEnabled() alone.
        if (menuShowAgreement && AdActivityHelper.isEnabled() && !VipCache.isVip) {
            val item = menu.add(
                Menu.NONE,
                R.id.g,
                10,
                R.string.agreement
            )
            item.setIcon(R.mipmap.g)
            item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        }

        // The integral item is added only while IntegralStorage reports it enabled; it is kept in
        // the bar with SHOW_AS_ACTION_ALWAYS.
        if (menuShowIntegral && IntegralStorage.isEnabled()) {
            val integralItem = menu.add(
                Menu.NONE,
                R.id.e,
                11,
                R.string.integral_menu
            )
            integralItem.setIcon(R.mipmap.d)
            integralItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        }

        if (menuShowAbout) {
            val aboutItem = menu.add(
                Menu.NONE,
                R.id.d,
                20,
                R.string.m2
            )
            // The list holds one entry, so the random pick always yields R.mipmap.c.
            aboutItem.setIcon(
                listOf(
                    R.mipmap.c
                ).random()
            )
            // About and disclaimer are never shown as actions, so they sit in the overflow menu.
            aboutItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER)
        }

        if (menuShowDisclaimer) {
            val menuItemAboutDisclaimer = menu.add(
                Menu.NONE,
                R.id.c,
                30,
                R.string.disclaimer
            )
            menuItemAboutDisclaimer.setIcon(R.mipmap.a)
            menuItemAboutDisclaimer.setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER)
        }

    }


    /**
     * onOptionsItemSelected.
     *
     * @param menuItem menuItem.
     * @param activity activity.
     */
    fun onMenuItemSelected(
        menuItem: MenuItem,
        activity: Activity
    ) {
        val id = menuItem.itemId
        // Ids map as follows: d, g and c to the about, agreement and disclaimer dialogs, and e, the
        // item added under menuShowIntegral, to the points screen. Other ids are ignored, and
        // nothing tells the caller whether the item was handled.
        if (id == R.id.d) {
            AgreementDialog.showAbout(activity)
        } else if (id == R.id.g) {
            AgreementDialog.showAgreement(activity)
        } else if (id == R.id.c) {
            AgreementDialog.showDisclaimer(activity)
        } else if (id == R.id.e) {
            // The points screen is started by class name, so there is no compile-time link; if no
            // such activity is declared, startActivity throws ActivityNotFoundException.
            activity.startActivity(Intent().setClassName(activity, "com.norbelia.total.activity.integral.IntegralSystemActivity"))
        }
    }

    /**
     * 根据当前状态更新菜单可见性。
     */
    fun updateMenuVisibility(menu: Menu) {
        // Only ids g and e are changed; an item left out by addMenuItems is not in the menu, so
        // this loop cannot bring it back.
        val size = menu.size()
        for (i in 0 until size) {
            val mi = menu.getItem(i)
            val id = mi.itemId
            if (id == R.id.g) {
                mi.isVisible = AdActivityHelper.isEnabled()
            }
            else if (id == R.id.e) {
                mi.isVisible = IntegralStorage.isEnabled()
            }
        }
    }

    /**
     * 请求所需权限，全部授予后回调。
     */
    fun requestPermissionsThen(
        activity: Activity, onGrantedAll: () -> Unit
    ) {
        // 判断是否需要弹出
        var hasAgreed = MMKV.i().c("no_longer_pop_up_ad", false)
        if (hasAgreed) {
            onGrantedAll()
            return
        }
        // 定义需要的权限列表
        val permissions = arrayListOf(
            Permission.READ_PHONE_STATE,
            Permission.ACCESS_COARSE_LOCATION,
            Permission.MANAGE_EXTERNAL_STORAGE
        )

        // 判断是否已经获取所有权限，若是则回调，否则请求权限
        if (XXPermissions.isGranted(activity, permissions)) {
            // When everything is already granted, the callback runs at once and no dialog is
            // shown.
            onGrantedAll()
        } else {
            PermissionDialog.showPermissionDialog(
                activity,
                {
                    // The first dialog callback starts the real permission request with its own
                    // interceptor.
                    XXPermissions.with(activity)
                        .permission(permissions)
                        .interceptor(PermissionInterceptor())
                        .request(object : OnPermissionCallback {
                            override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                                // A partial grant does not run the callback, and no denial handler
                                // is set, so a refusal simply ends the flow.
                                if (allGranted) {
                                    onGrantedAll()
                                }
                            }
                        })
                },
                {
                    // The second dialog callback stores the flag, so later calls skip the dialog
                    // and the permission check.
                    MMKV.i().q("no_longer_pop_up_ad", true)
                }
            )
        }
    }

    /**
     * 跳转到主Activity。
     */
    fun jumpToMainActivity(activity: Activity, mainActivity: Class<*>) {
        // The launch goes to AGNewSplashActivity, with the given class passed in extra
        // main_activity as a Serializable; the current activity is finished right after starting
        // it.
        val intent = Intent(activity, AGNewSplashActivity::class.java)
        intent.putExtra("main_activity", mainActivity)
        activity.startActivity(intent)
        activity.finish()
    }


    /** Whether the device has a connection that reaches the internet. */
    fun isNetworkAvailable(): Boolean {
        // Any failure getting the context is caught and treated as no network.
        val context = runCatching { AppBootstrap.getContext() }.getOrNull() ?: return false
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? android.net.ConnectivityManager
            ?: return false
        val caps = cm.getNetworkCapabilities(cm.activeNetwork) ?: return false
        // Only the INTERNET capability of the active network is checked; a null active network or
        // null capabilities gives false.
        return caps.hasCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    /** Runs [block] when the network is up; otherwise tells the user. */
    fun checkNetwork(activity: Activity, block: () -> Unit) {
        // When the network is up the block runs on the calling thread; otherwise only a toast is
        // shown.
        if (isNetworkAvailable()) {
            block()
        } else {
            ToastHelper.showToast(R.string.base_network_unavailable)
        }
    }

    /**
     * This and the next two are aliases that behave exactly like checkNetwork.
     */
    fun checkAndRun(activity: Activity, block: () -> Unit) = checkNetwork(activity, block)

    fun runWhenAvailable(activity: Activity, block: () -> Unit) = checkNetwork(activity, block)

    fun runWhenReady(activity: Activity, block: () -> Unit) = checkNetwork(activity, block)

    /** Runs the reward-ad [load] when the network is up and the ad SDK has started. */
    fun loadRewardAd(activity: Activity, load: () -> Unit) {
        // The SDK check comes first, so with no ad SDK the not-ready toast shows even when
        // offline, and the network is not checked.
        if (!PangolinAdManager.isInitialized) {
            ToastHelper.showToast(R.string.base_ad_not_ready)
            return
        }
        checkNetwork(activity, load)
    }

    /** Runs [block] for a signed-in user; otherwise opens the sign-in screen. */
    fun requireLogin(activity: Activity, block: () -> Unit) {
        // A signed-in user gets the block at once; otherwise a toast is shown and the sign-in
        // screen is started by class name, and the block is not run again from here after sign-in.
        if (app.helper.LoginCache.isLoggedIn()) {
            block()
        } else {
            ToastHelper.showToast(R.string.base_login_required)
            activity.startActivity(
                Intent().setClassName(activity, "com.norbelia.total.activity.AGLoginActivity")
            )
        }
    }
}
