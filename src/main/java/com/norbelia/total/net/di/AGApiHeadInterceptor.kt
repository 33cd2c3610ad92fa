/*
 * Copies every name/value pair from HeaderStore.headers() onto each outgoing request, reading the
 * store afresh on every call; addHeader appends, so same-named headers already on the request
 * stay.
 */
package com.norbelia.total.net.di

import hb.HeaderStore
import okhttp3.Interceptor
import okhttp3.Response

class AGApiHeadInterceptor : Interceptor {
    private val TAG = "NetApiHeadInterceptor"
    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder = chain.request().newBuilder()
        HeaderStore.headers().forEach { (name, value) ->
            requestBuilder.addHeader(name, value)
        }
        return chain.proceed(requestBuilder.build())
    }
}
