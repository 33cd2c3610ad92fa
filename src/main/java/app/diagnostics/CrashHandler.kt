/*
 * The handler read at construction is the one called after saving. So create this instance before
 * setting it as the default handler; otherwise it would call itself. The report holds the package,
 * version, device, SDK level, thread name and stack trace.
 */
package app.diagnostics

import android.app.Application
import android.os.Build
import android.util.Log
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Writes each uncaught exception to files/crash/crash-<time>.txt (with the app version and the
 * device), then hands it to the handler that was installed before.
 */
class CrashHandler(private val application: Application) : Thread.UncaughtExceptionHandler {
    /**
     * Read only once. Later changes to the default handler are not seen.
     */
    private val previous: Thread.UncaughtExceptionHandler? = Thread.getDefaultUncaughtExceptionHandler()

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        // If writing the report fails, the error is swallowed so the exception still reaches the
        // previous handler.
        runCatching { save(thread, throwable) }
        // With no previous handler, nothing more happens after the report.
        previous?.uncaughtException(thread, throwable)
    }

    fun crashDir(): File = File(application.filesDir, "crash")

    fun save(thread: Thread, throwable: Throwable): File {
        // The file name has millisecond precision under Locale.US. Two crashes in the same
        // millisecond write to the same file, and the second overwrites the first.
        val time = SimpleDateFormat("yyyyMMdd-HHmmss-SSS", Locale.US).format(Date())
        // If the package info cannot be read, the version is null and is written as "null".
        val version = runCatching {
            application.packageManager.getPackageInfo(application.packageName, 0).versionName
        }.getOrNull()
        val text = buildString {
            append("app=").append(application.packageName).append(' ').append(version).append('\n')
            append("device=").append(Build.MANUFACTURER).append(' ').append(Build.MODEL)
                .append(" sdk=").append(Build.VERSION.SDK_INT).append('\n')
            append("thread=").append(thread.name).append('\n')
            append(Log.getStackTraceString(throwable))
        }
        // The result of mkdirs is ignored. If the folder is missing, writeText throws, and
        // uncaughtException catches that.
        val dir = crashDir().apply { mkdirs() }
        return File(dir, "crash-$time.txt").apply { writeText(text) }
    }
}
