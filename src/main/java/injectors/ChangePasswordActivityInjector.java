package injectors;

import com.norbelia.total.activity.ChangePasswordActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt's generated ChangePasswordActivity_GeneratedInjector, under the name BaseChangePasswordActivity casts its
 * activity component to. The activity component implements it.
 */
@OriginatingElement(
    topLevelClass = ChangePasswordActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ChangePasswordActivityInjector {
  void inject(ChangePasswordActivity activity);
}
