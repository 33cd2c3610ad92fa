/*
 * Turns a base URL string into a Retrofit: get() reads the string from the d_2 given to create,
 * and the static createRetrofit passes it to AGNetModule.INSTANCE.createRetrofit.
 */
package com.norbelia.total.net.module;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;
import rk.d_2;

public final class AGNetModule_CreateRetrofitFactory implements d_2 {
    private final d_2 baseUrlProvider;

    private AGNetModule_CreateRetrofitFactory(d_2 baseUrlProvider) {
        this.baseUrlProvider = baseUrlProvider;
    }

    public static AGNetModule_CreateRetrofitFactory create(d_2 baseUrlProvider) {
        return new AGNetModule_CreateRetrofitFactory(baseUrlProvider);
    }

    /**
     * A null return from AGNetModule ends in a NullPointerException from Dagger's Preconditions
     * instead of reaching callers.
     */
    public static Retrofit createRetrofit(String baseUrl) {
        // The cast to Retrofit fails at runtime if Preconditions.checkNotNullFromProvides returns
        // another type.
        return (Retrofit) Preconditions.checkNotNullFromProvides(AGNetModule.INSTANCE.createRetrofit(baseUrl));
    }

    @Override
    public Retrofit get() {
        return createRetrofit((String) this.baseUrlProvider.get());
    }
}
