package injectors;

import com.norbelia.total.activity.receipt.ReceiptListActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt's generated ReceiptListActivity_GeneratedInjector, under the name Hilt_ReceiptListActivity casts its
 * activity component to. The activity component implements it.
 */
@OriginatingElement(
    topLevelClass = ReceiptListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ReceiptListActivityInjector {
  void inject(ReceiptListActivity activity);
}
