/*
 * Builds Retrofit clients for the app's HTTP APIs and keeps the current base URL in LiveData,
 * falling back to the provider default when it holds no value. Each client sends requests through
 * a shared-header interceptor and then a body-level logger.
 */
package app.network

import androidx.lifecycle.MutableLiveData
import app.helper.LogUtils
import config.BaseUrlProvider
import interceptor.CommonHeadersInterceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

object AppModule {

    /**
     * Sends every OkHttp log line to the verbose log under the AppModule tag.
     */
    private fun logNetwork(it: String) {
        LogUtils.logVerbose("AppModule", " 网络日志=== $it")
    }


    /**
     * 使用动态 baseUrl，如果 LiveData 中没值则使用默认值
     */
    val baseUrl: String
        get() = baseUrlLiveData.value ?: BaseUrlProvider.defaultBaseUrl()



    /**
     * Every call creates a new OkHttpClient and Retrofit instance; nothing here caches them.
     */
    fun provideRetrofit(baseUrl: String): Retrofit {

        val logInter = HttpLoggingInterceptor {
            logNetwork(it)
        }
        // BODY level logs headers and full request and response bodies.
        logInter.level = HttpLoggingInterceptor.Level.BODY
        // 添加统一的请求头拦截器
        val headerInterceptor = CommonHeadersInterceptor()

        // The header interceptor is added before the logger, so the logged requests already carry
        // the common headers; read and connect timeouts are both 60 seconds.
        return Retrofit.Builder()
            .client(
                OkHttpClient.Builder()
                    .addInterceptor(headerInterceptor)
                    .addInterceptor(logInter)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .build()
            )
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    /**
     * 存储当前的 baseUrl LiveData
     */
    val baseUrlLiveData = MutableLiveData<String>(BaseUrlProvider.defaultBaseUrl())

}
