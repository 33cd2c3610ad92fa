package injectors;

import com.norbelia.total.activity.VipOpenActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt's generated VipOpenActivity_GeneratedInjector, under the name Hilt_VipOpenActivity casts its
 * activity component to. The activity component implements it.
 */
@OriginatingElement(
    topLevelClass = VipOpenActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface VipOpenActivityInjector {
  void inject(VipOpenActivity activity);
}
