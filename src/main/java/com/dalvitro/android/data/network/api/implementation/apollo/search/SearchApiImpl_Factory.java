/*
 * Builds SearchApiImpl objects for Dagger from three providers: the Apollo client holder, the
 * authentication service and the locale repository. The providers are kept as final fields. get()
 * resolves each one and passes the values through newInstance, which can also be called directly
 * with concrete dependencies.
 */
package com.dalvitro.android.data.network.api.implementation.apollo.search;

import com.dalvitro.android.data.network.api.contract.authentication.ApolloAuthenticationService;
import com.dalvitro.android.data.network.api.factory.apollo.ApolloClientHolder;
import com.dalvitro.android.domain.repository.locale.LocaleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A final class whose fields are all final, so its providers cannot be swapped after construction.
 */
public final class SearchApiImpl_Factory implements Factory<SearchApiImpl> {
  private final Provider<ApolloClientHolder> apolloClientHolderProvider;

  private final Provider<ApolloAuthenticationService> authServiceProvider;

  private final Provider<LocaleRepository> localeRepositoryProvider;

  public SearchApiImpl_Factory(Provider<ApolloClientHolder> apolloClientHolderProvider,
      Provider<ApolloAuthenticationService> authServiceProvider, Provider<LocaleRepository> localeRepositoryProvider) {
    this.apolloClientHolderProvider = apolloClientHolderProvider;
    this.authServiceProvider = authServiceProvider;
    this.localeRepositoryProvider = localeRepositoryProvider;
  }

  /**
   * Each call constructs a fresh SearchApiImpl. An exception from any provider propagates
   * unchanged and stops construction.
   */
  @Override
  public SearchApiImpl get() {
    return newInstance(apolloClientHolderProvider.get(), authServiceProvider.get(), localeRepositoryProvider.get());
  }

  public static SearchApiImpl_Factory create(Provider<ApolloClientHolder> apolloClientHolderProvider,
      Provider<ApolloAuthenticationService> authServiceProvider, Provider<LocaleRepository> localeRepositoryProvider) {
    return new SearchApiImpl_Factory(apolloClientHolderProvider, authServiceProvider, localeRepositoryProvider);
  }

  /**
   * The parameter order mirrors the SearchApiImpl constructor and the field order used in get().
   */
  public static SearchApiImpl newInstance(ApolloClientHolder apolloClientHolder,
      ApolloAuthenticationService authService, LocaleRepository localeRepository) {
    return new SearchApiImpl(apolloClientHolder, authService, localeRepository);
  }
}
