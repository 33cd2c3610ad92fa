package injectors;

import com.norbelia.total.activity.goods.GoodsDetailActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt's generated GoodsDetailActivity_GeneratedInjector, under the name Hilt_GoodsDetailActivity casts its
 * activity component to. The activity component implements it.
 */
@OriginatingElement(
    topLevelClass = GoodsDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface GoodsDetailActivityInjector {
  void inject(GoodsDetailActivity activity);
}
