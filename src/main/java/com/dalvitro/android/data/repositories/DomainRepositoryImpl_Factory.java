package com.dalvitro.android.data.repositories;

import com.dalvitro.android.data.network.api.contract.DomainApi;

import hp.e_2;

import rq.a_2;

public final class DomainRepositoryImpl_Factory implements e_2<DomainRepositoryImpl> {
    private final a_2<DomainApi> domainApiProvider;

    public DomainRepositoryImpl_Factory(a_2<DomainApi> domainApiProvider) {
        this.domainApiProvider = domainApiProvider;
    }

    @Override
    public DomainRepositoryImpl get() {
        // Builds a new repository on each call; nothing is cached in the factory.
        return newInstance(domainApiProvider.get());
    }

    /**
     * Returns a separate factory per call, bound to the given source.
     */
    public static DomainRepositoryImpl_Factory create(a_2<DomainApi> domainApiProvider) {
        return new DomainRepositoryImpl_Factory(domainApiProvider);
    }

    public static DomainRepositoryImpl newInstance(DomainApi domainApi) {
        return new DomainRepositoryImpl(domainApi);
    }
}
