/*
 * Assembles SyncUserZipCodeUseCase from three other use cases: one that reads the user profile,
 * one that checks login state and one that stores the zip code. The factory keeps a provider for
 * each of them. On get, it resolves all three and passes them to newInstance in the constructor's
 * order.
 */
package com.dalvitro.android.domain.usecases.address;

import com.dalvitro.android.domain.usecases.accounts.GetUserProfileUseCase;
import com.dalvitro.android.domain.usecases.authentication.IsUserLoggedInUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncUserZipCodeUseCase_Factory implements Factory<SyncUserZipCodeUseCase> {
    private final Provider<GetUserProfileUseCase> getUserProfileProvider;
    private final Provider<IsUserLoggedInUseCase> isUserLoggedInUseCaseProvider;
    private final Provider<StoreUserZipCodeUseCase> storeUserZipCodeUseCaseProvider;

    /**
     * The parameters map to the fields by position: provider to the profile use case, provider2 to
     * the login check and provider3 to the store use case. Each has a distinct type, so passing
     * them in the wrong order fails to compile.
     */
    public SyncUserZipCodeUseCase_Factory(Provider<GetUserProfileUseCase> provider, Provider<IsUserLoggedInUseCase> provider2, Provider<StoreUserZipCodeUseCase> provider3) {
        this.getUserProfileProvider = provider;
        this.isUserLoggedInUseCaseProvider = provider2;
        this.storeUserZipCodeUseCaseProvider = provider3;
    }

    public static SyncUserZipCodeUseCase_Factory create(Provider<GetUserProfileUseCase> provider, Provider<IsUserLoggedInUseCase> provider2, Provider<StoreUserZipCodeUseCase> provider3) {
        return new SyncUserZipCodeUseCase_Factory(provider, provider2, provider3);
    }

    public static SyncUserZipCodeUseCase newInstance(GetUserProfileUseCase getUserProfileUseCase, IsUserLoggedInUseCase isUserLoggedInUseCase, StoreUserZipCodeUseCase storeUserZipCodeUseCase) {
        return new SyncUserZipCodeUseCase(getUserProfileUseCase, isUserLoggedInUseCase, storeUserZipCodeUseCase);
    }

    /**
     * The providers are resolved left to right, with the profile first, then the login check, then
     * the store. Each call yields a new SyncUserZipCodeUseCase holding those three results.
     */
    @Override
    public SyncUserZipCodeUseCase get() {
        return newInstance(this.getUserProfileProvider.get(), this.isUserLoggedInUseCaseProvider.get(), this.storeUserZipCodeUseCaseProvider.get());
    }
}
