package injectors;

import com.norbelia.calculator.activity.date.SpecificDatesHolidaysActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt's generated SpecificDatesHolidaysActivity_GeneratedInjector, under the name Hilt_SpecificDatesHolidaysActivity casts its
 * activity component to. The activity component implements it.
 */
@OriginatingElement(
    topLevelClass = SpecificDatesHolidaysActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SpecificDatesHolidaysActivityInjector {
  void injectActivity(SpecificDatesHolidaysActivity activity);
}
