package app.helper

import com.norbelia.total.interfacee.net.AGApi
import com.norbelia.total.interfacee.net.AGIntegralApi
import com.norbelia.total.interfacee.net.AGVipApi
import com.norbelia.total.net.module.AGNetModule

/** The API services for code outside the injection graph, on the current base URL. */
object RepositoryProvider {
    /**
     * Nothing is cached here; every call gets its service anew from AGNetModule.
     */
    fun adminApi(): AGApi = AGNetModule.provideDefaultApiService()
    fun integralApi(): AGIntegralApi = AGNetModule.provideDefaultApiService()
    fun vipApi(): AGVipApi = AGNetModule.provideDefaultApiService()
    /**
     * Returns exactly what vipApi() returns.
     */
    fun freeVipApi(): AGVipApi = vipApi()
}
