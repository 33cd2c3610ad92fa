// Stand-in for the WeChat OpenSDK's WXAPIFactory (com.tencent.mm.opensdk:wechat-sdk-android): WeChat
// can't run on this host, so the answer WeChat would give comes from here, delivered the way WeChat
// delivers it: the app's <package>.wxapi.WXEntryActivity (sign-in) or WXPayEntryActivity (pay) is
// started with the answer in its extras, and handleIntent hands it to the activity's handler.
// Sign-in is plain: it answers with an authorization code stable for this install. Pay answers
// "cancelled" (unpaid); only a test may set paidForTest to make it answer paid.
package com.tencent.mm.opensdk.openapi;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import androidx.annotation.VisibleForTesting;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;
import java.util.UUID;

public final class WXAPIFactory {
    @VisibleForTesting
    public static boolean paidForTest;

    private WXAPIFactory() {}

    public static IWXAPI createWXAPI(Context context, String appId) {
        return createWXAPI(context, appId, false);
    }

    /**
     * The app id and checkSignature are ignored here, unlike WeChat's factory, which keeps the app
     * id and can check WeChat's signature; the API built here never contacts WeChat.
     */
    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new StandInApi(context.getApplicationContext());
    }

    private static final class StandInApi implements IWXAPI {
        private final Context context;

        StandInApi(Context context) {
            this.context = context;
        }

        @Override
        public boolean registerApp(String appId) { return true; }

        @Override
        public void unregisterApp() {}

        /**
         * This always gives true in this stub, unlike WeChat's, which reports whether the WeChat
         * app is installed.
         */
        @Override
        public boolean isWXAppInstalled() { return true; }

        private String installId() {
            SharedPreferences prefs = context.getSharedPreferences("wechat_standin", Context.MODE_PRIVATE);
            String id = prefs.getString("id", null);
            if (id == null) {
                id = UUID.randomUUID().toString().replace("-", "");
                prefs.edit().putString("id", id).apply();
            }
            return id;
        }

        @Override
        public boolean sendReq(BaseReq req) {
            BaseResp resp;
            String entry;
            if (req instanceof SendAuth.Req) {
                SendAuth.Resp auth = new SendAuth.Resp();
                auth.code = "wx-" + installId();
                auth.state = ((SendAuth.Req) req).state;
                auth.errCode = BaseResp.ErrCode.ERR_OK;
                resp = auth;
                entry = ".wxapi.WXEntryActivity";
            } else if (req instanceof PayReq) {
                PayResp pay = new PayResp();
                pay.prepayId = ((PayReq) req).prepayId;
                pay.extData = ((PayReq) req).extData;
                pay.errCode = paidForTest ? BaseResp.ErrCode.ERR_OK : BaseResp.ErrCode.ERR_USER_CANCEL;
                pay.errStr = paidForTest ? null : "用户取消";
                resp = pay;
                entry = ".wxapi.WXPayEntryActivity";
            } else {
                return false;
            }
            resp.transaction = req.transaction;
            Bundle extras = new Bundle();
            resp.toBundle(extras);
            Intent intent = new Intent().setComponent(new ComponentName(context, context.getPackageName() + entry))
                    .putExtras(extras).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (intent.resolveActivity(context.getPackageManager()) == null) return false;
            context.startActivity(intent);
            return true;
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            Bundle extras = intent == null ? null : intent.getExtras();
            if (extras == null || !extras.containsKey("_wxapi_command_type")) return false;
            int type = extras.getInt("_wxapi_command_type");
            if (type == ConstantsAPI.COMMAND_SENDAUTH) {
                handler.onResp(new SendAuth.Resp(extras));
            } else if (type == ConstantsAPI.COMMAND_PAY_BY_WX) {
                handler.onResp(new PayResp(extras));
            } else {
                return false;
            }
            return true;
        }
    }
}
