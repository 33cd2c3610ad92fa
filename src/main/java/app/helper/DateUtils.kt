/*
 * Formats a millisecond timestamp with a pattern the caller gives, and holds shared pattern
 * strings and a formatter.
 */
package app.helper

import android.annotation.SuppressLint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Formatter
import java.util.Locale

object DateUtils {
    val defaultLimit = 8


    /**
     * 使用ms格式化时间
     */
    @SuppressLint("SimpleDateFormat")
    fun formatTime(milliseconds: Long, dateTimePattern: String?): String {
        // A new SimpleDateFormat is built for each call, so calls share no formatter state; a null
        // pattern throws here.
        val sdf = SimpleDateFormat(dateTimePattern);
        return sdf.format(Date(milliseconds))
    }

    var sBuilder = StringBuilder()
    /**
     * sFormatter appends into sBuilder, so earlier output stays there until the builder is
     * cleared.
     */
    var sFormatter = Formatter(sBuilder, Locale.getDefault())
    var dateTimePattern = "yyyy-MM-dd HH:mm:ss"
    var fileNamePattern = "yyyy_MM_dd_HH_mm_ss"
}
