package injectors;

import com.norbelia.total.activity.AGAboutActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt's generated AGAboutActivity_GeneratedInjector, under the name Hilt_AGAboutActivity casts its
 * activity component to. The activity component implements it.
 */
@OriginatingElement(
    topLevelClass = AGAboutActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AGAboutActivityInjector {
  void inject(AGAboutActivity activity);
}
