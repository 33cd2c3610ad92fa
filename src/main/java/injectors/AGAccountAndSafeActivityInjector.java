package injectors;

import com.norbelia.total.activity.AGAccountAndSafeActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt's generated AGAccountAndSafeActivity_GeneratedInjector, under the name BaseAccountAndSafeActivity casts its
 * activity component to. The activity component implements it.
 */
@OriginatingElement(
    topLevelClass = AGAccountAndSafeActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AGAccountAndSafeActivityInjector {
  void inject(AGAccountAndSafeActivity activity);
}
