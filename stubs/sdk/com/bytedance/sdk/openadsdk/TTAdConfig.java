// Stand-in for Pangle's TTAdConfig (CSJ ad SDK, not served here): the settings TTAdSdk.init takes.
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.init.IMediationConfig;

public class TTAdConfig {
    private String appId = "";
    private String appName = "";
    private String data = "";
    private boolean debug;
    private boolean useMediation;
    private TTCustomController customController;
    private IMediationConfig mediationConfig;

    public String getAppId() { return appId; }
    public String getAppName() { return appName; }
    public String getData() { return data; }
    public boolean isDebug() { return debug; }
    public boolean isUseMediation() { return useMediation; }
    public TTCustomController getCustomController() { return customController; }
    public IMediationConfig getMediationConfig() { return mediationConfig; }

    public static class Builder {
        private final TTAdConfig config = new TTAdConfig();

        public Builder appId(String appId) { config.appId = appId; return this; }
        public Builder appName(String appName) { config.appName = appName; return this; }
        public Builder customController(TTCustomController controller) { config.customController = controller; return this; }
        public Builder data(String data) { config.data = data; return this; }
        /**
         * useTextureView, titleBarTheme, allowShowNotify, directDownloadNetworkType and
         * supportMultiProcess are ignored in this stub, while the SDK applies them, for example to
         * the title bar theme and to which network types allow direct downloads.
         */
        public Builder useTextureView(boolean use) { return this; }
        public Builder titleBarTheme(int theme) { return this; }
        public Builder allowShowNotify(boolean allow) { return this; }
        public Builder debug(boolean debug) { config.debug = debug; return this; }
        public Builder useMediation(boolean use) { config.useMediation = use; return this; }
        public Builder directDownloadNetworkType(int... types) { return this; }
        public Builder supportMultiProcess(boolean support) { return this; }
        public Builder setMediationConfig(IMediationConfig mediationConfig) { config.mediationConfig = mediationConfig; return this; }
        public TTAdConfig build() { return config; }
    }
}
