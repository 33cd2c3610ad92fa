package injectors;

import com.norbelia.total.activity.goods.GiftExchangeActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt's generated GiftExchangeActivity_GeneratedInjector, under the name Hilt_GiftExchangeActivity casts its
 * activity component to. The activity component implements it.
 */
@OriginatingElement(
    topLevelClass = GiftExchangeActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface GiftExchangeActivityInjector {
  void inject(GiftExchangeActivity activity);
}
