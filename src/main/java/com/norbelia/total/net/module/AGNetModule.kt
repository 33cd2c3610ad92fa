/*
 * Builds the shared Retrofit: a lazily created OkHttp client from AGOkHttpUtils plus a Gson
 * converter on the ServerUrlConfig base URL, bound in Hilt as @Named("api") for the service
 * providers in NetModule.
 */
package com.norbelia.total.net.module

import com.norbelia.total.net.AGOkHttpUtils
import com.norbelia.total.net.retrofit.constant.ServerUrlConfig
import com.norbelia.total.utils.LogUtils
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import javax.inject.Named
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AGNetModule {

    const val TAG = "AppModule"

    // 提供客户端
    val client: OkHttpClient by lazy { AGOkHttpUtils.okHttpClient }

    // 提供Retrofit基础URL
    @Singleton
    @Provides
    @Named("baseUrlApi")
    fun provideBaseUrlApi(): String {
        return ServerUrlConfig.ANGUO_BASE_URL
    }

    // 提供Retrofit实例
    @Singleton
    @Provides
    @Named("api")
    fun provideDefaultRetrofit(@Named("baseUrlApi") baseUrl: String): Retrofit {
        LogUtils.info(TAG,"创建Retrofit实例，基础URL: $baseUrl")
        // When Hilt calls this, the @Singleton scope caches the result; direct calls, as from
        // provideDefaultApiService, build a new Retrofit each time.
        return createRetrofit(baseUrl)
    }

    inline fun <reified T : Any> provideDefaultApiService(
        @Named("baseUrlApi") baseUrl : String = ServerUrlConfig.ANGUO_BASE_URL
    ): T {
        LogUtils.info(TAG, "创建API服务: ${T::class.java.simpleName}, 使用基础URL: $baseUrl")
        val retrofit = provideDefaultRetrofit(baseUrl)
        return retrofit.create(T::class.java)
    }

    /**
     * 提供基础的 Retrofit 实例
     */
    @Singleton
    fun createRetrofit(@Named("baseUrlApi") baseUrl : String): Retrofit {
        LogUtils.info(TAG, "构建Retrofit，基础URL: $baseUrl")
        // baseUrl throws IllegalArgumentException unless the URL ends with "/"; every Retrofit
        // built here shares the one lazily created client.
        return Retrofit.Builder()
            .client(client)
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }


}
