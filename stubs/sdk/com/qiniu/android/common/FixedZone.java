// Stand-in for the Qiniu Android SDK's FixedZone (not used here: the real one uploads to Qiniu's
// cloud). zone0's host is Qiniu's; an upload token that names an "upHost" in its put policy (as the
// app's server replacement issues) overrides it.
package com.qiniu.android.common;

public class FixedZone extends Zone {
    public static final FixedZone zone0 = new FixedZone(new String[]{"upload.qiniup.com"});

    private final String[] upDomains;

    public FixedZone(String[] upDomains) {
        this.upDomains = upDomains;
    }

    @Override
    public String upHost() {
        String host = upDomains[0];
        return host.startsWith("http") ? host : "https://" + host;
    }
}
