package injectors;

import com.norbelia.total.activity.AGPersonalInformationActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt's generated AGPersonalInformationActivity_GeneratedInjector, under the name BasePersonalInformationActivity casts its
 * activity component to. The activity component implements it.
 */
@OriginatingElement(
    topLevelClass = AGPersonalInformationActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AGPersonalInformationActivityInjector {
  void inject(AGPersonalInformationActivity activity);
}
