package com.dalvitro.android.data.repositories;

import com.dalvitro.android.data.network.api.contract.ContentPageApi;
import com.dalvitro.android.domain.repository.locale.LocaleRepository;

import hp.e_2;

import rq.a_2;

public final class ContentPageRepositoryImpl_Factory implements e_2<ContentPageRepositoryImpl> {
    private final a_2<LocaleRepository> localeRepositoryProvider;
    private final a_2<ContentPageApi> contentPageApiProvider;

    public ContentPageRepositoryImpl_Factory(a_2<LocaleRepository> localeRepositoryProvider, a_2<ContentPageApi> contentPageApiProvider) {
        this.localeRepositoryProvider = localeRepositoryProvider;
        this.contentPageApiProvider = contentPageApiProvider;
    }

    @Override
    public ContentPageRepositoryImpl get() {
        // Here the locale repository comes before the API, the reverse of
        // CheckoutOrderRepositoryImpl_Factory. The order must match this constructor, and each
        // call builds a new repository.
        return newInstance(localeRepositoryProvider.get(), contentPageApiProvider.get());
    }

    public static ContentPageRepositoryImpl_Factory create(a_2<LocaleRepository> localeRepositoryProvider, a_2<ContentPageApi> contentPageApiProvider) {
        return new ContentPageRepositoryImpl_Factory(localeRepositoryProvider, contentPageApiProvider);
    }

    public static ContentPageRepositoryImpl newInstance(LocaleRepository localeRepository, ContentPageApi contentPageApi) {
        return new ContentPageRepositoryImpl(localeRepository, contentPageApi);
    }
}
