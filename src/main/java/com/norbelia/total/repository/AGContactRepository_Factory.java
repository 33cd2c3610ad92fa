/*
 * Wraps an AGContactApi in a new AGContactRepository; get() obtains the API from the d_2 supplied
 * to create, casts it, and calls newInstance.
 */
package com.norbelia.total.repository;

import com.norbelia.total.interfacee.net.AGContactApi;

import rk.d_2;

public final class AGContactRepository_Factory implements d_2 {
    private final d_2 myAPiProvider;

    private AGContactRepository_Factory(d_2 myAPiProvider) {
        this.myAPiProvider = myAPiProvider;
    }

    public static AGContactRepository_Factory create(d_2 myAPiProvider) {
        return new AGContactRepository_Factory(myAPiProvider);
    }

    /**
     * Usable without the factory when the caller already holds an AGContactApi.
     */
    public static AGContactRepository newInstance(AGContactApi api) {
        return new AGContactRepository(api);
    }

    @Override
    public AGContactRepository get() {
        return newInstance((AGContactApi) this.myAPiProvider.get());
    }
}
