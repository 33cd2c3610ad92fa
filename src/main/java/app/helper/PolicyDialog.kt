package app.helper

import android.app.Activity
import com.norbelia.calculator.R

object PolicyDialog {
    fun showPolicy(context: Activity, isInApp: Boolean = false) {
        // Without the permission, only the settings prompt is shown and the policy is never
        // opened.
        if (!PermissionHelper.isGranted(context)) {
            qa.a_2.a_3(context)
                .c(
                    context.getString(R.string.permission_dialog_title),
                    context.getString(R.string.permission_dialog_message)
                ) {
                    PermissionHelper.openAppSettings(context)
                }
                .F()
            return
        }
        val adminParams = AdminCache.getAdminParams()
        val policyUrl = adminParams?.policy_url

        // A missing admin cache, or a null or empty policy URL, silently shows nothing.
        if (policyUrl.isNullOrEmpty()) {
            return
        }

        val title = context.resources.getString(R.string.privacy_policy)
        // In-app mode opens a full web activity; otherwise the page is shown inside a dialog.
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
}
