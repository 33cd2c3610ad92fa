package toast

import android.content.Context
import androidx.annotation.StringRes

/** Another name of [toast.ToastHelper]. */
object ToastUtils {
    fun init(context: Context) = toast.ToastHelper.init(context)
    fun show(text: String?) = toast.ToastHelper.show(text)
    fun show(@StringRes res: Int) = toast.ToastHelper.show(res)
    fun showToast(text: String?) = toast.ToastHelper.show(text)
    fun showToast(@StringRes res: Int) = toast.ToastHelper.show(res)
    fun showText(text: String?) = toast.ToastHelper.show(text)
    fun showResToast(@StringRes res: Int) = toast.ToastHelper.show(res)
}
