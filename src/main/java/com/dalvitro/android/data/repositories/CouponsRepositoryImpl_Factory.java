package com.dalvitro.android.data.repositories;

import com.dalvitro.android.data.network.api.contract.CouponsApi;

import hp.e_2;

import rq.a_2;

public final class CouponsRepositoryImpl_Factory implements e_2<CouponsRepositoryImpl> {
    private final a_2<CouponsApi> couponsApiProvider;

    public CouponsRepositoryImpl_Factory(a_2<CouponsApi> couponsApiProvider) {
        this.couponsApiProvider = couponsApiProvider;
    }

    @Override
    public CouponsRepositoryImpl get() {
        // Each call fetches the API anew and returns a separate repository.
        return newInstance(couponsApiProvider.get());
    }

    public static CouponsRepositoryImpl_Factory create(a_2<CouponsApi> couponsApiProvider) {
        return new CouponsRepositoryImpl_Factory(couponsApiProvider);
    }

    /**
     * Static, so a repository can be built directly from an existing API.
     */
    public static CouponsRepositoryImpl newInstance(CouponsApi couponsApi) {
        return new CouponsRepositoryImpl(couponsApi);
    }
}
