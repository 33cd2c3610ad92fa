/*
 * Builds AGGoodsRepository instances over an AGGoodsApi; the d_2 passed to create is read by
 * get(), whose result goes to newInstance.
 */
package com.norbelia.total.repository;

import com.norbelia.total.interfacee.net.AGGoodsApi;

import rk.d_2;

public final class AGGoodsRepository_Factory implements d_2 {
    private final d_2 myAPiProvider;

    private AGGoodsRepository_Factory(d_2 myAPiProvider) {
        this.myAPiProvider = myAPiProvider;
    }

    public static AGGoodsRepository_Factory create(d_2 myAPiProvider) {
        return new AGGoodsRepository_Factory(myAPiProvider);
    }

    /**
     * Only wraps the given API in a new repository; the argument is passed on unchanged.
     */
    public static AGGoodsRepository newInstance(AGGoodsApi api) {
        return new AGGoodsRepository(api);
    }

    @Override
    public AGGoodsRepository get() {
        return newInstance((AGGoodsApi) this.myAPiProvider.get());
    }
}
