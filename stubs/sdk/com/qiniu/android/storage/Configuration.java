// Stand-in for the Qiniu Android SDK's Configuration (not used here): timeouts and the zone.
package com.qiniu.android.storage;

import com.qiniu.android.common.FixedZone;
import com.qiniu.android.common.Zone;

public final class Configuration {
    final int connectTimeout;
    final int responseTimeout;
    final Zone zone;

    private Configuration(Builder builder) {
        connectTimeout = builder.connectTimeout;
        responseTimeout = builder.responseTimeout;
        zone = builder.zone;
    }

    public static class Builder {
        private int connectTimeout = 10;
        private int responseTimeout = 60;
        private Zone zone = FixedZone.zone0;

        public Builder connectTimeout(int seconds) { connectTimeout = seconds; return this; }
        public Builder responseTimeout(int seconds) { responseTimeout = seconds; return this; }
        /**
         * These three options are ignored in this stub; in the Qiniu SDK they choose HTTPS and
         * concurrent chunked resume uploads.
         */
        public Builder useHttps(boolean useHttps) { return this; }
        public Builder useConcurrentResumeUpload(boolean use) { return this; }
        public Builder concurrentTaskCount(int count) { return this; }
        public Builder zone(Zone zone) { this.zone = zone; return this; }
        public Configuration build() { return new Configuration(this); }
    }
}
