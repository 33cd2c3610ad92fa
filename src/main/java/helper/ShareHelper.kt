package helper

import android.app.Activity
import android.os.Build
import app.helper.AppInfo
import app.helper.ShareLauncher
import app.helper.ShareMessageFormatter

/** Shares the app: one of the share texts with the app's name and the device model. */
object ShareHelper {
    fun shareApp(activity: Activity) {
        // The template takes the app name first, then Build.MODEL. A missing placeholder drops
        // that value, while a surplus one makes format throw.
        val text = String.format(
            ShareMessageFormatter.getTemplate(activity, "app_share_message_"), AppInfo.getAppName(activity), Build.MODEL,
        )
        ShareLauncher.share(activity, text)
    }
}
