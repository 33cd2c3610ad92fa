// Stand-in for Pangle's TTCustomController (CSJ ad SDK, not served here): the privacy switches an
// app hands the SDK.
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.init.MediationPrivacyConfig;

public abstract class TTCustomController {
    public MediationPrivacyConfig getMediationPrivacyConfig() { return null; }
}
