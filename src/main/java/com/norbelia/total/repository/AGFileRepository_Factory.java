/*
 * Creates an AGFileRepository from an AGFileApi; get() pulls the API from fileApiProvider, casts
 * it, and delegates construction to newInstance.
 */
package com.norbelia.total.repository;

import com.norbelia.total.interfacee.net.AGFileApi;

import rk.d_2;

public final class AGFileRepository_Factory implements d_2 {
    private final d_2 fileApiProvider;

    private AGFileRepository_Factory(d_2 fileApiProvider) {
        this.fileApiProvider = fileApiProvider;
    }

    public static AGFileRepository_Factory create(d_2 fileApiProvider) {
        return new AGFileRepository_Factory(fileApiProvider);
    }

    public static AGFileRepository newInstance(AGFileApi api) {
        return new AGFileRepository(api);
    }

    @Override
    public AGFileRepository get() {
        // No caching: two get() calls give two separate repositories, even over the same API
        // object.
        return newInstance((AGFileApi) this.fileApiProvider.get());
    }
}
