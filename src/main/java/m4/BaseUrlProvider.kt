package m4

import com.norbelia.total.net.retrofit.constant.ServerUrlConfig

/** Another name of [ServerUrlConfig]'s base URL. */
object BaseUrlProvider {
    /**
     * trimEnd strips every trailing slash: "a/b//" becomes "a/b".
     */
    fun getBaseUrl(): String = ServerUrlConfig.INSTANCE.getANGUO_BASE_URL().trimEnd('/')
}
