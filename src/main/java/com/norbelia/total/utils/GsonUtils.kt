/*
 * Turns any object into a JSON string with a Gson instance that keeps null fields instead of
 * leaving them out.
 */
package com.norbelia.total.utils

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

object GsonUtils {
    fun beanToJson (bean: Any?): String {
        val gson: Gson = createGson()
        val type: Type = object : TypeToken<Any?>() {}.type
        return gson.toJson(bean ,type)
    }

    fun createGson(): Gson {
        val builder = GsonBuilder()
        // Without this, Gson drops fields whose value is null; with it they are written as "name":
        // null.
        builder.serializeNulls()
        return builder.create()
    }

}
