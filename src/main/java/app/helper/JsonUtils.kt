/*
 * Serializes any value, including null, to a JSON string with Gson.
 */
package app.helper

import com.google.gson.Gson

abstract class JsonUtils {
    companion object {
        private val gson = Gson()

        fun toJson(`object`: Any?): String {
            return Gson().toJson(`object`)
        }
    }
}
