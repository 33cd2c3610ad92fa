package helper

import android.app.Activity
import app.helper.PolicyDialog

/** The privacy policy in the in-app web page (PolicyDialog.showPolicy with isInApp). */
object PrivacyHelper {
    /**
     * true is the isInApp argument; callers of this helper cannot choose otherwise.
     */
    fun showPrivacyPolicy(activity: Activity) = PolicyDialog.showPolicy(activity, true)
}
