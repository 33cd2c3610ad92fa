package com.norbelia.total.net.retrofit.constant;

/**
 * Holds the API base URL and an optional process-wide override stored in a static field.
 */
public final class ServerUrlConfig {
    public static final String API_DOMAIN_OTHERS = "api_domain_others";
    private static final String TAG = "ServerUrlConfig";
    public static final ServerUrlConfig INSTANCE = new ServerUrlConfig();
    /**
     * Null means no override, so the built-in default URL is used.
     */
    private static String overrideBaseUrl = null;
    /**
     * The base URL in effect, for Kotlin callers that read it as a static value; kept in step with
     * the override.
     */
    public static volatile String ANGUO_BASE_URL = "https://api.service.example";

    private ServerUrlConfig() {
    }

    public final String getANGUO_BASE_URL() {
        String override = overrideBaseUrl;
        // Example: after setOverrideBaseUrl(null), this returns the default URL again.
        return override == null ? "https://api.service.example" : override;
    }

    public final String getOverrideBaseUrl() {
        return overrideBaseUrl;
    }

    public final void setOverrideBaseUrl(String overrideBaseUrl) {
        // Writes the static field, so the override affects every caller. No lock or volatile
        // guards it across threads.
        ServerUrlConfig.overrideBaseUrl = overrideBaseUrl;
        ANGUO_BASE_URL = INSTANCE.getANGUO_BASE_URL();
    }
}
