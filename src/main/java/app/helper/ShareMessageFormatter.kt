package app.helper

import android.content.Context

/**
 * Picks one of the numbered text templates `<prefix>1`, `<prefix>2` … (string resources) at
 * random; "" when there is none.
 */
object ShareMessageFormatter {
    val instance: ShareMessageFormatter get() = this

    fun getTemplate(context: Context, prefix: String): String {
        // getIdentifier gives 0 for a missing name, and counting stops there: with tip1, tip2 and
        // tip4, tip4 is never picked.
        val ids = generateSequence(1) { it + 1 }
            .map { context.resources.getIdentifier("$prefix$it", "string", context.packageName) }
            .takeWhile { it != 0 }
            .toList()
        return if (ids.isEmpty()) "" else context.getString(ids.random())
    }

    fun getTips(context: Context, prefix: String): String = getTemplate(context, prefix)
}
