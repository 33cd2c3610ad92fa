/*
 * Keeps one application context set by init and shows short toasts from any thread. Calls on the
 * main thread show at once; calls from other threads are posted to a main-looper handler. Nothing
 * is shown until a context is set, which only init does, directly or through show(context, text)
 * on first use. Every other method forwards to show(text) or show(res).
 */
package toast

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.annotation.StringRes

/**
 * The app's one toast helper. Callers that import it as ToastUtils, and its other names
 * (MessageToaster, the toast() functions), come here.
 */
object ToastHelper {
    @SuppressLint("StaticFieldLeak")
    private var appContext: Context? = null
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    /** The last text shown, for diagnostics. */
    var lastText: String? = null
        private set

    fun init(context: Context) {
        // The application context is kept rather than the caller's, so no activity is held by this
        // object. The elvis covers a context whose applicationContext is null.
        appContext = context.applicationContext ?: context
    }

    fun show(text: String?) {
        val ctx = appContext ?: return
        // Null or empty text is dropped and does not replace lastText.
        if (text.isNullOrEmpty()) return
        lastText = text
        val work = Runnable { Toast.makeText(ctx, text, Toast.LENGTH_SHORT).show() }
        // A toast has to be made on a looper thread, so calls from other threads are posted to the
        // main looper.
        if (Looper.myLooper() == Looper.getMainLooper()) work.run() else mainHandler.post(work)
    }

    fun show(@StringRes res: Int) {
        val ctx = appContext ?: return
        // Resolving the id needs the context, so an uninitialised helper drops the message
        // silently.
        show(ctx.getString(res))
    }

    fun show(context: Context, text: String?) {
        if (appContext == null) init(context)
        show(text)
    }

    fun showToast(text: String?) = show(text)
    fun showToast(@StringRes res: Int) = show(res)
    fun showText(text: String?) = show(text)
    fun showText(@StringRes res: Int) = show(res)
    fun showTextRes(@StringRes res: Int) = show(res)
    fun showRes(@StringRes res: Int) = show(res)
    fun showResToast(@StringRes res: Int) = show(res)
    fun showResInfo(@StringRes res: Int) = show(res)
    fun showResError(@StringRes res: Int) = show(res)
    fun showError(text: String?) = show(text)
    fun showErrorText(text: String?) = show(text)
}
