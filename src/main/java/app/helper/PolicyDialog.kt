/*
 * Shows the privacy policy, about and changelog screens for an Activity, taking their text and
 * link from the cached admin params. The policy path first checks permission through
 * PermissionHelper, and when it is not granted it shows a confirm popup leading to app settings
 * instead of the policy. The about and changelog texts fall back to built-in strings or the app's
 * version when the admin params lack them.
 */
package app.helper

import android.app.Activity
import com.lxj.xpopup.XPopup
import com.norbelia.calculator.R

object PolicyDialog {
    fun showPolicy(context: Activity, isInApp: Boolean = false) {
        // Returning right after the popup means the policy opens only once permission is in place.
        if (!PermissionHelper.isGranted(context)) {
            XPopup.Builder(context)
                .asConfirm(
                    context.getString(R.string.permission_dialog_title),
                    context.getString(R.string.permission_dialog_message)
                ) {
                    PermissionHelper.openAppSettings(context)
                }
                .show()
            return
        }
        val adminParams = AdminCache.getAdminParams()
        val policyUrl = adminParams?.policy_url

        // With no policy URL nothing is shown at all.
        if (policyUrl.isNullOrEmpty()) {
            return
        }

        val title = context.resources.getString(R.string.privacy_policy)
        // isInApp picks the in-app web page; otherwise the page is shown inside an agreement
        // dialog.
        if (isInApp) {
            WebNavigator.openWebPage(context, policyUrl, title)
        } else {
            AgreementDialog.showWebPage(context, policyUrl, title)
        }
    }


    fun showAboutDialog(context: Activity) {
        AgreementDialog.showMessage(
            context,
            context.resources.getString(R.string.about_title),
            String.format(
                context.resources.getString(R.string.about_message),
                AppInfo.getAppName(context)
            )
        )
    }

    /** About us: the app's description from the admin params, or the plain about text. */
    fun showAboutUs(context: Activity) {
        val desc = AdminCache.getAdminParams()?.app_desc
        if (desc.isNullOrEmpty()) {
            showAboutDialog(context)
        } else {
            AgreementDialog.showMessage(context, context.resources.getString(R.string.about_title), desc)
        }
    }

    /** The changelog: the admin params' version and update text. */
    fun showChangeLog(context: Activity) {
        val params = AdminCache.getAdminParams()
        // With no params or empty update text this shows just the installed version name;
        // otherwise version "2.1" and text "fixes" give "2.1\nfixes".
        val log = if (params == null || params.update_str.isEmpty()) AppInfo.getVersionName(context)
        else params.version_name + "\n" + params.update_str
        AgreementDialog.showMessage(context, context.getString(R.string.about_change_log), log)
    }
}
