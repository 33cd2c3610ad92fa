package injectors;

import com.norbelia.total.activity.AGFeedBackActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt's generated AGFeedBackActivity_GeneratedInjector, under the name Hilt_AGFeedBackActivity casts its
 * activity component to. The activity component implements it.
 */
@OriginatingElement(
    topLevelClass = AGFeedBackActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AGFeedBackActivityInjector {
  void inject(AGFeedBackActivity activity);
}
