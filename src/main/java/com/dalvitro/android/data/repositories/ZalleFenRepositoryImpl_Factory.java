package com.dalvitro.android.data.repositories;

import com.dalvitro.android.data.network.api.contract.ZalleFenApi;

import hp.e_2;

import rq.a_2;

public final class ZalleFenRepositoryImpl_Factory implements e_2<ZalleFenRepositoryImpl> {
    private final a_2<ZalleFenApi> zalleFenApiProvider;

    public ZalleFenRepositoryImpl_Factory(a_2<ZalleFenApi> zalleFenApiProvider) {
        this.zalleFenApiProvider = zalleFenApiProvider;
    }

    @Override
    public ZalleFenRepositoryImpl get() {
        // Resolves the API when called rather than when the factory is made, and returns a new
        // repository each time.
        return newInstance(zalleFenApiProvider.get());
    }

    /**
     * Each call creates a separate factory bound to the given source.
     */
    public static ZalleFenRepositoryImpl_Factory create(a_2<ZalleFenApi> zalleFenApiProvider) {
        return new ZalleFenRepositoryImpl_Factory(zalleFenApiProvider);
    }

    public static ZalleFenRepositoryImpl newInstance(ZalleFenApi zalleFenApi) {
        return new ZalleFenRepositoryImpl(zalleFenApi);
    }
}
