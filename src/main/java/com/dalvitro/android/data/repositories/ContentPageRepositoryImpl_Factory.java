/*
 * Builds ContentPageRepositoryImpl for Dagger from a LocaleRepository provider and a
 * ContentPageApi provider. Each get() call resolves the locale repository first, then the API, and
 * forwards both to newInstance() for a new repository.
 */
package com.dalvitro.android.data.repositories;

import com.dalvitro.android.data.network.api.contract.ContentPageApi;
import com.dalvitro.android.domain.repository.locale.LocaleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContentPageRepositoryImpl_Factory implements Factory<ContentPageRepositoryImpl> {
    private final Provider<LocaleRepository> localeRepositoryProvider;
    private final Provider<ContentPageApi> contentPageApiProvider;

    /**
     * Parameter order here is locale repository, then API, matching newInstance() and the
     * repository constructor; the two providers have different types, so a swap fails to compile.
     */
    public ContentPageRepositoryImpl_Factory(Provider<LocaleRepository> localeRepositoryProvider, Provider<ContentPageApi> contentPageApiProvider) {
        this.localeRepositoryProvider = localeRepositoryProvider;
        this.contentPageApiProvider = contentPageApiProvider;
    }

    @Override
    public ContentPageRepositoryImpl get() {
        return newInstance(localeRepositoryProvider.get(), contentPageApiProvider.get());
    }

    public static ContentPageRepositoryImpl_Factory create(Provider<LocaleRepository> localeRepositoryProvider, Provider<ContentPageApi> contentPageApiProvider) {
        return new ContentPageRepositoryImpl_Factory(localeRepositoryProvider, contentPageApiProvider);
    }

    public static ContentPageRepositoryImpl newInstance(LocaleRepository localeRepository, ContentPageApi contentPageApi) {
        return new ContentPageRepositoryImpl(localeRepository, contentPageApi);
    }
}
