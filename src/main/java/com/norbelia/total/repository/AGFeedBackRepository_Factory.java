/*
 * Supplies a new AGFeedBackRepository per request, built by newInstance from the AGFeedBackApi
 * that get() fetches through the d_2 handed to create.
 */
package com.norbelia.total.repository;

import com.norbelia.total.interfacee.net.AGFeedBackApi;

import rk.d_2;

public final class AGFeedBackRepository_Factory implements d_2 {
    private final d_2 myAPiProvider;

    private AGFeedBackRepository_Factory(d_2 myAPiProvider) {
        this.myAPiProvider = myAPiProvider;
    }

    public static AGFeedBackRepository_Factory create(d_2 myAPiProvider) {
        return new AGFeedBackRepository_Factory(myAPiProvider);
    }

    /**
     * Also callable directly with an AGFeedBackApi, skipping the stored d_2.
     */
    public static AGFeedBackRepository newInstance(AGFeedBackApi api) {
        return new AGFeedBackRepository(api);
    }

    @Override
    public AGFeedBackRepository get() {
        return newInstance((AGFeedBackApi) this.myAPiProvider.get());
    }
}
