/*
 * Supplies CheckoutOrderRepositoryImpl to Dagger from a CheckoutOrderApi provider and a
 * LocaleRepository provider. get() resolves the API before the locale repository and passes both
 * to newInstance(), which builds a new repository every call.
 */
package com.dalvitro.android.data.repositories;

import com.dalvitro.android.data.network.api.contract.CheckoutOrderApi;
import com.dalvitro.android.domain.repository.locale.LocaleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckoutOrderRepositoryImpl_Factory implements Factory<CheckoutOrderRepositoryImpl> {
    private final Provider<CheckoutOrderApi> apiProvider;
    private final Provider<LocaleRepository> localeRepositoryProvider;

    public CheckoutOrderRepositoryImpl_Factory(Provider<CheckoutOrderApi> apiProvider, Provider<LocaleRepository> localeRepositoryProvider) {
        this.apiProvider = apiProvider;
        this.localeRepositoryProvider = localeRepositoryProvider;
    }

    @Override
    public CheckoutOrderRepositoryImpl get() {
        return newInstance(apiProvider.get(), localeRepositoryProvider.get());
    }

    public static CheckoutOrderRepositoryImpl_Factory create(Provider<CheckoutOrderApi> apiProvider, Provider<LocaleRepository> localeRepositoryProvider) {
        return new CheckoutOrderRepositoryImpl_Factory(apiProvider, localeRepositoryProvider);
    }

    /**
     * Takes the API first and the locale repository second, the reverse of
     * ContentPageRepositoryImpl_Factory's ordering, so call sites must follow each factory's own
     * signature.
     */
    public static CheckoutOrderRepositoryImpl newInstance(CheckoutOrderApi api, LocaleRepository localeRepository) {
        return new CheckoutOrderRepositoryImpl(api, localeRepository);
    }
}
