package hiltcomponent;

import dagger.hilt.internal.UnsafeCasts;

/** R8's name for Hilt's UnsafeCasts, as the Hilt_ bases call it. */
public final class ComponentDefaults {
    private ComponentDefaults() {
    }

    /**
     * Unchecked cast: a wrong T only fails later, as a ClassCastException where the caller uses
     * the result.
     */
    public static <T> T unwrap(Object delegate) {
        return UnsafeCasts.unsafeCast(delegate);
    }
}
