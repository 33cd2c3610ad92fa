// Stand-in for the ad loading inside Pangle's SDK (CSJ ad SDK, not served here). Every load with a
// slot id succeeds; callbacks arrive on the main thread in the SDK's order: load, cached; then, after
// show, show, complete, reward, close. A load with an empty slot id fails as the SDK's does.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import java.util.Collections;

class StandInAdNative implements TTAdNative {
    static final int ERROR_EMPTY_CODE_ID = 40006;
    /** How long the splash ad stays before its countdown ends. */
    static final long SPLASH_SHOW_MILLIS = 1000;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final Context context;

    StandInAdNative(Context context) {
        this.context = context;
    }

    private static boolean emptyId(AdSlot slot) {
        return slot == null || slot.getCodeId() == null || slot.getCodeId().isEmpty();
    }

    static View adView(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(Color.LTGRAY);
        view.setTextColor(Color.DKGRAY);
        return view;
    }

    @Override
    public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
        MAIN.post(() -> {
            if (emptyId(adSlot)) {
                listener.onError(ERROR_EMPTY_CODE_ID, "code id is empty");
                return;
            }
            RewardAd ad = new RewardAd();
            listener.onRewardVideoAdLoad(ad);
            listener.onRewardVideoCached();
            listener.onRewardVideoCached(ad);
        });
    }

    @Override
    public void loadFullScreenVideoAd(AdSlot adSlot, FullScreenVideoAdListener listener) {
        MAIN.post(() -> {
            if (emptyId(adSlot)) {
                listener.onError(ERROR_EMPTY_CODE_ID, "code id is empty");
                return;
            }
            FullScreenAd ad = new FullScreenAd();
            listener.onFullScreenVideoAdLoad(ad);
            listener.onFullScreenVideoCached();
            listener.onFullScreenVideoCached(ad);
        });
    }

    @Override
    public void loadBannerExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        MAIN.post(() -> {
            if (emptyId(adSlot)) {
                listener.onError(ERROR_EMPTY_CODE_ID, "code id is empty");
                return;
            }
            listener.onNativeExpressAdLoad(Collections.singletonList(new ExpressAd(context, adSlot)));
        });
    }

    @Override
    public void loadSplashAd(AdSlot adSlot, SplashAdListener listener, int timeout) {
        // The timeout argument is ignored, so onTimeout is never called here, while the SDK calls
        // it when the splash ad takes longer than that timeout to load.
        MAIN.post(() -> {
            if (emptyId(adSlot)) {
                listener.onError(ERROR_EMPTY_CODE_ID, "code id is empty");
                return;
            }
            listener.onSplashAdLoad(new SplashAd(context));
        });
    }

    static final class RewardAd implements TTRewardVideoAd {
        private RewardAdInteractionListener listener;

        @Override
        public void showRewardVideoAd(Activity activity) {
            // Posted, so a listener set right after show still hears every event.
            MAIN.post(() -> {
                RewardAdInteractionListener l = listener;
                if (l == null) return;
                // All five events run back to back in one posted task, and no video plays, while
                // the SDK's ad plays its video on screen and sends these events as playback and
                // the user's closing happen.
                l.onAdShow();
                l.onVideoComplete();
                l.onRewardVerify(true, 1, "reward", 0, "");
                l.onRewardArrived(true, 0, new Bundle());
                l.onAdClose();
            });
        }

        @Override
        public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
            this.listener = listener;
        }
    }

    static final class FullScreenAd implements TTFullScreenVideoAd {
        private FullScreenVideoAdInteractionListener listener;

        @Override
        public void showFullScreenVideoAd(Activity activity) {
            MAIN.post(() -> {
                FullScreenVideoAdInteractionListener l = listener;
                if (l == null) return;
                l.onAdShow();
                l.onVideoComplete();
                l.onAdClose();
            });
        }

        @Override
        public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
            this.listener = listener;
        }
    }

    static final class ExpressAd implements TTNativeExpressAd {
        private final View view;
        private final AdSlot slot;
        private ExpressAdInteractionListener listener;

        ExpressAd(Context context, AdSlot slot) {
            this.slot = slot;
            this.view = adView(context, "广告");
        }

        @Override
        public View getExpressAdView() { return view; }

        @Override
        public void render() {
            MAIN.post(() -> {
                if (listener != null) {
                    listener.onRenderSuccess(view, slot.getExpressViewAcceptedWidth(), slot.getExpressViewAcceptedHeight());
                    listener.onAdShow(view, TTAdConstant.INTERACTION_TYPE_BROWSER);
                }
            });
        }

        @Override
        public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
            this.listener = listener;
            view.setOnClickListener(v -> listener.onAdClicked(v, TTAdConstant.INTERACTION_TYPE_BROWSER));
        }

        @Override
        public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
            view.setOnLongClickListener(v -> {
                callback.onShow();
                callback.onSelected(0, "不感兴趣", false);
                return true;
            });
        }

        @Override
        public void destroy() {
            listener = null;
        }
    }

    static final class SplashAd implements TTSplashAd {
        private final View view;

        SplashAd(Context context) {
            view = adView(context, "开屏广告");
        }

        @Override
        public View getSplashView() { return view; }

        @Override
        public int getInteractionType() { return TTAdConstant.INTERACTION_TYPE_BROWSER; }

        @Override
        public void setSplashInteractionListener(AdInteractionListener listener) {
            MAIN.post(() -> listener.onAdShow(view, getInteractionType()));
            view.setOnClickListener(v -> listener.onAdClicked(v, getInteractionType()));
            MAIN.postDelayed(listener::onAdTimeOver, SPLASH_SHOW_MILLIS);
        }

        /**
         * The listener is dropped in this stub, while the SDK reports app download progress to it
         * for ads that download an app.
         */
        @Override
        public void setDownloadListener(TTAppDownloadListener listener) {
        }
    }
}
