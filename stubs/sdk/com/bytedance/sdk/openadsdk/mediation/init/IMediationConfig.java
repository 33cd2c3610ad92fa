// Stand-in for Pangle mediation's IMediationConfig (CSJ ad SDK, not served here): the mediation
// settings an app supplies.
package com.bytedance.sdk.openadsdk.mediation.init;

import java.util.Map;
import org.json.JSONObject;

public interface IMediationConfig {
    boolean isSupportSplashZoomout();
    MediationConfigUserInfoForSegment getMediationConfigUserInfoForSegment();
    boolean isOpenAdnTest();
    String getOpensdkVer();
    JSONObject getCustomLocalConfig();
    boolean getHttps();
    boolean isWxInstalled();
    Map<String, Object> getLocalExtra();
    String getPublisherDid();
    boolean isSupportH265();
    String wxAppId();
}
