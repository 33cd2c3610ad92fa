package device

import app.helper.DeviceInfo

/** The device model, as [DeviceInfo] gives it. */
object DeviceInfoProvider {
    fun getDeviceModel(): String = DeviceInfo.getDeviceModel(null)
}
