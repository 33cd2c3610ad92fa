/*
 * Connects WorkdayCalculationActivity to Hilt's dependency injection. The constructor registers a
 * context listener whose callback runs inject() once, asking a lazily created
 * ActivityComponentManager for the activity component and handing the activity to its injector.
 * Both inject() and generatedComponent() go through getComponentManager, which builds the manager
 * under componentLock on first use. The default ViewModel factory is swapped for Hilt's so
 * injected ViewModels can be obtained here.
 */
package com.norbelia.calculator.activity.date;

public abstract class Hilt_WorkdayCalculationActivity extends com.norbelia.total.activity.base.AGBaseActivity implements dagger.hilt.internal.GeneratedComponentManager<java.lang.Object> {

    /**
     * Volatile lets the first, unlocked null check read a completely constructed manager written
     * by another thread.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Flipped before injecting, so a second onContextAvailable call returns without injecting
     * again.
     */
    public boolean injected = false;

    public Hilt_WorkdayCalculationActivity() {
        // Hooking injection to context availability makes dependencies ready before the subclass's
        // onCreate body uses them.
        registerContextListener();
    }

    public final void registerContextListener() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @java.lang.Override
            public void onContextAvailable(android.content.Context context) {
                inject();
            }
        });
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
        // Second null check under the lock ensures only one manager is created even if several
        // threads race here.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Overridable creation hook; getComponentManager calls it only while the field is still null.
     */
    public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((injectors.WorkdayCalculationActivityInjector) generatedComponent()).injectActivity(
                    ((WorkdayCalculationActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
        }
    }

    @java.lang.Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory handles Hilt-annotated ViewModels and delegates everything else to the
        // superclass factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @java.lang.Override
    public final java.lang.Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
}
