/*
 * Builds AGUserRepository objects from an AGUserApi that get() obtains through the d_2 stored by
 * create, delegating construction to newInstance.
 */
package com.norbelia.total.repository;

import com.norbelia.total.interfacee.net.AGUserApi;

import rk.d_2;

public final class AGUserRepository_Factory implements d_2 {
    private final d_2 myAPiProvider;

    private AGUserRepository_Factory(d_2 myAPiProvider) {
        this.myAPiProvider = myAPiProvider;
    }

    public static AGUserRepository_Factory create(d_2 myAPiProvider) {
        return new AGUserRepository_Factory(myAPiProvider);
    }

    public static AGUserRepository newInstance(AGUserApi api) {
        return new AGUserRepository(api);
    }

    @Override
    public AGUserRepository get() {
        // Nothing is cached, so each call constructs another repository.
        return newInstance((AGUserApi) this.myAPiProvider.get());
    }
}
