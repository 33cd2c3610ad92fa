// Stand-in for Pangle mediation's MediationPrivacyConfig (CSJ ad SDK, not served here).
package com.bytedance.sdk.openadsdk.mediation.init;

public abstract class MediationPrivacyConfig {
    public boolean isLimitPersonalAds() { return false; }
    public boolean isProgrammaticRecommend() { return true; }
}
