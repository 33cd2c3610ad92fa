/*
 * Builds AlertDialogs that report the user's choice through callbacks. ConfirmDialog does the
 * work, and DialogHelper turns two lambdas into a ConfirmListener for it. AGDialog instead wraps a
 * built but unshown dialog, which stays hidden until show() is called.
 */
package dialog

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AlertDialog
import com.norbelia.calculator.R
import popup.ConfirmListener

/** A confirm/cancel dialog with an icon, a title and a message. */
object ConfirmDialog {
    fun show(
        context: Context,
        @DrawableRes icon: Int,
        title: String,
        message: String,
        listener: ConfirmListener,
        confirmText: String = context.getString(R.string.base_confirm),
        cancelText: String = context.getString(R.string.base_cancel),
    ): AlertDialog {
        // The dialog dismisses itself after a button click, and that fires the dismiss listener
        // too. Without this flag a confirm would be followed by onCancel. With it, each dialog
        // calls the listener once: confirm, cancel, or cancel on back or outside tap.
        var answered = false
        val builder = AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(confirmText) { _, _ -> answered = true; listener.onConfirm() }
            .setNegativeButton(cancelText) { _, _ -> answered = true; listener.onCancel() }
            .setOnDismissListener { if (!answered) { answered = true; listener.onCancel() } }
        // A zero resource id means no icon, so the title shows without one.
        if (icon != 0) builder.setIcon(icon)
        return builder.show()
    }
}

/** The confirm dialog the pay and points screens show before charging. */
object DialogHelper {
    /**
     * Returns the object itself, so Java callers can write DialogHelper.instance.showDialog(...)
     * like a singleton accessor.
     */
    val instance: DialogHelper get() = this

    /**
     * Only the confirm label is taken from the caller; the cancel label stays base_cancel. With
     * the default onCancel, cancelling or dismissing does nothing.
     */
    fun showDialog(
        context: Context,
        @DrawableRes icon: Int,
        title: String,
        content: String,
        agree: String,
        onConfirm: () -> Unit,
        onCancel: () -> Unit = {},
    ): AlertDialog = ConfirmDialog.show(context, icon, title, content, object : ConfirmListener {
        override fun onConfirm() = onConfirm()
        override fun onCancel() = onCancel()
    }, confirmText = agree)

    fun showConfirm(
        context: Context,
        @DrawableRes icon: Int,
        title: String,
        content: String,
        agree: String,
        onConfirm: () -> Unit,
    ): AlertDialog = showDialog(context, icon, title, content, agree, onConfirm)
}

/** A two-button dialog: setup(title, message, first, second, onFirst, onSecond, cancelable). */
class AGDialog private constructor(private val dialog: AlertDialog) {
    /**
     * Returns this so a call like setup(...).show() can be chained.
     */
    fun show(): AGDialog = apply { dialog.show() }
    fun dismiss() = dialog.dismiss()

    class Builder(private val context: Context) {
        private var built: AlertDialog? = null

        // Creates the dialog without showing it. When cancelable is false, back presses and
        // outside taps leave it open, so only the two buttons close it.
        fun setup(
            title: String,
            message: String,
            firstButton: String,
            secondButton: String,
            onFirst: () -> Unit,
            onSecond: () -> Unit,
            cancelable: Boolean,
        ): AGDialog = AGDialog(
            AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(firstButton) { _, _ -> onFirst() }
                .setNegativeButton(secondButton) { _, _ -> onSecond() }
                .setCancelable(cancelable)
                .create()
                .also { built = it }
        )
    }
}
