package app.helper

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import com.norbelia.calculator.R

/**
 * The app's text dialogs: user agreement, about, disclaimer, contact, plain messages, and the web
 * page opener.
 */
object AgreementDialog {

    /**
     * The dialog is shown with a single confirm button that only closes it.
     */
    fun showMessage(context: Context, title: String, message: String): AlertDialog =
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(R.string.base_confirm, null)
            .show()

    /** The user agreement. */
    fun showAgreement(activity: Activity) {
        showMessage(
            activity,
            activity.getString(R.string.base_agreement_title),
            activity.getString(R.string.base_agreement_message, AppInfo.getAppName(activity))
        )
    }

    /** The user agreement (the ad and VIP gates open it under this name). */
    fun show(context: Context) {
        showMessage(
            context,
            context.getString(R.string.base_agreement_title),
            context.getString(R.string.base_agreement_message, AppInfo.getAppName(context))
        )
    }

    /** A message dialog with its own title, subtitle, text and button. */
    fun show(
        context: Context,
        title: String,
        subtitle: String,
        message: String,
        button: String,
        cancelable: Boolean,
    ): AlertDialog {
        // Example: title "A" with subtitle "" or "A" shows the message alone. Subtitle "B" shows
        // "B", a blank line, then the message.
        val text = if (subtitle.isEmpty() || subtitle == title) message else "$subtitle\n\n$message"
        return AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(text)
            .setPositiveButton(button, null)
            .setCancelable(cancelable)
            .show()
    }

    fun showAbout(activity: Activity) {
        showMessage(
            activity,
            activity.getString(R.string.base_about_title),
            activity.getString(
                R.string.base_about_message,
                AppInfo.getAppName(activity),
                AppInfo.getVersionName(activity),
                activity.packageName
            )
        )
    }

    fun showDisclaimer(activity: Activity) {
        showMessage(
            activity,
            activity.getString(R.string.base_disclaimer_title),
            activity.getString(R.string.base_disclaimer_message, AppInfo.getAppName(activity))
        )
    }

    fun showContact(activity: Activity) {
        showMessage(
            activity,
            activity.getString(R.string.base_contact_title),
            activity.getString(R.string.base_contact_message)
        )
    }

    /** Opens [url] in the in-app web screen, or in a browser when that screen is missing. */
    fun showWebPage(activity: Activity, url: String, title: String) {
        // The in-app web screen is addressed by class name and reads its "title" and "url" extras.
        val inApp = Intent()
            .setClassName(activity, "com.norbelia.total.activity.WebViewAcitivity")
            .putExtra("title", title)
            .putExtra("url", url)
        // The in-app screen is started only when it resolves. Otherwise the URL goes to a browser,
        // and with no browser the URL itself is shown as a toast.
        if (activity.packageManager.resolveActivity(inApp, 0) != null) {
            activity.startActivity(inApp)
            return
        }
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            toast.ToastHelper.show(url)
        }
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package that is not installed, which reads
     * as false.
     */
    fun isAppInstalled(context: Context, packageName: String): Boolean = try {
        context.packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    /** The feedback screen. */
    fun openFeedback(activity: Activity) {
        activity.startActivity(Intent().setClassName(activity, "com.norbelia.total.activity.AGFeedBackActivity"))
    }

    /** The exit row's default action: leave the app (every screen of its task closes). */
    fun openDefault(activity: Activity) {
        // finishAffinity closes every activity of this task, not just this one.
        activity.finishAffinity()
    }

    /** Shares the app's name and download link. */
    fun shareApp(activity: Activity) {
        // Without admin params the link is "", and the shared text is the app name with a trailing
        // space.
        val link = AdminCache.getAdminParams()?.down_app_url.orEmpty()
        val text = AppInfo.getAppName(activity) + " " + link
        activity.startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text), null))
    }

    /** The app's page in a market app, or a toast when there is none. */
    fun rateApp(activity: Activity) {
        try {
            // With no market app installed, the user gets a toast instead of a crash.
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.packageName)))
        } catch (e: ActivityNotFoundException) {
            toast.ToastHelper.show(activity.getString(R.string.about_no_market))
        }
    }

    fun contactUs(activity: Activity) = showContact(activity)

    /** Compares the server's version code with the installed one. */
    fun checkUpdate(activity: Activity, params: com.norbelia.total.bean.AdminParams) {
        // A missing or non-numeric version code reads as 0, so the user is told they are up to
        // date. Example: server "12" against installed 11 shows the update dialog.
        val latest = params.version_code.toLongOrNull() ?: 0L
        if (latest > AppInfo.getVersionCode(activity).toLong()) {
            showMessage(activity, activity.getString(R.string.about_new_version) + params.version_name, params.update_str)
        } else {
            toast.ToastHelper.show(activity.getString(R.string.about_latest))
        }
    }

    /** The terms: the policy page when the server gives one, else the agreement text. */
    fun openTerms(activity: Activity) {
        val url = AdminCache.getAdminParams()?.policy_url
        // A null or empty policy_url falls back to the agreement text.
        if (url.isNullOrEmpty()) showAgreement(activity) else showWebPage(activity, url, activity.getString(R.string.about_terms))
    }

    fun donate(activity: Activity) =
        showMessage(activity, activity.getString(R.string.about_donate), activity.getString(R.string.about_donate_message))

    fun openOpenSourceLicenses(activity: Activity) =
        showWebPage(activity, "https://doc.example/web/#/8/license", activity.getString(R.string.about_open_source))

    /** Complaints go to the feedback screen. */
    fun reportComplaint(activity: Activity) = openFeedback(activity)
}
