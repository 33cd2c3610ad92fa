package injectors;

import com.norbelia.total.activity.AGModifyPhoneActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt's generated AGModifyPhoneActivity_GeneratedInjector, under the name BaseModifyPhoneActivity casts its
 * activity component to. The activity component implements it.
 */
@OriginatingElement(
    topLevelClass = AGModifyPhoneActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AGModifyPhoneActivityInjector {
  void inject(AGModifyPhoneActivity activity);
}
