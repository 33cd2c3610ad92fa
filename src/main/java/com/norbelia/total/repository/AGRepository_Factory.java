/*
 * Produces an AGRepository over an AGApi; get() reads the AGApi from the d_2 passed to create and
 * gives it to newInstance.
 */
package com.norbelia.total.repository;

import com.norbelia.total.interfacee.net.AGApi;

import rk.d_2;

public final class AGRepository_Factory implements d_2 {
    private final d_2 myAPiProvider;

    private AGRepository_Factory(d_2 myAPiProvider) {
        this.myAPiProvider = myAPiProvider;
    }

    public static AGRepository_Factory create(d_2 myAPiProvider) {
        return new AGRepository_Factory(myAPiProvider);
    }

    public static AGRepository newInstance(AGApi api) {
        return new AGRepository(api);
    }

    @Override
    public AGRepository get() {
        // Every call yields a fresh repository object, even when the d_2 returns the same AGApi
        // each time.
        return newInstance((AGApi) this.myAPiProvider.get());
    }
}
