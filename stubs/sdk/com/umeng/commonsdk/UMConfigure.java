// Stand-in for Umeng's UMConfigure (com.umeng.umsdk:common, served only from Umeng's own repository):
// analytics and push set-up. No data leaves the app: it only records the app key and channel.
package com.umeng.commonsdk;

import android.content.Context;

public final class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    private static String appKey;
    private static String channel;
    private static boolean initialized;

    private UMConfigure() {}

    public static void preInit(Context context, String appkey, String channel) {
        UMConfigure.appKey = appkey;
        UMConfigure.channel = channel;
    }

    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
        preInit(context, appkey, channel);
        initialized = true;
    }

    /**
     * Does nothing here; the SDK switches its log output.
     */
    public static void setLogEnabled(boolean enabled) {}

    public static boolean isInit() { return initialized; }

    public static String getAppKey() { return appKey; }

    public static String getChannel() { return channel; }
}
