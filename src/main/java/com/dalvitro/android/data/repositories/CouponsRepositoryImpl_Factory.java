/*
 * Creates CouponsRepositoryImpl instances for Dagger; get() fetches the CouponsApi from the stored
 * provider and newInstance() wraps it, yielding a separate repository on every call.
 */
package com.dalvitro.android.data.repositories;

import com.dalvitro.android.data.network.api.contract.CouponsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponsRepositoryImpl_Factory implements Factory<CouponsRepositoryImpl> {
    private final Provider<CouponsApi> couponsApiProvider;

    public CouponsRepositoryImpl_Factory(Provider<CouponsApi> couponsApiProvider) {
        this.couponsApiProvider = couponsApiProvider;
    }

    @Override
    public CouponsRepositoryImpl get() {
        return newInstance(couponsApiProvider.get());
    }

    public static CouponsRepositoryImpl_Factory create(Provider<CouponsApi> couponsApiProvider) {
        return new CouponsRepositoryImpl_Factory(couponsApiProvider);
    }

    /**
     * Static entry point that constructs the repository directly from an API object, without any
     * provider.
     */
    public static CouponsRepositoryImpl newInstance(CouponsApi couponsApi) {
        return new CouponsRepositoryImpl(couponsApi);
    }
}
