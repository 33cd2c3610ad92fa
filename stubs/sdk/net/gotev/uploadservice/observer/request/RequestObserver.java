// Stand-in for android-upload-service's RequestObserver (net.gotev:uploadservice, not served): it
// starts the request and hands its events to the delegate on the main thread while the lifecycle
// owner is alive; once the owner is destroyed only onCompletedWhileNotObserving is called.
package net.gotev.uploadservice.observer.request;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import net.gotev.uploadservice.data.UploadInfo;
import net.gotev.uploadservice.network.ServerResponse;
import net.gotev.uploadservice.protocols.multipart.MultipartUploadRequest;

public class RequestObserver {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final Context context;
    private final LifecycleOwner owner;
    private final RequestObserverDelegate delegate;

    public RequestObserver(Context context, LifecycleOwner owner, RequestObserverDelegate delegate) {
        this.context = context;
        this.owner = owner;
        this.delegate = delegate;
    }

    private boolean observing() {
        return owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED;
    }

    public void subscribe(MultipartUploadRequest request) {
        request.startUpload(new MultipartUploadRequest.Listener() {
            @Override
            public void onProgress(UploadInfo info) {
                MAIN.post(() -> { if (observing()) delegate.onProgress(context, info); });
            }

            @Override
            public void onDone(UploadInfo info, ServerResponse response, Throwable error) {
                MAIN.post(() -> {
                    if (!observing()) {
                        delegate.onCompletedWhileNotObserving();
                        return;
                    }
                    if (error == null && response.isSuccessful()) {
                        delegate.onSuccess(context, info, response);
                    } else {
                        // An HTTP failure arrives here as an IOException; the library passes an
                        // UploadError that holds the ServerResponse.
                        delegate.onError(context, info, error != null ? error
                                : new java.io.IOException("HTTP " + response.getCode() + ": " + response.getBodyString()));
                    }
                    delegate.onCompleted(context, info);
                });
            }
        });
    }
}
