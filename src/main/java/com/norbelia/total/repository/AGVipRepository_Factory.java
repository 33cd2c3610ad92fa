/*
 * Creates an AGVipRepository around an AGVipApi; get() casts the value from the d_2 given to
 * create and passes it to newInstance.
 */
package com.norbelia.total.repository;

import com.norbelia.total.interfacee.net.AGVipApi;

import rk.d_2;

public final class AGVipRepository_Factory implements d_2 {
    private final d_2 myAPiProvider;

    private AGVipRepository_Factory(d_2 myAPiProvider) {
        this.myAPiProvider = myAPiProvider;
    }

    public static AGVipRepository_Factory create(d_2 myAPiProvider) {
        return new AGVipRepository_Factory(myAPiProvider);
    }

    /**
     * Can be called directly with an AGVipApi, without any factory instance.
     */
    public static AGVipRepository newInstance(AGVipApi api) {
        return new AGVipRepository(api);
    }

    @Override
    public AGVipRepository get() {
        return newInstance((AGVipApi) this.myAPiProvider.get());
    }
}
