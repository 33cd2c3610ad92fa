package app.helper

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import com.norbelia.calculator.R

/** Sharing text through the system share sheet, and copying text to the clipboard. */
object ShareLauncher {
    fun share(context: Context, text: String) {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        val chooser = Intent.createChooser(send, context.getString(R.string.base_share_title))
        // Starting an activity from a non-Activity context without FLAG_ACTIVITY_NEW_TASK throws,
        // so service and application contexts need the flag.
        if (context !is android.app.Activity) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(chooser)
    }

    /**
     * Copies first, then toasts; the toast shows even when text is null.
     */
    fun copyText(context: Context, text: String?) {
        launch(context, text)
        toast.ToastHelper.show(context.getString(R.string.base_copied))
    }

    /** Copies [text] (the device id, for support) to the clipboard; the caller tells the user. */
    fun launch(context: Context, text: String?) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Null text puts an empty clip on the clipboard instead of leaving the old one.
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text ?: ""))
    }
}
