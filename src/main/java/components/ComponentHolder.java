package components;

/** The calculator Hilt_ bases' name for Hilt's GeneratedComponentManager. */
public interface ComponentHolder extends hiltcomponent.GeneratedComponentOwner {
}
