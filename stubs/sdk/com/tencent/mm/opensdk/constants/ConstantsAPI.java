// Stand-in for the WeChat OpenSDK's ConstantsAPI (com.tencent.mm.opensdk:wechat-sdk-android, not
// used here: WeChat can't run on this host).
package com.tencent.mm.opensdk.constants;

public final class ConstantsAPI {
    private ConstantsAPI() {}

    public static final int COMMAND_SENDAUTH = 1;
    public static final int COMMAND_PAY_BY_WX = 5;
}
