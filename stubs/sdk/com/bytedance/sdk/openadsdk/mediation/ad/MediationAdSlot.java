// Stand-in for Pangle mediation's MediationAdSlot (CSJ ad SDK, not served here).
package com.bytedance.sdk.openadsdk.mediation.ad;

public class MediationAdSlot {
    public static class Builder {
        public MediationAdSlot build() { return new MediationAdSlot(); }
    }
}
