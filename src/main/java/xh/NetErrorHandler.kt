package xh

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import ka.AppContextHolder
import ka.NetMessage

/** Shows a network failure to the user, from any thread. */
object NetErrorHandler {
    fun handle(error: NetMessage) {
        val app = AppContextHolder.application
        // A Toast must be shown from a thread with a Looper, so it is posted to the main thread
        // and handle() can be called from any thread.
        Handler(Looper.getMainLooper()).post { Toast.makeText(app, error.text, Toast.LENGTH_SHORT).show() }
    }
}
