// Stand-in for the QQ open SDK's Tencent (com.tencent.tauth:qqopensdk): a plain sign-in. QQ can't run
// here, so login answers at once, on the main thread, with a stable open id and token for this app
// install (the shape QQ returns: ret, openid, access_token, expires_in); the app's server replacement
// takes them as a QQ account. onActivityResultData has no pending QQ result to hand over.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import java.util.UUID;
import org.json.JSONException;
import org.json.JSONObject;

public class Tencent {
    private final String appId;
    private final Context context;
    private String openId;

    private Tencent(String appId, Context context) {
        this.appId = appId;
        this.context = context.getApplicationContext();
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId, context);
    }

    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    public String getAppId() { return appId; }

    public String getOpenId() { return openId; }

    public boolean isSessionValid() { return openId != null; }

    public int login(Activity activity, String scope, IUiListener listener) {
        SharedPreferences prefs = context.getSharedPreferences("qq_standin", Context.MODE_PRIVATE);
        String id = prefs.getString("openid", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "").toUpperCase();
            prefs.edit().putString("openid", id).apply();
        }
        openId = id;
        JSONObject response = new JSONObject();
        try {
            response.put("ret", 0);
            response.put("openid", id);
            response.put("access_token", "qq-" + id);
            response.put("expires_in", 7776000);
        } catch (JSONException ignored) {
        }
        // Answers on its own after this call returns; the SDK opens QQ or a web page and answers
        // through onActivityResultData.
        new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(response));
        return 0;
    }

    public void logout(Context context) {
        openId = null;
    }
}
