package dialog

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import app.helper.IntegralStorage
import com.norbelia.calculator.R

/** The "not enough points" dialog of the goods detail: what the gift costs, the balance, and a way to earn more. */
object IntegralDialogHelper {
    /**
     * The message gets the price, then the balance read at show time, in that order. The string's
     * placeholders must match. The points activity is named by a string, so a rename fails only at
     * run time.
     */
    fun show(activity: Activity, price: Long): AlertDialog =
        AlertDialog.Builder(activity)
            .setTitle(R.string.goods_integral_short_title)
            .setMessage(activity.getString(R.string.goods_integral_short_message, price, IntegralStorage.balance()))
            .setPositiveButton(R.string.goToIntegral) { _, _ ->
                activity.startActivity(
                    Intent().setClassName(activity, "com.norbelia.total.activity.integral.IntegralActivity")
                )
            }
            .setNegativeButton(R.string.goods_integral_cancel, null)
            .show()
}
