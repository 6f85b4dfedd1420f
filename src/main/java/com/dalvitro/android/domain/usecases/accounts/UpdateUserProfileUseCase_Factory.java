/*
 * Gives Dagger a factory for UpdateUserProfileUseCase. The stored AccountsRepository provider is
 * read only when get runs, and its result goes through newInstance into the use case constructor.
 */
package com.dalvitro.android.domain.usecases.accounts;

import com.dalvitro.android.domain.repository.accounts.AccountsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateUserProfileUseCase_Factory implements Factory<UpdateUserProfileUseCase> {
    private final Provider<AccountsRepository> accountsRepositoryProvider;

    public UpdateUserProfileUseCase_Factory(Provider<AccountsRepository> provider) {
        this.accountsRepositoryProvider = provider;
    }

    public static UpdateUserProfileUseCase_Factory create(Provider<AccountsRepository> provider) {
        return new UpdateUserProfileUseCase_Factory(provider);
    }

    public static UpdateUserProfileUseCase newInstance(AccountsRepository accountsRepository) {
        return new UpdateUserProfileUseCase(accountsRepository);
    }

    /**
     * A new use case object is built on every call; whether the repository is shared between them
     * depends on the provider's own scoping.
     */
    @Override
    public UpdateUserProfileUseCase get() {
        return newInstance(this.accountsRepositoryProvider.get());
    }
}
