package injectors;

import com.norbelia.total.activity.goods.NewGiftSuggestActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt's generated NewGiftSuggestActivity_GeneratedInjector, under the name Hilt_NewGiftSuggestActivity casts its
 * activity component to. The activity component implements it.
 */
@OriginatingElement(
    topLevelClass = NewGiftSuggestActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface NewGiftSuggestActivityInjector {
  void inject(NewGiftSuggestActivity activity);
}
