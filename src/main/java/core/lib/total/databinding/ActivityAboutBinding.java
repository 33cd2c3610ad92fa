/*
 * Lets AboutActivity use this package's name for the about binding. inflate builds the binding
 * from the other package and hands it to the superclass constructor, which takes an existing
 * binding, so both names refer to the same views.
 */
package core.lib.total.databinding;

import android.view.LayoutInflater;
import androidx.annotation.NonNull;

/** The binding of res/layout/activity_about.xml under the package AboutActivity imports. */
public final class ActivityAboutBinding extends com.norbelia.total.databinding.ActivityAboutBinding {
    private ActivityAboutBinding(@NonNull com.norbelia.total.databinding.ActivityAboutBinding binding) {
        super(binding);
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
        return new ActivityAboutBinding(com.norbelia.total.databinding.ActivityAboutBinding.inflate(inflater));
    }
}
