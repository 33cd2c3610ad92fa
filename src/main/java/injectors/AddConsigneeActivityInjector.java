package injectors;

import com.norbelia.total.activity.receipt.AddConsigneeActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt's generated AddConsigneeActivity_GeneratedInjector, under the name Hilt_AddConsigneeActivity casts its
 * activity component to. The activity component implements it.
 */
@OriginatingElement(
    topLevelClass = AddConsigneeActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AddConsigneeActivityInjector {
  void inject(AddConsigneeActivity activity);
}
