package com.norbelia.total.utils

import android.content.Context
import hb.HeaderStore

/** The device id the server keys a signed-out user by (the one the request headers carry). */
object DeviceUtils {
    /**
     * Both functions answer the same id, from [HeaderStore].
     */
    fun getDeviceId(context: Context): String = HeaderStore.deviceId()
    fun getUniqueId(): String = HeaderStore.deviceId()
}
