package injectors;

import com.norbelia.total.activity.AGFeedbackListActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt's generated AGFeedbackListActivity_GeneratedInjector, under the name BaseFeedbackListActivity casts its
 * activity component to. The activity component implements it.
 */
@OriginatingElement(
    topLevelClass = AGFeedbackListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AGFeedbackListActivityInjector {
  void inject(AGFeedbackListActivity activity);
}
