package com.norbelia.total.net.module;

import retrofit2.Retrofit;

import rk.c_2;
import rk.d_2;

/**
 * Builds a Retrofit from a base URL string read from the stored dependency on every get().
 */
public final class AGNetModule_CreateRetrofitFactory implements d_2 {
    private final d_2 baseUrlProvider;

    private AGNetModule_CreateRetrofitFactory(d_2 baseUrlProvider) {
        this.baseUrlProvider = baseUrlProvider;
    }

    public static AGNetModule_CreateRetrofitFactory create(d_2 baseUrlProvider) {
        return new AGNetModule_CreateRetrofitFactory(baseUrlProvider);
    }

    public static Retrofit createRetrofit(String baseUrl) {
        // The cast to Retrofit fails at runtime if c_2.c returns another type.
        return (Retrofit) c_2.c(AGNetModule.INSTANCE.createRetrofit(baseUrl));
    }

    @Override
    public Retrofit get() {
        // Changing the base URL between calls yields a Retrofit bound to the new URL.
        return createRetrofit((String) this.baseUrlProvider.get());
    }
}
