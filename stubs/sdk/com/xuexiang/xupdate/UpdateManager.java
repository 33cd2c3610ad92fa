// Stand-in for XUpdate's UpdateManager (com.github.xuexiangjys:XUpdate, not served): its Builder,
// from XUpdate.newBuild(context), takes the update URL and starts the check of XUpdate.
package com.xuexiang.xupdate;

import android.content.Context;

public final class UpdateManager {
    private UpdateManager() {}

    public static final class Builder {
        private final Context context;
        private String updateUrl;

        Builder(Context context) {
            this.context = context;
        }

        public Builder updateUrl(String url) {
            updateUrl = url;
            return this;
        }

        public void update() {
            XUpdate.check(context, updateUrl);
        }
    }
}
