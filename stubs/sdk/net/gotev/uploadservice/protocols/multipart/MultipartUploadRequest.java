// Stand-in for android-upload-service's MultipartUploadRequest (net.gotev:uploadservice, not served):
// a real multipart upload with OkHttp of the added files and parameters to the given URL.
package net.gotev.uploadservice.protocols.multipart;

import android.content.Context;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import net.gotev.uploadservice.data.UploadInfo;
import net.gotev.uploadservice.network.ServerResponse;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.BufferedSink;

public class MultipartUploadRequest {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private final String serverUrl;
    private final String uploadId = UUID.randomUUID().toString();
    private String method = "POST";
    private final List<String[]> files = new ArrayList<>();
    private final List<String[]> parameters = new ArrayList<>();

    public interface Listener {
        void onProgress(UploadInfo info);
        void onDone(UploadInfo info, ServerResponse response, Throwable error);
    }

    /**
     * The context is unused here, while the library keeps it to start its upload service.
     */
    public MultipartUploadRequest(Context context, String serverUrl) {
        this.serverUrl = serverUrl;
    }

    public MultipartUploadRequest setMethod(String method) {
        this.method = method;
        return this;
    }

    public MultipartUploadRequest addFileToUpload(String filePath, String parameterName) {
        files.add(new String[]{filePath, parameterName});
        return this;
    }

    public MultipartUploadRequest addParameter(String name, String value) {
        parameters.add(new String[]{name, value});
        return this;
    }

    /**
     * The library's startUpload takes no listener and returns the upload ID, leaving the work to
     * its service; this one sends the request at once through OkHttp and reports progress and the
     * end to the listener.
     */
    public void startUpload(Listener listener) {
        long total = 0;
        for (String[] f : files) total += new File(f[0]).length();
        final long totalBytes = total;
        final long[] sent = {0};
        MultipartBody.Builder form = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (String[] p : parameters) form.addFormDataPart(p[0], p[1]);
        for (String[] f : files) {
            File file = new File(f[0]);
            form.addFormDataPart(f[1], file.getName(), new RequestBody() {
                @Override
                public MediaType contentType() { return MediaType.parse("application/octet-stream"); }

                @Override
                public long contentLength() { return file.length(); }

                @Override
                public void writeTo(BufferedSink sink) throws IOException {
                    byte[] buffer = new byte[8192];
                    try (InputStream in = new FileInputStream(file)) {
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            sink.write(buffer, 0, n);
                            sent[0] += n;
                            listener.onProgress(new UploadInfo(uploadId, sent[0], totalBytes));
                        }
                    }
                }
            });
        }
        Request request = new Request.Builder().url(serverUrl).method(method, form.build()).build();
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onDone(new UploadInfo(uploadId, sent[0], totalBytes), null, e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body() == null ? "" : response.body().string();
                listener.onDone(new UploadInfo(uploadId, sent[0], totalBytes), new ServerResponse(response.code(), body), null);
            }
        });
    }
}
