// Stand-in for XUpdate (com.github.xuexiangjys:XUpdate, JitPack only, not served): the global update
// settings (set through app.updater.UpdateBuilder) and the update check (started through
// newBuild(context).updateUrl(url).update()). A check GETs the update URL with the global params,
// parses the answer with the parser, and when the server offers a newer version shows a real dialog
// whose button opens the download link; otherwise the failure listener hears why (no new version,
// network, parse).
package com.xuexiang.xupdate;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.listener.OnUpdateFailureListener;
import com.xuexiang.xupdate.proxy.IUpdateParser;
import com.xuexiang.xupdate.proxy.impl.DefaultUpdateParser;
import com.xuexiang.xupdate.utils.UpdateUtils;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class XUpdate {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final OkHttpClient CLIENT = new OkHttpClient();
    static final Map<String, Object> PARAMS = new LinkedHashMap<>();
    static boolean enabled = true;
    static OnUpdateFailureListener failureListener;
    static IUpdateParser parser = new DefaultUpdateParser();

    private XUpdate() {}

    public static void setEnabled(boolean value) { enabled = value; }
    public static void param(String key, Object value) { PARAMS.put(key, value); }
    public static void setOnUpdateFailureListener(OnUpdateFailureListener listener) { failureListener = listener; }
    public static void setUpdateParser(IUpdateParser updateParser) { parser = updateParser; }

    public static UpdateManager.Builder newBuild(Context context) { return new UpdateManager.Builder(context); }

    private static void fail(int code, String message) {
        MAIN.post(() -> {
            if (failureListener != null) failureListener.onFailure(new UpdateError(code, message));
        });
    }

    public static void check(Context context, String updateUrl) {
        HttpUrl url = updateUrl == null ? null : HttpUrl.parse(updateUrl);
        if (!enabled || url == null) {
            fail(UpdateError.CHECK_NET_REQUEST, "update url is empty or invalid: " + updateUrl);
            return;
        }
        HttpUrl.Builder builder = url.newBuilder();
        for (Map.Entry<String, Object> e : PARAMS.entrySet()) {
            builder.addQueryParameter(e.getKey(), String.valueOf(e.getValue()));
        }
        CLIENT.newCall(new Request.Builder().url(builder.build()).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(UpdateError.CHECK_NET_REQUEST, String.valueOf(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body() == null ? "" : response.body().string();
                UpdateEntity entity;
                try {
                    entity = parser.parseJson(body);
                } catch (Exception e) {
                    fail(UpdateError.CHECK_PARSE, String.valueOf(e.getMessage()));
                    return;
                }
                if (entity == null || !entity.hasUpdate || entity.versionCode <= UpdateUtils.getVersionCode(context)) {
                    fail(UpdateError.CHECK_NO_NEW_VERSION, "no new version");
                } else {
                    MAIN.post(() -> prompt(context, entity));
                }
            }
        });
    }

    /**
     * The dialog's button opens the download link in another app, unlike XUpdate, which downloads
     * and installs the package itself.
     */
    private static void prompt(Context context, UpdateEntity entity) {
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) return;
        AlertDialog.Builder dialog = new AlertDialog.Builder(context)
                .setTitle("发现新版本 " + entity.versionName)
                .setMessage(entity.updateContent)
                .setCancelable(!entity.isForce)
                .setPositiveButton("立即更新", (d, w) -> context.startActivity(
                        new Intent(Intent.ACTION_VIEW, Uri.parse(entity.downloadUrl))));
        if (!entity.isForce) dialog.setNegativeButton("以后再说", null);
        dialog.show();
    }
}
