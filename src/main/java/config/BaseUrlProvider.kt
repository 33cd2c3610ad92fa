package config

import com.norbelia.total.net.retrofit.constant.ServerUrlConfig

/** Another name of [ServerUrlConfig]'s base URL. */
object BaseUrlProvider {
    /**
     * Nothing is cached here; every call asks ServerUrlConfig.INSTANCE again.
     */
    fun defaultBaseUrl(): String = ServerUrlConfig.INSTANCE.getANGUO_BASE_URL()
}
