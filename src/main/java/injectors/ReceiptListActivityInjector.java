package injectors;

import android.app.Activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt's generated ReceiptListActivity_GeneratedInjector, under the name Hilt_ReceiptListActivity casts its activity
 * component to. The activity component implements it with T = Activity, for every activity at
 * once, so the component needs no change when ReceiptListActivity joins the build.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ReceiptListActivityInjector<T extends Activity> {
  /**
   * As inject(Activity), this is one method shared by every such injector on the component;
   * Hilt_ReceiptListActivity calls it by name.
   */
  void inject(T activity);
}
