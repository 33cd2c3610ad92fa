/*
 * Supplies the base URL string from AGNetModule.INSTANCE.provideBaseUrlApi; the factory needs no
 * inputs, so create always hands back one shared instance.
 */
package com.norbelia.total.net.module;

import dagger.internal.Preconditions;
import rk.d_2;

public final class AGNetModule_ProvideBaseUrlApiFactory implements d_2 {
    public static AGNetModule_ProvideBaseUrlApiFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provideBaseUrlApi() {
        return (String) Preconditions.checkNotNullFromProvides(AGNetModule.INSTANCE.provideBaseUrlApi());
    }

    @Override
    public String get() {
        return provideBaseUrlApi();
    }

    /**
     * The holder class defers building that instance until create is first called.
     */
    private static final class InstanceHolder {
        static final AGNetModule_ProvideBaseUrlApiFactory INSTANCE = new AGNetModule_ProvideBaseUrlApiFactory();
    }
}
