package com.norbelia.total.utils

import android.app.Activity
import android.content.Context
import android.widget.EditText
import androidx.appcompat.app.AlertDialog

/** Small navigation and dialog helpers of the compose screens. */
object NavigationUtils {

    fun finishActivity(activity: Activity) = activity.finish()

    /**
     * A dialog with a title, a message, an optional text field, a cancel and a confirm button;
     * onPositive gets the text typed (empty without the field).
     */
    fun showDialog(
        context: Context,
        title: String,
        content: String,
        cancelTitl: String,
        positiveTitle: String,
        showEdit: Boolean,
        onPositive: (String) -> Unit = {},
    ): AlertDialog {
        val edit = if (showEdit) EditText(context) else null
        return AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(content)
            .apply { if (edit != null) setView(edit) }
            .setNegativeButton(cancelTitl, null)
            .setPositiveButton(positiveTitle) { _, _ -> onPositive(edit?.text?.toString() ?: "") }
            .show()
    }
}
