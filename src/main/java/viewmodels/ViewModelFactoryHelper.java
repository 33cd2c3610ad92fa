package viewmodels;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

/** The calculator Hilt_ bases' name for Hilt's DefaultViewModelFactories. */
public final class ViewModelFactoryHelper {
    private ViewModelFactoryHelper() {
    }

    public static ViewModelProvider.Factory wrap(ComponentActivity activity, ViewModelProvider.Factory delegateFactory) {
        return hiltlifecycle.ViewModelFactories.wrap(activity, delegateFactory);
    }
}
