/*
 * The consent dialog stays open until the user agrees or refuses. The neutral button only shows
 * the agreement text on top of it.
 */
package app.dialog

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import app.bootstrap.NetworkUtils
import app.helper.AgreementDialog
import app.helper.AppInfo
import com.norbelia.calculator.R
import com.tencent.mmkv.MMKV

/**
 * The first-run privacy consent. Agreeing stores `agree_privacy`, starts the core services that
 * NetworkUtils.initSdks holds back until then, and calls [show]'s listener; refusing closes the
 * activity.
 */
object PolicyDialog {
    /**
     * Stored in the default MMKV. isAgreed returns false when the key is absent, so a fresh
     * install sees the consent.
     */
    const val KEY_AGREE_PRIVACY = "agree_privacy"

    fun isAgreed(): Boolean = MMKV.defaultMMKV().decodeBool(KEY_AGREE_PRIVACY, false)

    /**
     * The buttons are given null listeners here and their real listeners are set later. This way
     * AlertDialog does not close the dialog when any button is tapped.
     */
    fun show(activity: AppCompatActivity, clickListener: View.OnClickListener?): AlertDialog {
        val dialog = AlertDialog.Builder(activity)
            .setTitle(R.string.base_policy_title)
            .setMessage(activity.getString(R.string.base_policy_message, AppInfo.getAppName(activity)))
            .setCancelable(false)
            .setPositiveButton(R.string.base_policy_agree, null)
            .setNegativeButton(R.string.base_policy_refuse, null)
            .setNeutralButton(R.string.base_agreement_title, null)
            .create()
        // getButton only returns buttons once the dialog is shown, so the listeners are attached
        // in the show listener.
        dialog.setOnShowListener {
            // The flag is saved first, so the stored choice is already true when initCoreServices
            // and the listener run.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener { button ->
                MMKV.defaultMMKV().encode(KEY_AGREE_PRIVACY, true)
                dialog.dismiss()
                // Receives the Application, not the activity, so the services do not hold a
                // reference to the screen.
                NetworkUtils.initCoreServices(activity.application)
                // The listener receives the positive button as its view. A null listener is
                // skipped.
                clickListener?.onClick(button)
            }
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener {
                dialog.dismiss()
                // Refusing saves nothing, so isAgreed stays false after the activity finishes.
                activity.finish()
            }
            // Reading the agreement leaves the consent open.
            dialog.getButton(DialogInterface.BUTTON_NEUTRAL).setOnClickListener {
                AgreementDialog.showAgreement(activity)
            }
        }
        dialog.show()
        return dialog
    }
}
