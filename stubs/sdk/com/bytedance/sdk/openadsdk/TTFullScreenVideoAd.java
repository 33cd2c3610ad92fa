// Stand-in for Pangle's TTFullScreenVideoAd (CSJ ad SDK, not served here).
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

public interface TTFullScreenVideoAd {
    void showFullScreenVideoAd(Activity activity);
    void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener);

    interface FullScreenVideoAdInteractionListener {
        void onAdShow();
        void onAdVideoBarClick();
        void onAdClose();
        void onVideoComplete();
        void onSkippedVideo();
    }
}
