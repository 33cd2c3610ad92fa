/*
 * Singleton forwarding text copies to ShareLauncher.copyText, reachable from Java through
 * instance.
 */
package helper

import android.content.Context
import app.helper.ShareLauncher

/** Another name of [ShareLauncher.copyText]. */
object ClipboardHelper {
    val instance: ClipboardHelper get() = this
    fun copy(context: Context, text: String?) = ShareLauncher.copyText(context, text)
}
