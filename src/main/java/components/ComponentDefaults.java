package components;

/** The calculator Hilt_ bases' name for Hilt's UnsafeCasts. */
public final class ComponentDefaults {
    private ComponentDefaults() {
    }

    public static <T> T getActivity(Object delegate) {
        return hiltcomponent.ComponentDefaults.unwrap(delegate);
    }
}
