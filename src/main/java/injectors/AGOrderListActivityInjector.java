package injectors;

import com.norbelia.total.activity.order.AGOrderListActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt's generated AGOrderListActivity_GeneratedInjector, under the name Hilt_AGOrderListActivity casts its
 * activity component to. The activity component implements it.
 */
@OriginatingElement(
    topLevelClass = AGOrderListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AGOrderListActivityInjector {
  void inject(AGOrderListActivity activity);
}
