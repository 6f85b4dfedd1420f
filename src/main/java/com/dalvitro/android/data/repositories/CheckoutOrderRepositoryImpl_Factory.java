package com.dalvitro.android.data.repositories;

import com.dalvitro.android.data.network.api.contract.CheckoutOrderApi;
import com.dalvitro.android.domain.repository.locale.LocaleRepository;

import hp.e_2;

import rq.a_2;

/**
 * Only sources are stored; nothing is resolved until get() runs.
 */
public final class CheckoutOrderRepositoryImpl_Factory implements e_2<CheckoutOrderRepositoryImpl> {
    private final a_2<CheckoutOrderApi> apiProvider;
    private final a_2<LocaleRepository> localeRepositoryProvider;

    public CheckoutOrderRepositoryImpl_Factory(a_2<CheckoutOrderApi> apiProvider, a_2<LocaleRepository> localeRepositoryProvider) {
        this.apiProvider = apiProvider;
        this.localeRepositoryProvider = localeRepositoryProvider;
    }

    @Override
    public CheckoutOrderRepositoryImpl get() {
        // API first, locale repository second, as the constructor expects. Both are fetched per
        // call, and each call returns a separate repository.
        return newInstance(apiProvider.get(), localeRepositoryProvider.get());
    }

    public static CheckoutOrderRepositoryImpl_Factory create(a_2<CheckoutOrderApi> apiProvider, a_2<LocaleRepository> localeRepositoryProvider) {
        return new CheckoutOrderRepositoryImpl_Factory(apiProvider, localeRepositoryProvider);
    }

    public static CheckoutOrderRepositoryImpl newInstance(CheckoutOrderApi api, LocaleRepository localeRepository) {
        return new CheckoutOrderRepositoryImpl(api, localeRepository);
    }
}
