/*
 * Produces AGExpressRepository objects: get() reads an AGExpressApi from the d_2 given to create
 * and passes it to the static newInstance, which just calls the constructor.
 */
package com.norbelia.total.repository;

import com.norbelia.total.interfacee.net.AGExpressApi;

import rk.d_2;

public final class AGExpressRepository_Factory implements d_2 {
    /**
     * Queried on each get(); every repository gets the API it returns then.
     */
    private final d_2 myAPiProvider;

    private AGExpressRepository_Factory(d_2 myAPiProvider) {
        this.myAPiProvider = myAPiProvider;
    }

    public static AGExpressRepository_Factory create(d_2 myAPiProvider) {
        return new AGExpressRepository_Factory(myAPiProvider);
    }

    public static AGExpressRepository newInstance(AGExpressApi api) {
        return new AGExpressRepository(api);
    }

    @Override
    public AGExpressRepository get() {
        return newInstance((AGExpressApi) this.myAPiProvider.get());
    }
}
