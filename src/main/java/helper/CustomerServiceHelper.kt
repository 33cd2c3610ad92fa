package helper

import android.app.Activity
import app.helper.AgreementDialog

/** Customer service: the app's contact from the server. */
object CustomerServiceHelper {
    val instance: CustomerServiceHelper get() = this

    /**
     * This adds no checks of its own; AgreementDialog.showContact decides what is shown.
     */
    fun open(activity: Activity) = AgreementDialog.showContact(activity)
}
