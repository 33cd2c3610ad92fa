package d.a.d.s

import android.content.Context
import app.helper.AppInfo

/** The app-name helper under its shortened name: a = [AppInfo.getAppName]. */
object e_2 {
    fun a(context: Context): String = AppInfo.getAppName(context)
}
