package app.updater

import android.app.Application
import app.update.UpdateParser
import com.xuexiang.xupdate.entity.UpdateError

/**
 * The update checker's global settings, in the order of XUpdate's init chain
 * (debug, wifi-only, auto download, silent install, request params, error listener, parser).
 * [start] makes them current in [UpdateSettings].
 */
class UpdateBuilder private constructor() {
    private var debug = false
    private var wifiOnly = true
    private var autoDownload = false
    private var silentInstall = false
    private var enabled = true
    private val params = LinkedHashMap<String, Any>()
    private var onError: ((UpdateError) -> Unit)? = null
    private var parser: UpdateParser? = null

    fun setDebug(debug: Boolean) = apply { this.debug = debug }
    fun setWifiOnly(wifiOnly: Boolean) = apply { this.wifiOnly = wifiOnly }
    fun setAutoDownload(auto: Boolean) = apply { this.autoDownload = auto }
    fun setSupportSilentInstall(silent: Boolean) = apply { this.silentInstall = silent }
    fun addParam(key: String, value: Any) = apply { params[key] = value }
    fun setOnUpdateError(listener: (UpdateError) -> Unit) = apply { onError = listener }
    fun setUpdateEnabled(enabled: Boolean) = apply { this.enabled = enabled }
    fun setUpdateParser(parser: UpdateParser) = apply { this.parser = parser }

    fun start(application: Application) {
        UpdateSettings.application = application
        UpdateSettings.debug = debug
        UpdateSettings.wifiOnly = wifiOnly
        UpdateSettings.autoDownload = autoDownload
        UpdateSettings.silentInstall = silentInstall
        UpdateSettings.enabled = enabled
        UpdateSettings.params = params.toMap()
        UpdateSettings.onError = onError
        UpdateSettings.parser = parser ?: UpdateParser()
    }

    companion object {
        fun create() = UpdateBuilder()
    }
}

/** The update settings made current by [UpdateBuilder.start]. */
object UpdateSettings {
    var application: Application? = null
    var debug = false
    var wifiOnly = true
    var autoDownload = false
    var silentInstall = false
    var enabled = false
    var params: Map<String, Any> = emptyMap()
    var onError: ((UpdateError) -> Unit)? = null
    var parser: UpdateParser = UpdateParser()
}
