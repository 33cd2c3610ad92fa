/*
 * Wraps an AGWechatApi in a new AGWechatRepository; each get() reads the API from the d_2 handed
 * to create and calls newInstance with it.
 */
package com.norbelia.total.repository;

import com.norbelia.total.interfacee.net.AGWechatApi;

import rk.d_2;

public final class AGWechatRepository_Factory implements d_2 {
    private final d_2 myAPiProvider;

    private AGWechatRepository_Factory(d_2 myAPiProvider) {
        this.myAPiProvider = myAPiProvider;
    }

    public static AGWechatRepository_Factory create(d_2 myAPiProvider) {
        return new AGWechatRepository_Factory(myAPiProvider);
    }

    public static AGWechatRepository newInstance(AGWechatApi api) {
        return new AGWechatRepository(api);
    }

    @Override
    public AGWechatRepository get() {
        // A non-null value of another type fails this cast with ClassCastException.
        return newInstance((AGWechatApi) this.myAPiProvider.get());
    }
}
