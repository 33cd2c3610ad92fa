// Stand-in for the Qiniu Android SDK's UpCancellationSignal (not used here).
package com.qiniu.android.storage;

public interface UpCancellationSignal {
    boolean isCancelled();
}
