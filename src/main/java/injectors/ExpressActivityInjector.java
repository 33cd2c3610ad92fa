package injectors;

import com.norbelia.total.activity.express.ExpressActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt's generated ExpressActivity_GeneratedInjector, under the name Hilt_ExpressActivity casts its
 * activity component to. The activity component implements it.
 */
@OriginatingElement(
    topLevelClass = ExpressActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ExpressActivityInjector {
  void inject(ExpressActivity activity);
}
