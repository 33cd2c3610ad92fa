package injectors;

import com.norbelia.total.activity.AGAboutComposeActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt's generated AGAboutComposeActivity_GeneratedInjector, under the name BaseAboutComposeActivity casts its
 * activity component to. The activity component implements it.
 */
@OriginatingElement(
    topLevelClass = AGAboutComposeActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AGAboutComposeActivityInjector {
  void inject(AGAboutComposeActivity activity);
}
