// Stand-in for the Qiniu Android SDK's Zone (com.qiniu:qiniu-android-sdk, which uploads to Qiniu's
// cloud; not used here): where form uploads go.
package com.qiniu.android.common;

public abstract class Zone {
    /** The base URL a form upload is POSTed to. */
    public abstract String upHost();
}
