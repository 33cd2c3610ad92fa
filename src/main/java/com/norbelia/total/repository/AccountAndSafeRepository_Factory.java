/*
 * Builds an AccountAndSafeRepository around an AccountAndSafeApi; get() fetches the API from the
 * d_2 passed to create, casts it, and passes it to the static newInstance.
 */
package com.norbelia.total.repository;

import com.norbelia.total.interfacee.net.AccountAndSafeApi;

import rk.d_2;

public final class AccountAndSafeRepository_Factory implements d_2 {
    private final d_2 myAPiProvider;

    private AccountAndSafeRepository_Factory(d_2 myAPiProvider) {
        this.myAPiProvider = myAPiProvider;
    }

    public static AccountAndSafeRepository_Factory create(d_2 myAPiProvider) {
        return new AccountAndSafeRepository_Factory(myAPiProvider);
    }

    public static AccountAndSafeRepository newInstance(AccountAndSafeApi api) {
        return new AccountAndSafeRepository(api);
    }

    @Override
    public AccountAndSafeRepository get() {
        // Each call constructs a separate repository; no instance is kept between calls.
        return newInstance((AccountAndSafeApi) this.myAPiProvider.get());
    }
}
