/*
 * Builds ZalleFenRepositoryImpl objects for Dagger; get() reads the ZalleFenApi from the stored
 * provider on each call and newInstance() wraps it in a new repository.
 */
package com.dalvitro.android.data.repositories;

import com.dalvitro.android.data.network.api.contract.ZalleFenApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ZalleFenRepositoryImpl_Factory implements Factory<ZalleFenRepositoryImpl> {
    private final Provider<ZalleFenApi> zalleFenApiProvider;

    public ZalleFenRepositoryImpl_Factory(Provider<ZalleFenApi> zalleFenApiProvider) {
        this.zalleFenApiProvider = zalleFenApiProvider;
    }

    @Override
    public ZalleFenRepositoryImpl get() {
        return newInstance(zalleFenApiProvider.get());
    }

    /**
     * Returns a new factory bound to the given provider; nothing is shared between factories.
     */
    public static ZalleFenRepositoryImpl_Factory create(Provider<ZalleFenApi> zalleFenApiProvider) {
        return new ZalleFenRepositoryImpl_Factory(zalleFenApiProvider);
    }

    public static ZalleFenRepositoryImpl newInstance(ZalleFenApi zalleFenApi) {
        return new ZalleFenRepositoryImpl(zalleFenApi);
    }
}
