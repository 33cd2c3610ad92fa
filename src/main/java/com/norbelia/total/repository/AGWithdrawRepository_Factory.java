/*
 * Makes AGWithdrawRepository instances from an AGWithdrawApi; create stores the d_2, and get()
 * reads the API from it before delegating to newInstance.
 */
package com.norbelia.total.repository;

import com.norbelia.total.interfacee.net.AGWithdrawApi;

import rk.d_2;

public final class AGWithdrawRepository_Factory implements d_2 {
    /**
     * Consulted on every get(); each repository holds the API returned at that call.
     */
    private final d_2 myAPiProvider;

    private AGWithdrawRepository_Factory(d_2 myAPiProvider) {
        this.myAPiProvider = myAPiProvider;
    }

    public static AGWithdrawRepository_Factory create(d_2 myAPiProvider) {
        return new AGWithdrawRepository_Factory(myAPiProvider);
    }

    public static AGWithdrawRepository newInstance(AGWithdrawApi api) {
        return new AGWithdrawRepository(api);
    }

    @Override
    public AGWithdrawRepository get() {
        return newInstance((AGWithdrawApi) this.myAPiProvider.get());
    }
}
