/*
 * Makes an AGIntegralRepository from an AGIntegralApi: get() asks the d_2 stored by create for the
 * API and forwards it to newInstance.
 */
package com.norbelia.total.repository;

import com.norbelia.total.interfacee.net.AGIntegralApi;

import rk.d_2;

public final class AGIntegralRepository_Factory implements d_2 {
    private final d_2 myAPiProvider;

    private AGIntegralRepository_Factory(d_2 myAPiProvider) {
        this.myAPiProvider = myAPiProvider;
    }

    public static AGIntegralRepository_Factory create(d_2 myAPiProvider) {
        return new AGIntegralRepository_Factory(myAPiProvider);
    }

    public static AGIntegralRepository newInstance(AGIntegralApi api) {
        return new AGIntegralRepository(api);
    }

    @Override
    public AGIntegralRepository get() {
        // The cast throws ClassCastException when the d_2 returns a non-null value that is not an
        // AGIntegralApi.
        return newInstance((AGIntegralApi) this.myAPiProvider.get());
    }
}
