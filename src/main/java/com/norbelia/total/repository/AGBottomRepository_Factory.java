/*
 * Builds an AGBottomRepository around an AGBottomApi; get() fetches the API from the d_2 passed to
 * create and hands it to the static newInstance.
 */
package com.norbelia.total.repository;

import com.norbelia.total.interfacee.net.AGBottomApi;

import rk.d_2;

public final class AGBottomRepository_Factory implements d_2 {
    private final d_2 myAPiProvider;

    private AGBottomRepository_Factory(d_2 myAPiProvider) {
        this.myAPiProvider = myAPiProvider;
    }

    public static AGBottomRepository_Factory create(d_2 myAPiProvider) {
        return new AGBottomRepository_Factory(myAPiProvider);
    }

    public static AGBottomRepository newInstance(AGBottomApi api) {
        return new AGBottomRepository(api);
    }

    @Override
    public AGBottomRepository get() {
        // Every call constructs a new repository; nothing here caches the result.
        return newInstance((AGBottomApi) this.myAPiProvider.get());
    }
}
