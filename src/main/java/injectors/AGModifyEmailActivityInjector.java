package injectors;

import com.norbelia.total.activity.AGModifyEmailActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt's generated AGModifyEmailActivity_GeneratedInjector, under the name BaseModifyEmailActivity casts its
 * activity component to. The activity component implements it.
 */
@OriginatingElement(
    topLevelClass = AGModifyEmailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AGModifyEmailActivityInjector {
  void inject(AGModifyEmailActivity activity);
}
