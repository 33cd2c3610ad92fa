package com.norbelia.total.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.norbelia.total.activity.AGFeedBackActivity

/** Small navigation and dialog helpers of the compose screens. */
object NavigationUtils {

    fun finishActivity(activity: Activity) = activity.finish()

    /**
     * The feedback form with its texts: each argument goes under the extra the form reads (title,
     * desc, content, category, isRequireImage); appName goes under "app_name", which the legacy
     * form reads. Empty texts make the form use its defaults.
     */
    fun feedbackIntent(
        context: Context,
        title: String,
        desc: String,
        content: String,
        appName: String,
        category: String,
        isRequireImage: Boolean,
    ): Intent = Intent(context, AGFeedBackActivity::class.java)
        .putExtra("title", title)
        .putExtra("desc", desc)
        .putExtra("content", content)
        .putExtra("app_name", appName)
        .putExtra("category", category)
        .putExtra("isRequireImage", isRequireImage)

    /**
     * A dialog with a title, a message, an optional text field, a cancel and a confirm button;
     * onPositive gets the text typed (empty without the field).
     */
    fun showDialog(
        context: Context,
        title: String,
        content: String,
        cancelTitle: String,
        positiveTitle: String,
        showEdit: Boolean,
        onPositive: (String) -> Unit = {},
    ): AlertDialog {
        // The field exists only with showEdit. Without it onPositive gets "", so a caller cannot
        // tell an empty entry from no field.
        val edit = if (showEdit) EditText(context) else null
        // show() returns the dialog already visible. Both buttons close it, and cancel runs
        // nothing else.
        return AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(content)
            .apply { if (edit != null) setView(edit) }
            .setNegativeButton(cancelTitle, null)
            .setPositiveButton(positiveTitle) { _, _ -> onPositive(edit?.text?.toString() ?: "") }
            .show()
    }
}
