/*
 * Wires an Apollo client holder, an Apollo authentication service and a locale repository into
 * ZalleFenApiImpl for Dagger. create wraps three providers into this factory, get resolves them on
 * demand and delegates to newInstance, so the provider-driven and direct construction paths end in
 * the same constructor call.
 */
package com.dalvitro.android.data.network.api.implementation.apollo.glossary;

import com.dalvitro.android.data.network.api.contract.authentication.ApolloAuthenticationService;
import com.dalvitro.android.data.network.api.factory.apollo.ApolloClientHolder;
import com.dalvitro.android.domain.repository.locale.LocaleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() call produces a separate ZalleFenApiImpl. No instance is kept in this class.
 */
public final class ZalleFenApiImpl_Factory implements Factory<ZalleFenApiImpl> {
  /**
   * The three provider fields are set once in the constructor and only read in get, so one factory
   * can serve any number of get calls.
   */
  private final Provider<ApolloClientHolder> apolloClientHolderProvider;

  private final Provider<ApolloAuthenticationService> authServiceProvider;

  private final Provider<LocaleRepository> localeRepositoryProvider;

  public ZalleFenApiImpl_Factory(Provider<ApolloClientHolder> apolloClientHolderProvider,
      Provider<ApolloAuthenticationService> authServiceProvider,
      Provider<LocaleRepository> localeRepositoryProvider) {
    this.apolloClientHolderProvider = apolloClientHolderProvider;
    this.authServiceProvider = authServiceProvider;
    this.localeRepositoryProvider = localeRepositoryProvider;
  }

  @Override
  public ZalleFenApiImpl get() {
    // If a provider throws, the providers after it are not consulted and no ZalleFenApiImpl is
    // created.
    return newInstance(apolloClientHolderProvider.get(), authServiceProvider.get(), localeRepositoryProvider.get());
  }

  public static ZalleFenApiImpl_Factory create(
      Provider<ApolloClientHolder> apolloClientHolderProvider,
      Provider<ApolloAuthenticationService> authServiceProvider,
      Provider<LocaleRepository> localeRepositoryProvider) {
    return new ZalleFenApiImpl_Factory(apolloClientHolderProvider, authServiceProvider, localeRepositoryProvider);
  }

  /**
   * Builds the API from ready objects and bypasses the fields. Its parameter order must track the
   * ZalleFenApiImpl constructor.
   */
  public static ZalleFenApiImpl newInstance(ApolloClientHolder apolloClientHolder,
      ApolloAuthenticationService authService, LocaleRepository localeRepository) {
    return new ZalleFenApiImpl(apolloClientHolder, authService, localeRepository);
  }
}
