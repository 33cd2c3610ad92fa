package injectors;

import com.norbelia.calculator.activity.date.WorkdayCalculationActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt's generated WorkdayCalculationActivity_GeneratedInjector, under the name Hilt_WorkdayCalculationActivity casts its
 * activity component to. The activity component implements it.
 */
@OriginatingElement(
    topLevelClass = WorkdayCalculationActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface WorkdayCalculationActivityInjector {
  void injectActivity(WorkdayCalculationActivity activity);
}
