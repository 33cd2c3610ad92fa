/*
 * Produces a Retrofit for a base URL through AGNetModule.INSTANCE.provideDefaultRetrofit; get()
 * reads the URL from the d_2 handed to create, casts it to String, and passes it to the static
 * provideDefaultRetrofit.
 */
package com.norbelia.total.net.module;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;
import rk.d_2;

public final class AGNetModule_ProvideDefaultRetrofitFactory implements d_2 {
    private final d_2 baseUrlProvider;

    private AGNetModule_ProvideDefaultRetrofitFactory(d_2 baseUrlProvider) {
        this.baseUrlProvider = baseUrlProvider;
    }

    public static AGNetModule_ProvideDefaultRetrofitFactory create(d_2 baseUrlProvider) {
        return new AGNetModule_ProvideDefaultRetrofitFactory(baseUrlProvider);
    }

    public static Retrofit provideDefaultRetrofit(String baseUrl) {
        // The cast to Retrofit fails at runtime if Preconditions.checkNotNullFromProvides returns
        // another type.
        return (Retrofit) Preconditions.checkNotNullFromProvides(AGNetModule.INSTANCE.provideDefaultRetrofit(baseUrl));
    }

    @Override
    public Retrofit get() {
        // A non-String value from baseUrlProvider fails here with ClassCastException before any
        // Retrofit is built.
        return provideDefaultRetrofit((String) this.baseUrlProvider.get());
    }
}
