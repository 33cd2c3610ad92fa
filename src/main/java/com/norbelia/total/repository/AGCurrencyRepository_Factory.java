/*
 * Constructs an AGCurrencyRepository from an AGCurrencyApi; create stores the d_2 that get() later
 * queries for the API before calling newInstance.
 */
package com.norbelia.total.repository;

import com.norbelia.total.interfacee.net.AGCurrencyApi;

import rk.d_2;

public final class AGCurrencyRepository_Factory implements d_2 {
    private final d_2 myAPiProvider;

    private AGCurrencyRepository_Factory(d_2 myAPiProvider) {
        this.myAPiProvider = myAPiProvider;
    }

    public static AGCurrencyRepository_Factory create(d_2 myAPiProvider) {
        return new AGCurrencyRepository_Factory(myAPiProvider);
    }

    public static AGCurrencyRepository newInstance(AGCurrencyApi api) {
        return new AGCurrencyRepository(api);
    }

    @Override
    public AGCurrencyRepository get() {
        // A non-null value that is not an AGCurrencyApi fails the cast here with
        // ClassCastException.
        return newInstance((AGCurrencyApi) this.myAPiProvider.get());
    }
}
