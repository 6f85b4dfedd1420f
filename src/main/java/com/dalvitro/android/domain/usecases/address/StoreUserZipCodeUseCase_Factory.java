/*
 * Produces StoreUserZipCodeUseCase objects for Dagger. The get method reads a ZipCodeRepository
 * from the stored provider and passes it to newInstance.
 */
package com.dalvitro.android.domain.usecases.address;

import com.dalvitro.android.domain.repository.address.ZipCodeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreUserZipCodeUseCase_Factory implements Factory<StoreUserZipCodeUseCase> {
    /**
     * The provider stays unresolved until get runs, so the factory can be built before any
     * ZipCodeRepository exists.
     */
    private final Provider<ZipCodeRepository> zipCodeRepositoryProvider;

    public StoreUserZipCodeUseCase_Factory(Provider<ZipCodeRepository> provider) {
        this.zipCodeRepositoryProvider = provider;
    }

    public static StoreUserZipCodeUseCase_Factory create(Provider<ZipCodeRepository> provider) {
        return new StoreUserZipCodeUseCase_Factory(provider);
    }

    public static StoreUserZipCodeUseCase newInstance(ZipCodeRepository zipCodeRepository) {
        return new StoreUserZipCodeUseCase(zipCodeRepository);
    }

    @Override
    public StoreUserZipCodeUseCase get() {
        return newInstance(this.zipCodeRepositoryProvider.get());
    }
}
