/*
 * Hilt bindings that turn each network service interface into a Retrofit proxy, all built from the
 * one Retrofit qualified @Named("api"), which AGNetModule.provideDefaultRetrofit supplies. Every
 * provider takes that Retrofit and calls create on its interface, so all services share one base
 * URL, one Gson converter and one OkHttp client. Each binding is @Singleton in SingletonComponent,
 * so every consumer of a service gets the same proxy for the application's lifetime, built only
 * when something first injects it.
 */
package com.norbelia.total.net.di

import com.norbelia.total.interfacee.net.AGApi
import com.norbelia.total.interfacee.net.AGBottomApi
import com.norbelia.total.interfacee.net.AGContactApi
import com.norbelia.total.interfacee.net.AGCurrencyApi
import com.norbelia.total.interfacee.net.AGDomainApi
import com.norbelia.total.interfacee.net.AGExpressApi
import com.norbelia.total.interfacee.net.AGFeedBackApi
import com.norbelia.total.interfacee.net.AGFileApi
import com.norbelia.total.interfacee.net.AGGoodsApi
import com.norbelia.total.interfacee.net.AGIntegralApi
import com.norbelia.total.interfacee.net.AGLogApi
import com.norbelia.total.interfacee.net.AGReceiptApi
import com.norbelia.total.interfacee.net.AGUserApi
import com.norbelia.total.interfacee.net.AGVipApi
import com.norbelia.total.interfacee.net.AGWechatApi
import com.norbelia.total.interfacee.net.AGWithdrawApi
import com.norbelia.total.interfacee.net.AccountAndSafeApi
import com.norbelia.total.interfacee.net.MarketApi
import com.norbelia.total.utils.LogUtils
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit
import javax.inject.Named
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object NetModule {
    /**
     * Used only by the AGFileApi provider's log line.
     */
    private const val TAG = "NetModule"

    @Provides
    @Singleton
    fun provideAGApi(@Named("api") retrofit: Retrofit): AGApi {
        // Retrofit.create throws IllegalArgumentException if the class is not an interface; method
        // annotations are parsed lazily, on each method's first call, because the builder in
        // AGNetModule does not enable validateEagerly.
        return retrofit.create(AGApi::class.java)
    }

    @Provides
    @Singleton
    fun provideAGBottomApi(@Named("api") retrofit: Retrofit): AGBottomApi {
        return retrofit.create(AGBottomApi::class.java)
    }

    @Provides
    @Singleton
    fun provideAGContactApi(@Named("api") retrofit: Retrofit): AGContactApi {
        return retrofit.create(AGContactApi::class.java)
    }

    @Provides
    @Singleton
    fun provideAGCurrencyApi(@Named("api") retrofit: Retrofit): AGCurrencyApi {
        return retrofit.create(AGCurrencyApi::class.java)
    }

    @Provides
    @Singleton
    fun provideAGDomainApi(@Named("api") retrofit: Retrofit): AGDomainApi {
        return retrofit.create(AGDomainApi::class.java)
    }

    @Provides
    @Singleton
    fun provideAGExpressApi(@Named("api") retrofit: Retrofit): AGExpressApi {
        return retrofit.create(AGExpressApi::class.java)
    }

    @Provides
    @Singleton
    fun provideAGFeedBackApi(@Named("api") retrofit: Retrofit): AGFeedBackApi {
        return retrofit.create(AGFeedBackApi::class.java)
    }

    @Provides
    @Singleton
    fun provideAGFileApi(@Named("api") retrofit: Retrofit): AGFileApi {
        // The only provider that logs; it still receives the same "api" Retrofit as every other
        // service here.
        LogUtils.info(TAG, "创建AGFileApi服务，使用动态域名配置")
        return retrofit.create(AGFileApi::class.java)
    }

    @Provides
    @Singleton
    fun provideAGGoodsApi(@Named("api") retrofit: Retrofit): AGGoodsApi {
        return retrofit.create(AGGoodsApi::class.java)
    }

    @Provides
    @Singleton
    fun provideAGIntegralApi(@Named("api") retrofit: Retrofit): AGIntegralApi {
        return retrofit.create(AGIntegralApi::class.java)
    }

    @Provides
    @Singleton
    fun provideAGLogApi(@Named("api") retrofit: Retrofit): AGLogApi {
        return retrofit.create(AGLogApi::class.java)
    }

    @Provides
    @Singleton
    fun provideAGReceiptApi(@Named("api") retrofit: Retrofit): AGReceiptApi {
        return retrofit.create(AGReceiptApi::class.java)
    }

    @Provides
    @Singleton
    fun provideAGUserApi(@Named("api") retrofit: Retrofit): AGUserApi {
        return retrofit.create(AGUserApi::class.java)
    }

    @Provides
    @Singleton
    fun provideAGVipApi(@Named("api") retrofit: Retrofit): AGVipApi {
        return retrofit.create(AGVipApi::class.java)
    }

    @Provides
    @Singleton
    fun provideAGWechatApi(@Named("api") retrofit: Retrofit): AGWechatApi {
        return retrofit.create(AGWechatApi::class.java)
    }

    @Provides
    @Singleton
    fun provideAGWithdrawApi(@Named("api") retrofit: Retrofit): AGWithdrawApi {
        return retrofit.create(AGWithdrawApi::class.java)
    }

    /**
     * The two providers without the AG prefix follow the same pattern and also bind to the "api"
     * Retrofit.
     */
    @Provides
    @Singleton
    fun provideAccountAndSafeApi(@Named("api") retrofit: Retrofit): AccountAndSafeApi {
        return retrofit.create(AccountAndSafeApi::class.java)
    }

    @Provides
    @Singleton
    fun provideMarketApi(@Named("api") retrofit: Retrofit): MarketApi {
        return retrofit.create(MarketApi::class.java)
    }
}
