package app.base

import android.app.Application
import app.bootstrap.AppBootstrap

/**
 * The application base (the role of Hilt_MyApplication): it makes the application reachable
 * (AppBootstrap, toasts) before the subclass runs the SDK setup.
 */
open class BaseApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        AppBootstrap.application = this
        toast.ToastHelper.init(this)
    }
}
