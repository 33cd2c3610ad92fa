package injectors;

import com.norbelia.total.activity.AGLoginActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt's generated AGLoginActivity_GeneratedInjector, under the name BaseLoginActivity casts its
 * activity component to. The activity component implements it.
 */
@OriginatingElement(
    topLevelClass = AGLoginActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AGLoginActivityInjector {
  void inject(AGLoginActivity activity);
}
