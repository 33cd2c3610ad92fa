package app.base

import android.app.Application
import app.bootstrap.AppBootstrap
import com.norbelia.common.DaggerMyApplication_HiltComponents_SingletonC
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * The application base (the role of Hilt_MyApplication): it makes the application reachable
 * (AppBootstrap, toasts) before the subclass runs the SDK setup.
 */
open class BaseApplication : Application(), GeneratedComponentManagerHolder {
    /** The singleton component, built on first use as Hilt_MyApplication builds it. */
    private val componentManager = ApplicationComponentManager {
        // The generated component gets this application as its context module.
        DaggerMyApplication_HiltComponents_SingletonC.builder()
            .applicationContextModule(ApplicationContextModule(this))
            .build()
    }

    override fun componentManager(): ApplicationComponentManager = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /**
     * The application is published after super.onCreate and before a subclass's own onCreate code
     * continues, so its SDK setup can reach AppBootstrap.application and toasts.
     */
    override fun onCreate() {
        super.onCreate()
        AppBootstrap.application = this
        // Toasts need the application, so they are set up here before any SDK setup can report
        // through them.
        toast.ToastHelper.init(this)
    }
}
