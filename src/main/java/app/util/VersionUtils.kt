package app.util

import android.content.Context
import app.helper.AppInfo

/** The app's version code. */
object VersionUtils {
    /**
     * Delegates to AppInfo.getVersionCode, so both always give the same code.
     */
    fun getVersionCode(context: Context): Int = AppInfo.getVersionCode(context)
}
