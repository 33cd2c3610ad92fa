// Stand-in for the WeChat OpenSDK's BaseReq (not used here: WeChat can't run on this host).
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
    public String transaction;
    public String openId;

    public abstract int getType();
}
