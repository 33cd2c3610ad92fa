// Stand-in for Umeng U-Verify's UMVerifyHelper (one-key login, com.umeng.umsdk:uverify, served only
// from Umeng's own repository; its carrier check can't run on this host). A plain sign-in: the
// environment check passes, and getLoginToken shows a real authorization dialog; "一键登录" answers
// code 600000 with a token stable for this install (the app's server replacement takes it as the
// phone login), "取消" answers 700000. Codes as the SDK's: 600024 environment ready, 600001 page shown.
package com.umeng.umverify;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import com.umeng.umverify.listener.UMTokenResultListener;
import java.util.UUID;
import org.json.JSONException;
import org.json.JSONObject;

public class UMVerifyHelper {
    public static final String CODE_SUCCESS = "600000";
    public static final String CODE_START_AUTH_PAGE_SUCCESS = "600001";
    public static final String CODE_ENV_AVAILABLE = "600024";
    public static final String CODE_USER_CANCEL = "700000";
    public static final int SERVICE_TYPE_LOGIN = 2;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final Context context;
    private UMTokenResultListener listener;
    private AlertDialog dialog;

    private UMVerifyHelper(Context context, UMTokenResultListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public static UMVerifyHelper getInstance(Context context, UMTokenResultListener listener) {
        return new UMVerifyHelper(context, listener);
    }

    private static String json(String code, String msg, String token) {
        JSONObject o = new JSONObject();
        try {
            o.put("code", code).put("msg", msg).put("token", token);
        } catch (JSONException ignored) {
        }
        return o.toString();
    }

    public void checkEnvAvailable(int type) {
        // Always reports ready, whatever the type; the SDK first checks the SIM and cellular
        // network.
        MAIN.post(() -> listener.onTokenSuccess(json(CODE_ENV_AVAILABLE, "终端支持认证", "")));
    }

    private String installToken() {
        SharedPreferences prefs = context.getSharedPreferences("umverify_standin", Context.MODE_PRIVATE);
        String id = prefs.getString("id", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("id", id).apply();
        }
        return "umverify-" + id;
    }

    public void getLoginToken(Context activityContext, int timeout) {
        MAIN.post(() -> {
            if (!(activityContext instanceof Activity)) {
                listener.onTokenFailed(json("600002", "唤起授权页失败", ""));
                return;
            }
            dialog = new AlertDialog.Builder(activityContext)
                    .setTitle("本机号码一键登录")
                    .setCancelable(false)
                    .setPositiveButton("一键登录", (d, w) -> listener.onTokenSuccess(json(CODE_SUCCESS, "获取token成功", installToken())))
                    .setNegativeButton("取消", (d, w) -> listener.onTokenFailed(json(CODE_USER_CANCEL, "用户取消操作", "")))
                    .show();
            listener.onTokenSuccess(json(CODE_START_AUTH_PAGE_SUCCESS, "唤起授权页成功", ""));
        });
    }

    public void quitLoginPage() {
        if (dialog != null) dialog.dismiss();
    }

    /**
     * Does nothing here; the SDK dismisses its loading indicator on the login page.
     */
    public void hideLoginLoading() {}
}
