/*
 * Shows a splash ad from the ad SDK for the slot id in the "postId" extra, then starts the
 * Activity class passed in the "mainActivity" extra and finishes. A missing slot id, or AdConfig
 * refusing ads, skips straight to the main activity. loadSplashAd requests the ad with AD_TIME_OUT
 * as its timeout. Load error, timeout, skip and countdown end all route to openMainActivity. The
 * stopped flag, set in onStop and checked in onResume, sends the user on when they come back to
 * this screen after leaving it. The remaining listener callbacks only log through logAdStatus.
 */
package com.norbelia.total.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTAppDownloadListener
import com.bytedance.sdk.openadsdk.TTSplashAd
import common.library.core.R
import common.library.core.ads.AdConfig
import common.library.core.utils.LogUtils
import common.library.core.utils.ScreenUtils
import common.library.core.utils.WindowUtils
import java.util.ArrayList

class SplashAdActivity : BaseActivity() {
    lateinit var mTTAdNative: TTAdNative
    private val messages: MutableList<String?> = ArrayList()
    /**
     * True once onStop has run; never reset, so every later onResume opens the main activity.
     */
    private var stopped = false
    private val TAG = "SplashAdActivity"
    private var postId: String? = ""
    private var mSplashContainer: FrameLayout? = null
    /**
     * Passed as the load timeout to loadSplashAd; expiry triggers onTimeout.
     */
    private val AD_TIME_OUT = 3000
    private var mainActivity: Class<Activity>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowUtils.initWindow(this)
        WindowUtils.setStatusBar(true, this, R.color.color_primary)
        setContentView(R.layout.activity_splash_ad)

        // The launching intent must carry extras; postId itself may still be absent, which the
        // emptiness check below handles.
        val bundle = intent.extras!!
        postId = bundle.getString("postId")
        mainActivity = intent.getSerializableExtra("mainActivity") as Class<Activity>?
        mSplashContainer = findViewById<View>(R.id.splash_container) as FrameLayout

        if (TextUtils.isEmpty(postId)) {
            openMainActivity()
            return
        }
        if (!AdConfig.canShowAd()) {
            openMainActivity()
            return
        }
        loadSplashAd()
    }

    private fun openMainActivity() {

        startActivity(
            Intent(
                this,
                mainActivity
            )
        );
        finish()
    }


    private fun loadSplashAd() {
        mTTAdNative = TTAdSdk.getAdManager().createAdNative(this)
        // Requests an image sized to the full screen width and height.
        val adSlot: AdSlot = AdSlot.Builder()
            .setCodeId(postId)
            .setImageAcceptedSize(
                ScreenUtils.getScreenWidth(this),
                ScreenUtils.getScreenHeight(this)
            )
            .build()
        mTTAdNative.loadSplashAd(
            adSlot,
            object : TTAdNative.SplashAdListener {
                override fun onError(i: Int, message: String) {
                    LogUtils.error(
                        TAG,
                        "加载错误 错误码:$i,错误信息:$message"
                    )
                    logAdStatus(message)
                    openMainActivity()
                }

                override fun onSplashAdLoad(ad: TTSplashAd) {
                    logAdStatus("开屏广告请求成功")
                    val view: View = ad.splashView
                    // The ad view is attached only if the container exists and the activity is not
                    // finishing; otherwise the app moves on at once.
                    mSplashContainer?.let { container ->
                        if (!isFinishing()) {
                            container.removeAllViews()
                            container.addView(view)
                        } else {
                            openMainActivity()
                        }
                    } ?: openMainActivity()
                    // The interaction listener is what navigates away on skip or countdown end, so
                    // without it the splash would stay up after the ad ends.
                    ad.setSplashInteractionListener(SplashInteractionListener())
                    // 4: the ad downloads an app
                    if (ad.interactionType == 4) {
                        // Attached only for download-type ads; it just logs progress.
                        ad.setDownloadListener(AppDownloadListener())
                    }
                }

                override fun onTimeout() {
                    logAdStatus("开屏广告加载超时")
                    openMainActivity()
                }
            },
            AD_TIME_OUT
        )
    }


    override fun onDestroy() {
        super.onDestroy()
        // Detaches the ad view from the container when the activity is destroyed.
        mSplashContainer?.removeAllViews()
    }

    override fun onResume() {
        // The check runs before super.onResume and is false on the first resume, so the ad shows
        // normally; after any onStop, returning here opens the main activity instead of leaving
        // the user on the splash.
        if (stopped) {
            openMainActivity()
        }
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
        stopped = true
    }


    private inner class SplashInteractionListener : TTSplashAd.AdInteractionListener {
        override fun onAdClicked(view: View, type: Int) {
            logAdStatus("开屏广告点击")
        }

        override fun onAdShow(view: View, type: Int) {
            logAdStatus("开屏广告展示")
        }

        override fun onAdSkip() {
            logAdStatus("开屏广告跳过")
            openMainActivity()
        }

        override fun onAdTimeOver() {
            logAdStatus("开屏广告倒计时结束")
            openMainActivity()
        }
    }

    private inner class AppDownloadListener : TTAppDownloadListener {
        /**
         * Makes the active-download status be logged only once, however often onDownloadActive
         * fires.
         */
        private var hasShow = false
        override fun onIdle() {}
        override fun onDownloadActive(
            totalBytes: Long,
            currBytes: Long,
            fileName: String,
            appName: String
        ) {
            if (!hasShow) {
                logAdStatus("下载中...")
                hasShow = true
            }
        }

        override fun onDownloadPaused(
            totalBytes: Long,
            currBytes: Long,
            fileName: String,
            appName: String
        ) {
            logAdStatus("下载暂停...")
        }

        override fun onDownloadFailed(
            totalBytes: Long,
            currBytes: Long,
            fileName: String,
            appName: String
        ) {
            logAdStatus("下载失败...")
        }

        override fun onDownloadFinished(
            totalBytes: Long,
            fileName: String,
            appName: String
        ) {
            logAdStatus("下载完成...")
        }

        override fun onInstalled(fileName: String, appName: String) {
            logAdStatus("安装完成...")
        }

    }

    /**
     * Every status message, including successful ones, is logged at error level with a fixed
     * prefix.
     */
    private fun logAdStatus(msg: String?) {
        Log.e(TAG, "ExampleAds:$msg")
    }

}
