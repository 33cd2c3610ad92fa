package injectors;

import com.norbelia.total.activity.order.OrderDetailActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt's generated OrderDetailActivity_GeneratedInjector, under the name Hilt_OrderDetailActivity casts its
 * activity component to. The activity component implements it.
 */
@OriginatingElement(
    topLevelClass = OrderDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OrderDetailActivityInjector {
  void inject(OrderDetailActivity activity);
}
