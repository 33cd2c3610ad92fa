/*
 * Wraps a MarketApi in a new AGMarketRepository; get() fetches the API through the d_2 handed to
 * create and passes it to newInstance.
 */
package com.norbelia.total.repository;

import com.norbelia.total.interfacee.net.MarketApi;

import rk.d_2;

public final class AGMarketRepository_Factory implements d_2 {
    /**
     * Read on every get(), so each repository sees the MarketApi returned at that call.
     */
    private final d_2 myAPiProvider;

    private AGMarketRepository_Factory(d_2 myAPiProvider) {
        this.myAPiProvider = myAPiProvider;
    }

    public static AGMarketRepository_Factory create(d_2 myAPiProvider) {
        return new AGMarketRepository_Factory(myAPiProvider);
    }

    public static AGMarketRepository newInstance(MarketApi api) {
        return new AGMarketRepository(api);
    }

    @Override
    public AGMarketRepository get() {
        return newInstance((MarketApi) this.myAPiProvider.get());
    }
}
