/*
 * Constructs an AGReceiptRepository around an AGReceiptApi; create keeps the d_2, and each get()
 * reads the API from it and calls newInstance.
 */
package com.norbelia.total.repository;

import com.norbelia.total.interfacee.net.AGReceiptApi;

import rk.d_2;

public final class AGReceiptRepository_Factory implements d_2 {
    private final d_2 myAPiProvider;

    private AGReceiptRepository_Factory(d_2 myAPiProvider) {
        this.myAPiProvider = myAPiProvider;
    }

    public static AGReceiptRepository_Factory create(d_2 myAPiProvider) {
        return new AGReceiptRepository_Factory(myAPiProvider);
    }

    /**
     * Callers holding an AGReceiptApi can build the repository here without a factory instance.
     */
    public static AGReceiptRepository newInstance(AGReceiptApi api) {
        return new AGReceiptRepository(api);
    }

    @Override
    public AGReceiptRepository get() {
        return newInstance((AGReceiptApi) this.myAPiProvider.get());
    }
}
