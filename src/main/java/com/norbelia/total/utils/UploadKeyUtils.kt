package com.norbelia.total.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID

/** Remote keys (paths) for uploaded files. */
object UploadKeyUtils {

    /**
     * "<folder>/<yyyyMMdd>/<name>.<extension>". With [unique] the name is random, so every upload
     * gets its own key; otherwise it is the device id, so a new upload replaces the last one.
     */
    fun createKey(folder: String, extension: String, unique: Boolean): String {
        // Device-local day, eight digits. A new formatter is made per call because
        // SimpleDateFormat is not thread-safe.
        val day = SimpleDateFormat("yyyyMMdd", Locale.US).format(Date())
        val name = if (unique) UUID.randomUUID().toString().replace("-", "") else DeviceUtils.getUniqueId()
        // Slashes and dots are trimmed at the joins: ("img/", ".jpg") gives
        // "img/<day>/<name>.jpg".
        return "${folder.trimEnd('/')}/$day/$name.${extension.trimStart('.')}"
    }
}
