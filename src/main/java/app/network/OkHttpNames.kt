package app.network

import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient

// R8's names of OkHttpClient.Builder's members, as AppModule calls them.
internal fun OkHttpClient.Builder.a(interceptor: Interceptor) = addInterceptor(interceptor)
internal fun OkHttpClient.Builder.U(timeout: Long, unit: TimeUnit) = readTimeout(timeout, unit)
internal fun OkHttpClient.Builder.d(timeout: Long, unit: TimeUnit) = connectTimeout(timeout, unit)
internal fun OkHttpClient.Builder.c(): OkHttpClient = build()
