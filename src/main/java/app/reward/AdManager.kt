/*
 * Decides whether the user sees any ad and forwards to PangolinAdManager only when three gates
 * pass: the user is not VIP, PangolinAdManager reports a configured app id, and AdPolicy is not
 * shielding. startNextPage uses the same gates, the admin startup strategy and the SDK's started
 * flag to choose between the splash ad activity and the main activity. checkVipThen runs an action
 * at once for VIP users and otherwise routes it through the free-VIP status query and claim flow.
 * Banners load only after initAds has run and the SDK's start callback has succeeded, because
 * loadBanner checks that flag.
 */
package app.reward

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.helper.AgreementDialog
import app.helper.AdminCache
import app.helper.LogUtils
import app.helper.VipCache
import app.network.VipManager
import app.vip.FreeVipClaimer
import com.tencent.mmkv.MMKV

object AdManager {

    /**
     * Returns silently when any gate fails. The margin is in dp and is taken off the screen width
     * when the banner is sized. An empty adId falls back to the configured banner slot.
     */
    fun showBanner(activity: FragmentActivity, flad: FrameLayout, adId: String = "", margin: Int = 0) {
        if (VipCache.isVip) return
        if (!PangolinAdManager.isReady) return
        if (AdPolicy.isShielded) return
        PangolinAdManager.loadBanner(context = activity, flad = flad, adId = adId, margin = margin)
    }

    /**
     * Only checks that an app id is configured. Unlike the other entry points, it ignores VIP
     * status and AdPolicy shielding.
     */
    fun isAdEnabled(): Boolean {
        return PangolinAdManager.isReady
    }

    /**
     * Null means no splash ad for this user. Otherwise it returns PangolinAdManager's splash
     * activity class.
     */
    fun getSplashActivity(): Class<*>? {
        if (VipCache.isVip) return null
        if (!PangolinAdManager.isReady) return null
        if (AdPolicy.isShielded) return null
        return PangolinAdManager.getSplashClass()
    }

    /**
     * Uses the same gates as getSplashActivity. The slot id that passes them can still be null or
     * empty, and startNextPage checks for that.
     */
    fun getPostId(): String? {
        if (VipCache.isVip) return null
        if (!PangolinAdManager.isReady) return null
        if (AdPolicy.isShielded) return null
        return PangolinConfig.getSplashAdId()
    }

    fun checkVipThen(
        activity: FragmentActivity,
        doSomeThing: () -> Unit,
        onFinish: () -> Unit,
    ) {

        if (VipCache.isVip) {
            doSomeThing.invoke()
            return
        }

        // If the free VIP was already claimed, the action runs without claiming again. Otherwise
        // claimFreeVip gets a success callback that calls claimOneDayVip, and when that finishes
        // the action runs and then the agreement dialog shows. onFinish goes to the claim flow and
        // to the query's error path only.
        VipManager.queryFreeVipStatus(
            { hasClaimed ->
                LogUtils.logInfo("AppAds", "hasClaimedFreeVip $hasClaimed")
                if (hasClaimed) {
                    doSomeThing.invoke()
                } else {
                    FreeVipClaimer.claimFreeVip(activity , {
                        VipManager.claimOneDayVip(activity) {
                            doSomeThing.invoke()
                            AgreementDialog.showAgreement(activity)
                        }
                    }, onFinish)
                }
            },
            onError = onFinish
        )
    }


    /**
     * Starts the SDK with debug off. The start result later sets PangolinAdManager's initialized
     * flag.
     */
    fun initAds(context: Application) {
        if (!PangolinAdManager.isReady) return
        if (AdPolicy.isShielded) return
        PangolinAdManager.initSdk(context, false)
    }

    /**
     * The key and flag go to MMKV before the gates are checked, so that call runs even when ads
     * are off. The SDK's personal-ads data is updated only after the gates pass.
     */
    fun setAdShield(enable: Boolean) {
        MMKV.i().q("ad_shield", enable)
        if (!PangolinAdManager.isReady) return
        if (AdPolicy.isShielded) return
        PangolinAdManager.updatePersonalAds(enable)
    }


    fun startNextPage(context: Activity, mainActivity: Class<*>) {
        val post_id = getPostId()
        val strategy = AdminCache.adminParams?.startup_strategy
        // Strategy 6 picks 1, 2 or 3 at random, and 7 picks 2 or 3. Any other value, including
        // null when admin params are missing, is used as it is. Only 1, 4 and 5 lead to the splash
        // ad, so with 7 the splash never shows and with 6 it shows about one launch in three.
        val startupSplash = when (strategy) {
            6 -> arrayOf(1, 2, 3).random()  // 随机1~3
            7 -> arrayOf(2, 3).random()     // 随机2或3
            else -> strategy                                     // 其他策略原样使用
        }
        val splashClass = getSplashActivity()
        // Every condition must hold. A non-null splash class already means not VIP, configured and
        // not shielded. If any condition fails, the main activity opens directly.
        val shouldLaunchSplash = splashClass != null && !post_id.isNullOrEmpty() &&
                (startupSplash == 1 || startupSplash == 4 || startupSplash == 5) &&
                PangolinAdManager.isInitialized
        
        val intent = when {
            shouldLaunchSplash -> {
                LogUtils.logInfo("AppAds", "去广告页面")
                // The main activity class travels as a Serializable extra next to the slot id.
                Intent(context, splashClass)
                    .putExtra("postId", post_id)
                    .putExtra("mainActivity", mainActivity)
            }
            else -> {
                LogUtils.logInfo("AppAds", "去主页")
                Intent(context, mainActivity)
            }
        }

        context.startActivity(intent)
        // Turns off the transition animation, and finishing removes this activity from the back
        // stack.
        context.overridePendingTransition(0, 0)
        context.finish()
    }

    /** Whether reward videos can be offered: the SDK started and a reward slot is configured. */
    fun isRewardAdEnabled(): Boolean =
        PangolinAdManager.isInitialized && !AdPolicy.isShielded && PangolinConfig.getRewardAdId().isNotEmpty()

    /** A banner in [container] for users who see ads. */
    fun tryShowBanner(activity: FragmentActivity, container: FrameLayout) = showBanner(activity, container)

}
