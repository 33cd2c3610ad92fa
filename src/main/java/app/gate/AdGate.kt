package app.gate

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import app.listener.AdGateListener
import app.reward.RewardGate
import com.norbelia.calculator.R

/**
 * The reward gate dialog for non-VIP users: "会员专享" with 看视频免费使用 (watch the video),
 * 开通会员 (opens the VIP page) and 暂不需要 (decline), plus a link to the user agreement. A
 * screen whose reward was already granted and remembered ([RewardGate.isRewarded]) skips the
 * dialog and counts as confirmed.
 */
object AdGate {
    fun show(activity: Activity, listener: AdGateListener) {
        // A remembered reward skips the dialog entirely and counts as confirmed.
        if (RewardGate.isRewarded(activity)) {
            listener.onConfirm()
            return
        }
        // The agreement is the single list item. Tapping it dismisses the dialog, and neither
        // onClose nor onConfirm runs.
        val dialog = AlertDialog.Builder(activity)
            .setTitle(R.string.vip_tips_suffix)
            .setItems(arrayOf(activity.getString(R.string.date_gate_agreement))) { _, _ ->
                listener.onOpenAgreement()
            }
            .setPositiveButton(R.string.vip_tips_lower_button) { _, _ -> listener.onWatchAd() }
            .setNeutralButton(R.string.vip_tips_upper_button) { _, _ ->
                activity.startActivity(
                    Intent().setClassName(activity, "com.norbelia.total.activity.VipOpenActivity")
                )
                // Opening the VIP page also counts as confirmed.
                listener.onConfirm()
            }
            .setNegativeButton(R.string.vip_tips_text_button) { _, _ -> listener.onClose() }
            .setOnCancelListener { listener.onClose() }
            .show()
        // The dim is set after show(), once the window exists.
        dialog.window?.setDimAmount(listener.thresholdValue())
    }
}
