package injectors;

import com.norbelia.total.activity.AGADSettingActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt's generated AGADSettingActivity_GeneratedInjector, under the name Hilt_AGADSettingActivity casts its
 * activity component to. The activity component implements it.
 */
@OriginatingElement(
    topLevelClass = AGADSettingActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AGADSettingActivityInjector {
  void inject(AGADSettingActivity activity);
}
