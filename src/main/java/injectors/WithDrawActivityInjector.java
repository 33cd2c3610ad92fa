package injectors;

import com.norbelia.total.activity.integral.WithDrawActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt's generated WithDrawActivity_GeneratedInjector, under the name Hilt_WithDrawActivity casts its
 * activity component to. The activity component implements it.
 */
@OriginatingElement(
    topLevelClass = WithDrawActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface WithDrawActivityInjector {
  void inject(WithDrawActivity activity);
}
