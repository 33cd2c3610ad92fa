package injectors;

import com.norbelia.total.activity.integral.IntegralDetailActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt's generated IntegralDetailActivity_GeneratedInjector, under the name Hilt_IntegralDetailActivity casts its
 * activity component to. The activity component implements it.
 */
@OriginatingElement(
    topLevelClass = IntegralDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface IntegralDetailActivityInjector {
  void inject(IntegralDetailActivity activity);
}
