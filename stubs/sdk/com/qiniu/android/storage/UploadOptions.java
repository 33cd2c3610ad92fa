// Stand-in for the Qiniu Android SDK's UploadOptions (not used here): extra form fields, MIME type
// and the progress handler.
package com.qiniu.android.storage;

import java.util.Map;

public final class UploadOptions {
    final Map<String, String> params;
    final String mimeType;
    final UpProgressHandler progressHandler;
    final UpCancellationSignal cancellationSignal;

    /**
     * checkCrc is ignored here, unlike in Qiniu's SDK.
     */
    public UploadOptions(Map<String, String> params, String mimeType, boolean checkCrc,
                         UpProgressHandler progressHandler, UpCancellationSignal cancellationSignal) {
        this.params = params;
        this.mimeType = mimeType;
        this.progressHandler = progressHandler;
        this.cancellationSignal = cancellationSignal;
    }
}
