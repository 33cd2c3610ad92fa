/*
 * Converts dp to pixels using the display density, and reports the screen width and height in
 * pixels. dpToPx takes the app context from AppBootstrap, while the other methods use the window
 * service of the context they are given. Width and height read the current window bounds on
 * Android R and later, and the display's real metrics on older versions.
 */
package app.helper

import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowManager
import app.bootstrap.AppBootstrap

/**
 * 屏幕工具类
 */
object ScreenUtils {
    /** This object, for callers that reach it as ScreenUtils.instance. */
    val instance: ScreenUtils get() = this


    fun contextDpToPx(context: Context, dp: Int): Int {
        // Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 is 27.5,
        // plus 0.5 gives 28 px.
        return (dp * getDensity(context) + 0.5f).toInt()
    }

    fun dpToPx(dp: Int): Int {
        return contextDpToPx(AppBootstrap.getContext(), dp)
    }


    fun getDensity(context: Context): Float {
        return getDisplayMetrics(context).density
    }

    fun getDisplayMetrics(context: Context): android.util.DisplayMetrics {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val outMetrics = DisplayMetrics()
        // getMetrics fills the object passed in rather than returning a new one.
        wm.defaultDisplay.getMetrics(outMetrics)
        return outMetrics
    }

    /**
     * 获取屏幕宽度
     */
    fun getScreenWidth(context: Context): Int {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

        // currentWindowMetrics exists only from API 30 (R), so older devices take the
        // display-metrics path.
        val width: Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            wm.currentWindowMetrics.bounds.width()
        } else {
            val outMetrics = DisplayMetrics()
            wm.defaultDisplay.getRealMetrics(outMetrics)
            outMetrics.widthPixels
        }
        return width
    }

    fun getScreenHeight(context: Context): Int {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val height: Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            wm.currentWindowMetrics.bounds.height()
        } else {
            val outMetrics = DisplayMetrics()
            wm.defaultDisplay.getRealMetrics(outMetrics)
            outMetrics.heightPixels
        }
        return height
    }

}
