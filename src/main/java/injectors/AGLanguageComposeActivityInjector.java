package injectors;

import com.norbelia.total.activity.AGLanguageComposeActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt's generated AGLanguageComposeActivity_GeneratedInjector, under the name BaseLanguageComposeActivity casts its
 * activity component to. The activity component implements it.
 */
@OriginatingElement(
    topLevelClass = AGLanguageComposeActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AGLanguageComposeActivityInjector {
  void inject(AGLanguageComposeActivity activity);
}
