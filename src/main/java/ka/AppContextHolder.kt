package ka

import android.annotation.SuppressLint
import android.app.Application

/** The running application, for code that has no context at hand (interceptors). */
object AppContextHolder {
    /**
     * This is looked up by reflection on every read; a null result makes the cast throw.
     */
    @get:SuppressLint("PrivateApi")
    val application: Application
        get() = Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Application
}
