/*
 * Supplies ConfigApiImpl instances to Dagger from three providers: an Apollo client holder, an
 * Apollo authentication service and a locale repository. get asks every provider for a value and
 * hands the three results to newInstance, which calls the ConfigApiImpl constructor; create only
 * bundles the providers into a factory. No instance is kept, so each get yields a new
 * ConfigApiImpl.
 */
package com.dalvitro.android.data.network.api.implementation.apollo.config;

import com.dalvitro.android.data.network.api.contract.authentication.ApolloAuthenticationService;
import com.dalvitro.android.data.network.api.factory.apollo.ApolloClientHolder;
import com.dalvitro.android.domain.repository.locale.LocaleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigApiImpl_Factory implements Factory<ConfigApiImpl> {
  private final Provider<ApolloClientHolder> apolloClientHolderProvider;

  private final Provider<ApolloAuthenticationService> authServiceProvider;

  private final Provider<LocaleRepository> localeRepositoryProvider;

  public ConfigApiImpl_Factory(Provider<ApolloClientHolder> apolloClientHolderProvider,
      Provider<ApolloAuthenticationService> authServiceProvider,
      Provider<LocaleRepository> localeRepositoryProvider) {
    this.apolloClientHolderProvider = apolloClientHolderProvider;
    this.authServiceProvider = authServiceProvider;
    this.localeRepositoryProvider = localeRepositoryProvider;
  }

  @Override
  public ConfigApiImpl get() {
    // The argument order here must match newInstance and the constructor; the three parameter
    // types differ, so a swap fails to compile rather than miswiring.
    return newInstance(apolloClientHolderProvider.get(), authServiceProvider.get(), localeRepositoryProvider.get());
  }

  public static ConfigApiImpl_Factory create(Provider<ApolloClientHolder> apolloClientHolderProvider,
      Provider<ApolloAuthenticationService> authServiceProvider,
      Provider<LocaleRepository> localeRepositoryProvider) {
    return new ConfigApiImpl_Factory(apolloClientHolderProvider, authServiceProvider, localeRepositoryProvider);
  }

  public static ConfigApiImpl newInstance(ApolloClientHolder apolloClientHolder,
      ApolloAuthenticationService authService, LocaleRepository localeRepository) {
    return new ConfigApiImpl(apolloClientHolder, authService, localeRepository);
  }
}
