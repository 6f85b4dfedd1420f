/*
 * Produces GetUserZipCodeUseCase objects for Dagger. It takes a ZipCodeRepository from the held
 * provider and passes it to the constructor through newInstance.
 */
package com.dalvitro.android.domain.usecases.address;

import com.dalvitro.android.domain.repository.address.ZipCodeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserZipCodeUseCase_Factory implements Factory<GetUserZipCodeUseCase> {
    private final Provider<ZipCodeRepository> zipCodeRepositoryProvider;

    public GetUserZipCodeUseCase_Factory(Provider<ZipCodeRepository> provider) {
        this.zipCodeRepositoryProvider = provider;
    }

    public static GetUserZipCodeUseCase_Factory create(Provider<ZipCodeRepository> provider) {
        return new GetUserZipCodeUseCase_Factory(provider);
    }

    /**
     * Both get and any caller that already holds a repository can use this static path, which
     * keeps construction in one place.
     */
    public static GetUserZipCodeUseCase newInstance(ZipCodeRepository zipCodeRepository) {
        return new GetUserZipCodeUseCase(zipCodeRepository);
    }

    @Override
    public GetUserZipCodeUseCase get() {
        return newInstance(this.zipCodeRepositoryProvider.get());
    }
}
