package com.norbelia.total.interfacee.net

import com.norbelia.total.bean.Currency
import com.norbelia.total.bean.NetDataListResponse
import retrofit2.http.GET

/** Currencies with their rate to CNY. */
interface AGCurrencyApi {
    /**
     * The whole list in one response; there are no paging parameters.
     */
    @GET("/api/v1/open/currency/list")
    suspend fun getCurrencies(): NetDataListResponse<Currency>
}
