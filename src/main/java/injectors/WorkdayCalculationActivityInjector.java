package injectors;

import android.app.Activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt's generated WorkdayCalculationActivity_GeneratedInjector, under the name Hilt_WorkdayCalculationActivity casts its activity
 * component to. The activity component implements it with T = Activity, for every activity at
 * once, so the component needs no change when WorkdayCalculationActivity joins the build.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface WorkdayCalculationActivityInjector<T extends Activity> {
  /**
   * As injectActivity(Activity), this is kept apart from the shared inject(Activity);
   * Hilt_WorkdayCalculationActivity calls it by name.
   */
  void injectActivity(T activity);
}
