package hiltcomponent;

import dagger.hilt.internal.GeneratedComponentManager;

/** R8's name for Hilt's GeneratedComponentManager, as the Hilt_ bases implement it. */
public interface GeneratedComponentOwner extends GeneratedComponentManager<Object> {
}
