// Stand-in for Pangle's TTAdSdk (CSJ ad SDK, com.pangle.cn:ads-sdk-pro, not served here). init keeps
// the config; start reports success on the main thread once init has run.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class TTAdSdk {
    private static TTAdConfig config;
    private static boolean ready;
    private static final TTAdManager MANAGER = new TTAdManager();

    private TTAdSdk() {}

    public interface Callback {
        void success();
        void fail(int code, String message);
    }

    /**
     * Here init only keeps the config and ignores the context; Pangle's init also sets up the SDK.
     */
    public static void init(Context context, TTAdConfig adConfig) {
        config = adConfig;
    }

    public static void start(Callback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (config == null) {
                callback.fail(4000, "TTAdSdk.init was not called");
            } else if (config.getAppId() == null || config.getAppId().isEmpty()) {
                callback.fail(4001, "app id is empty");
            } else {
                ready = true;
                callback.success();
            }
        });
    }

    public static boolean isSdkReady() { return ready; }

    public static void updateAdConfig(TTAdConfig adConfig) {
        if (config != null && adConfig != null) {
            config = new TTAdConfig.Builder().appId(config.getAppId()).appName(config.getAppName())
                    .customController(config.getCustomController()).data(adConfig.getData())
                    .debug(config.isDebug()).useMediation(config.isUseMediation())
                    .setMediationConfig(config.getMediationConfig()).build();
        }
    }

    /** The personalised-ads data last handed to the SDK. */
    public static String getPersonalData() { return config == null ? "" : config.getData(); }

    public static TTAdManager getAdManager() { return MANAGER; }
}
