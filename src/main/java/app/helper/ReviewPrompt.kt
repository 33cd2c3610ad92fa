/*
 * Keeps a launch counter in the default MMKV store and uses it to decide whether a rating prompt
 * appears before the caller's continuation runs.
 */
package app.helper

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.norbelia.calculator.R
import com.tencent.mmkv.MMKV
import dialog.ConfirmDialog
import popup.ConfirmListener

object ReviewPrompt {

    private fun showRatingDialog(context: Context, onAfter: () -> Unit) {
        ConfirmDialog.show(
            context,
            R.drawable.review_dialog_icon,
            context.getString(R.string.review_dialog_title),
            context.getString(R.string.review_dialog_message),
            listener = object : ConfirmListener {
                // Both buttons end by calling onAfter, so the caller continues whichever one is
                // chosen; confirming also opens the agreement dialog first.
                override fun onConfirm() {
                    AgreementDialog.show(context)
                    onAfter.invoke()
                }

                override fun onCancel() {
                    onAfter.invoke()
                }
            })
    }

    fun incrementLaunchCount() {
        val mmkv = MMKV.defaultMMKV()
        val key = "launchCount"
        val launchCount = mmkv.getInt(key, 0)
        // The counter stops at 10 and never grows past that value.
        if (launchCount < 10) {
            mmkv.putInt(key, launchCount + 1)
        }
    }

    fun maybeShowRating(
        activity: FragmentActivity,
        onAfter: () -> Unit
    ) {
        val launchCount = MMKV.defaultMMKV().getInt("launchCount", 0)
        // The prompt is shown once, on the fifth launch
        if (launchCount == 5) {
            showRatingDialog(activity) {
                onAfter.invoke()
            }

            // Bumping the count here moves it from 5 to 6, so later calls skip the prompt; onAfter
            // is left to the dialog buttons rather than called now.
            incrementLaunchCount()
        } else {
            onAfter.invoke()
        }
    }
}
