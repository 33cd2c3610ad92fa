/*
 * Follows the app's own launch chain. Each loop pass builds the activity named by the current
 * intent, lets the looper run, prints the screen's text and accepts any AlertDialog still showing.
 * It then takes the next intent that activity started. The loop ends on MainActivity, on an
 * activity that starts nothing, or after ten screens. The server is stopped in finally whatever
 * the outcome.
 */
package start

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import backend.AppServer
import com.norbelia.calculator.MainActivity
import com.norbelia.total.net.retrofit.constant.ServerUrlConfig
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/**
 * The start command (README): does the host's part under Robolectric. It starts the server
 * replacement and points the app at it; Robolectric creates MyApplication from the manifest; then
 * it starts the manifest's launcher activity, follows the activities it starts until MainActivity,
 * prints the visible text of each screen and saves a PNG of the main screen under target/.
 * Run: mvn -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        val server = AppServer.start()
        ServerUrlConfig.INSTANCE.setOverrideBaseUrl(server.url())
        try {
            val app = ApplicationProvider.getApplicationContext<android.app.Application>()
            println("application: ${app.javaClass.name}")
            var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
            var screens = 0
            // screens++ compares before it increments, so at most ten activities are built. A null
            // next intent also ends the loop and falls through to the error below.
            while (intent != null && screens++ < 10) {
                // The component class is loaded by name, so any activity in the chain can be
                // built. asSubclass fails at once if the class is not an Activity.
                val type = Class.forName(intent.component!!.className).asSubclass(android.app.Activity::class.java)
                val activity = Robolectric.buildActivity(type, intent).setup().get()
                settle()
                println("== ${type.name}")
                visibleText(activity.window.decorView).forEach { println("   $it") }
                (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }?.let { dialog ->
                    println("   [dialog] " + visibleText(dialog.window!!.decorView).joinToString(" | "))
                    dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()   // the user agrees
                    settle()
                }
                if (activity is MainActivity) {
                    save(activity.window.decorView, File("target/main-screen.png"))
                    return
                }
                // nextStartedActivity takes the intent off the shadow's queue, so each started
                // activity is visited once. Null means the screen started nothing.
                intent = shadowOf(activity).nextStartedActivity
            }
            error("the start did not reach MainActivity")
        } finally {
            server.stop()
        }
    }

    /**
     * Twenty rounds each advance the main looper by 100 ms and sleep 20 ms of real time. This lets
     * about two seconds of posted work and background replies land.
     */
    private fun settle() {
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /**
     * Gathers non-blank TextView text and Compose Text semantics from visible views only. An
     * invisible or gone view hides its whole subtree, because walk returns before visiting its
     * children.
     */
    private fun visibleText(view: View): List<String> {
        val out = ArrayList<String>()
        fun walkSemantics(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
            node.children.forEach { walkSemantics(it) }
        }
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.isNotBlank()) out += v.text.toString()
            // Compose content is not a TextView, so its text is read from the unmerged semantics
            // tree rooted at the compose view.
            if (v is ViewRootForTest) walkSemantics(v.semanticsOwner.unmergedRootSemanticsNode)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(view)
        return out
    }

    private fun save(view: View, file: File) {
        // Width and height are raised to at least 1 because createBitmap rejects zero dimensions,
        // as for a view that was never laid out.
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("saved ${file.absolutePath} (${bitmap.width}x${bitmap.height})")
    }
}
