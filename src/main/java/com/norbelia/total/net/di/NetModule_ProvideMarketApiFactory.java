/*
 * Supplies a MarketApi built by NetModule.INSTANCE from a Retrofit; get() fetches that Retrofit
 * from the d_2 passed to create and forwards it to the static provideMarketApi.
 */
package com.norbelia.total.net.di;

import com.norbelia.total.interfacee.net.MarketApi;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;
import rk.d_2;

public final class NetModule_ProvideMarketApiFactory implements d_2 {
    /**
     * Read on every get() call, so each call yields whatever NetModule builds from the Retrofit
     * returned at that moment.
     */
    private final d_2 retrofitProvider;

    private NetModule_ProvideMarketApiFactory(d_2 retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static NetModule_ProvideMarketApiFactory create(d_2 retrofitProvider) {
        return new NetModule_ProvideMarketApiFactory(retrofitProvider);
    }

    public static MarketApi provideMarketApi(Retrofit retrofit) {
        // The result of NetModule.INSTANCE.provideMarketApi is passed through
        // Preconditions.checkNotNullFromProvides and then cast
        // to MarketApi.
        return (MarketApi) Preconditions.checkNotNullFromProvides(NetModule.INSTANCE.provideMarketApi(retrofit));
    }

    @Override
    public MarketApi get() {
        return provideMarketApi((Retrofit) this.retrofitProvider.get());
    }
}
