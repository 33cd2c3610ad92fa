package common.library.core.net.api.error

import java.io.IOException

/** A request error as a message for the user. */
object ErrorMessages {
    /**
     * IOException is checked first, so a raw network exception text never reaches the user.
     */
    fun getMessage(e: Throwable): String = when {
        e is IOException -> "网络连接失败，请稍后重试"
        // A null or empty message falls through to the generic text.
        !e.message.isNullOrEmpty() -> e.message!!
        else -> "提交失败，请稍后重试"
    }
}
