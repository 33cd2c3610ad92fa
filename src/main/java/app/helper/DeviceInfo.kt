/*
 * Gives the device model and the Android release version from Build through companion functions
 * that need no instance.
 */
package app.helper

import android.content.Context
import android.os.Build

/**
 * 设备信息
 */
abstract class DeviceInfo {

    companion object {

        fun getDeviceModel(context: Context?): String {
            return try {
                // If reading the model throws, a fixed fallback text is returned.
                Build.MODEL
            } catch (e: Exception) {
                "未知！"
            }
        }

        fun getOsVersion(): String {
            return Build.VERSION.RELEASE
        }
    }
}
