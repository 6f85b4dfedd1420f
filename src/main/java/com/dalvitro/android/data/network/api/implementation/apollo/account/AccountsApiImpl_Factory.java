/*
 * Builds AccountsApiImpl objects for Dagger from three providers held in final fields. Each get()
 * resolves the Apollo client holder, the locale repository and the authentication service, in that
 * order. It hands them to newInstance, which calls the constructor directly.
 */
package com.dalvitro.android.data.network.api.implementation.apollo.account;

import com.dalvitro.android.data.network.api.contract.authentication.ApolloAuthenticationService;
import com.dalvitro.android.data.network.api.factory.apollo.ApolloClientHolder;
import com.dalvitro.android.domain.repository.locale.LocaleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountsApiImpl_Factory implements Factory<AccountsApiImpl> {
  private final Provider<ApolloClientHolder> apolloClientHolderProvider;

  private final Provider<LocaleRepository> localeRepositoryProvider;

  private final Provider<ApolloAuthenticationService> authServiceProvider;

  public AccountsApiImpl_Factory(Provider<ApolloClientHolder> apolloClientHolderProvider,
      Provider<LocaleRepository> localeRepositoryProvider,
      Provider<ApolloAuthenticationService> authServiceProvider) {
    this.apolloClientHolderProvider = apolloClientHolderProvider;
    this.localeRepositoryProvider = localeRepositoryProvider;
    this.authServiceProvider = authServiceProvider;
  }

  @Override
  public AccountsApiImpl get() {
    // Argument order must match the AccountsApiImpl constructor: holder, locale, auth. The
    // ArticlesApiImpl factory takes auth before locale, so the two orders are not interchangeable.
    return newInstance(apolloClientHolderProvider.get(), localeRepositoryProvider.get(), authServiceProvider.get());
  }

  public static AccountsApiImpl_Factory create(
      Provider<ApolloClientHolder> apolloClientHolderProvider,
      Provider<LocaleRepository> localeRepositoryProvider,
      Provider<ApolloAuthenticationService> authServiceProvider) {
    return new AccountsApiImpl_Factory(apolloClientHolderProvider, localeRepositoryProvider, authServiceProvider);
  }

  /**
   * Static so an instance can be built from already resolved values without any Provider.
   */
  public static AccountsApiImpl newInstance(ApolloClientHolder apolloClientHolder,
      LocaleRepository localeRepository, ApolloAuthenticationService authService) {
    return new AccountsApiImpl(apolloClientHolder, localeRepository, authService);
  }
}
