package config;

/**
 * Decides which optional interceptors the shared OkHttp client gets. The debug flag adds the
 * logging interceptor; the app turns it on with {@link #setDebug}.
 */
public final class InterceptorConfig {
    public static final int DEBUG_FLAG = 1;
    /**
     * volatile lets a setDebug made on one thread be seen by the thread that builds the client.
     */
    private static volatile boolean debug = false;

    private InterceptorConfig() {
    }

    public static void setDebug(boolean on) {
        debug = on;
    }

    /** extra null means the flag alone decides. */
    public static boolean shouldAddInterceptor(int flag, Boolean extra) {
        // A non-null extra overrides the flag and debug. For example, (DEBUG_FLAG, false) gives
        // false even in debug.
        if (extra != null) {
            return extra;
        }
        // Without extra, any flag other than DEBUG_FLAG gives false.
        return flag == DEBUG_FLAG && debug;
    }
}
