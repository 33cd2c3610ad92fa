// Stand-in for the Qiniu Android SDK's UploadManager (com.qiniu:qiniu-android-sdk, which uploads to
// Qiniu's cloud; not used here). put() does a real multipart form upload with OkHttp, in Qiniu's
// form-upload shape (fields token, key, file), to the host the token's put policy names as "upHost"
// (the app's server replacement issues such tokens), else to the zone's host. Progress and the result
// arrive on the main thread, as with the SDK.
package com.qiniu.android.storage;

import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import com.qiniu.android.http.ResponseInfo;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.BufferedSink;
import org.json.JSONObject;

public final class UploadManager {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final Configuration config;
    private final OkHttpClient client;

    public UploadManager(Configuration config) {
        this.config = config;
        this.client = new OkHttpClient.Builder()
                .connectTimeout(config.connectTimeout, TimeUnit.SECONDS)
                .readTimeout(config.responseTimeout, TimeUnit.SECONDS)
                .build();
    }

    /** The "upHost" of the token's put policy (token = accessKey:sign:base64url(policy)), or null. */
    static String upHostOf(String token) {
        String[] parts = token == null ? new String[0] : token.split(":");
        if (parts.length < 3) return null;
        try {
            String policy = new String(Base64.decode(parts[2], Base64.URL_SAFE | Base64.NO_WRAP), "UTF-8");
            String host = new JSONObject(policy).optString("upHost", "");
            return host.isEmpty() ? null : host;
        } catch (Exception e) {
            return null;
        }
    }

    public void put(File file, String key, String token, UpCompletionHandler completion, UploadOptions options) {
        String host = upHostOf(token);
        String url = host != null ? host : config.zone.upHost();
        MediaType type = MediaType.parse(options != null && options.mimeType != null
                ? options.mimeType : "application/octet-stream");
        // The options' cancellation signal is never read, so an upload here cannot be cancelled.
        // The Qiniu SDK polls isCancelled and aborts.
        UpProgressHandler progress = options == null ? null : options.progressHandler;
        MultipartBody.Builder form = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("token", token == null ? "" : token);
        if (key != null) form.addFormDataPart("key", key);
        if (options != null && options.params != null) {
            for (Map.Entry<String, String> e : options.params.entrySet()) form.addFormDataPart(e.getKey(), e.getValue());
        }
        // Every file goes in one form POST, whereas the Qiniu SDK switches to chunked resumable
        // upload above a size threshold.
        form.addFormDataPart("file", file.getName(), new ProgressBody(file, type, key, progress));
        Request request = new Request.Builder().url(url).post(form.build()).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                MAIN.post(() -> completion.complete(key, new ResponseInfo(-1, String.valueOf(e.getMessage())), null));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body() == null ? "" : response.body().string();
                JSONObject json;
                try {
                    json = new JSONObject(body);
                } catch (Exception e) {
                    json = null;
                }
                // The server replacement refuses with HTTP 200 and its own code; Qiniu would answer
                // with an error status, so such a reply is an error here.
                String error = response.code() == 200 && json != null && json.optInt("code", 20000) == 20000 ? null
                        : (json != null ? json.optString("error", json.optString("message", body)) : body);
                ResponseInfo info = new ResponseInfo(response.code(), error);
                JSONObject result = json;
                MAIN.post(() -> completion.complete(key, info, result));
            }
        });
    }

    /** The file's bytes, reporting how much has gone out. */
    private static final class ProgressBody extends RequestBody {
        private final File file;
        private final MediaType type;
        private final String key;
        private final UpProgressHandler handler;

        ProgressBody(File file, MediaType type, String key, UpProgressHandler handler) {
            this.file = file;
            this.type = type;
            this.key = key;
            this.handler = handler;
        }

        @Override
        public MediaType contentType() { return type; }

        @Override
        public long contentLength() { return file.length(); }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            long total = Math.max(1, file.length());
            long sent = 0;
            byte[] buffer = new byte[8192];
            try (InputStream in = new FileInputStream(file)) {
                int n;
                while ((n = in.read(buffer)) != -1) {
                    sink.write(buffer, 0, n);
                    sent += n;
                    double percent = (double) sent / total;
                    if (handler != null) MAIN.post(() -> handler.progress(key, percent));
                }
            }
        }
    }
}
