/*
 * Builds AccountsRepositoryImpl for Dagger from an AccountsApi provider and an
 * AuthenticationRepository provider. get() resolves both on each call and forwards them to
 * newInstance(), so every call yields a separate repository; create() likewise returns a new
 * factory, keeping no shared state.
 */
package com.dalvitro.android.data.repositories;

import com.dalvitro.android.data.network.api.contract.AccountsApi;
import com.dalvitro.android.domain.repository.authentication.AuthenticationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountsRepositoryImpl_Factory implements Factory<AccountsRepositoryImpl> {
    private final Provider<AccountsApi> accountsApiProvider;
    private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

    public AccountsRepositoryImpl_Factory(Provider<AccountsApi> accountsApiProvider, Provider<AuthenticationRepository> authenticationRepositoryProvider) {
        this.accountsApiProvider = accountsApiProvider;
        this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    }

    @Override
    public AccountsRepositoryImpl get() {
        // Arguments are resolved in the order the constructor expects, API first, then
        // authentication repository; the types differ, so swapping them would not compile.
        return newInstance(accountsApiProvider.get(), authenticationRepositoryProvider.get());
    }

    public static AccountsRepositoryImpl_Factory create(Provider<AccountsApi> accountsApiProvider, Provider<AuthenticationRepository> authenticationRepositoryProvider) {
        return new AccountsRepositoryImpl_Factory(accountsApiProvider, authenticationRepositoryProvider);
    }

    public static AccountsRepositoryImpl newInstance(AccountsApi accountsApi, AuthenticationRepository authenticationRepository) {
        return new AccountsRepositoryImpl(accountsApi, authenticationRepository);
    }
}
