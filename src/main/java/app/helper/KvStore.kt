/*
 * Stores objects in the default MMKV instance as Gson JSON strings and reads them back into the
 * given class; a missing or empty entry reads as null.
 */
package app.helper

import com.google.gson.Gson
import com.tencent.mmkv.MMKV

object KvStore {

    fun <T> getObject(key: String, clazz: Class<T>): T? {
        val json = MMKV.defaultMMKV().decodeString(key)
        return if (json.isNullOrEmpty()) null else Gson().fromJson(json, clazz)
    }

    fun putObject(key: String, value: Any?) {
        MMKV.defaultMMKV().encode(key, Gson().toJson(value))
    }
}
