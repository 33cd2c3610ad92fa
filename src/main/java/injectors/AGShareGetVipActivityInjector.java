package injectors;

import com.norbelia.total.activity.AGShareGetVipActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt's generated AGShareGetVipActivity_GeneratedInjector, under the name Hilt_AGShareGetVipActivity casts its
 * activity component to. The activity component implements it.
 */
@OriginatingElement(
    topLevelClass = AGShareGetVipActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AGShareGetVipActivityInjector {
  void inject(AGShareGetVipActivity activity);
}
