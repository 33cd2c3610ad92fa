// Stand-in for Pangle mediation's MediationConfigUserInfoForSegment (CSJ ad SDK, not served here).
package com.bytedance.sdk.openadsdk.mediation.init;

public class MediationConfigUserInfoForSegment {
}
