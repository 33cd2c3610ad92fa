/*
 * Loads one reward video each time it is invoked, and it can be passed wherever a () -> Unit is
 * expected. It checks that the SDK has started and that a reward slot is configured. It then
 * builds a vertical slot sized to the full screen and hands the load result to RewardVideoLoader,
 * along with a shared holder for the ad, onClose and adId.
 */
package app.reward

import android.app.Activity
import app.helper.AdToastHelper
import app.helper.ScreenUtils
import toast.ToastHelper
import com.norbelia.calculator.R
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import kotlin.jvm.internal.Ref

class RewardVideoRequest(
    val activity: Activity,
    val onClose: () -> Unit,
    val adId: String
) : () -> Unit {
    override fun invoke() {
        // holder for the loaded ad, filled in by the load listener
        val mRewardAd = Ref.ObjectRef<TTRewardVideoAd?>()
        // Returns with no message and without calling onClose when the SDK hasn't started.
        if (!PangolinAdManager.isInitialized) {
            return
        }
        val mRewardVideoAdId = PangolinConfig.getRewardAdId()
        // The code id always comes from configuration, not from the adId field. An empty slot
        // shows both a debug toast and a user toast, and onClose is not called.
        if (mRewardVideoAdId == "") {
            AdToastHelper.showMessage("穿山甲激励视频广告位id为空")
            ToastHelper.showToast(R.string.reward_ad_unavailable)
            return
        }
        val ttAdNative = TTAdSdk.getAdManager().createAdNative(activity)

        // The builder is finished only in the call below, after the express size is set.
        val adSlot = AdSlot.Builder()
            .setCodeId(mRewardVideoAdId).setOrientation(TTAdConstant.VERTICAL)
            .setMediationAdSlot(
                MediationAdSlot.Builder()
                    .build()
            )
        // The express size uses the full screen width and height in pixels.
        ttAdNative.loadRewardVideoAd(
            adSlot.setExpressViewAcceptedSize(
                ScreenUtils.getScreenWidth(
                    activity
                ).toFloat(), ScreenUtils.getScreenHeight(
                    activity
                ).toFloat()
            ).build(),
            RewardVideoLoader("PangolinAds", activity, mRewardAd, onClose, adId)
        )
    }
}
