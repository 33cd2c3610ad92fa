package injectors;

import com.norbelia.total.activity.integral.IntegralActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt's generated IntegralActivity_GeneratedInjector, under the name Hilt_IntegralActivity casts its
 * activity component to. The activity component implements it.
 */
@OriginatingElement(
    topLevelClass = IntegralActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface IntegralActivityInjector {
  void inject(IntegralActivity activity);
}
