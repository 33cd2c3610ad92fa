package utils

import app.helper.DateUtils

/** Formats a millisecond time given as text (the goods order's created time). */
object DateFormatHelper {
    enum class Mode(val pattern: String) {
        ALL_TIME("yyyy-MM-dd HH:mm:ss"),
        DATE("yyyy-MM-dd"),
        TIME("HH:mm:ss"),
    }

    /**
     * toLong throws on text such as "" or "1.5", and nothing here catches it.
     */
    fun format(millis: String, mode: Mode): String = DateUtils.formatTime(millis.toLong(), mode.pattern)
}
