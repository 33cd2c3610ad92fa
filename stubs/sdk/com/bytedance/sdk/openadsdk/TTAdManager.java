// Stand-in for Pangle's TTAdManager (CSJ ad SDK, not served here): makes the TTAdNative loaders.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    public TTAdNative createAdNative(Context context) { return new StandInAdNative(context); }

    public String getSDKVersion() { return "5.7.0.9-standin"; }
}
