/*
 * Supplies PdpApiImpl instances through Dagger's Factory contract from four providers: the Apollo
 * client holder, the authentication service, the locale repository and the zip code repository.
 * The providers are captured once. get() resolves them in that order and forwards the results to
 * newInstance. Because newInstance always calls new, every get() yields a separate PdpApiImpl.
 */
package com.dalvitro.android.data.network.api.implementation.apollo.pdp;

import com.dalvitro.android.data.network.api.contract.authentication.ApolloAuthenticationService;
import com.dalvitro.android.data.network.api.factory.apollo.ApolloClientHolder;
import com.dalvitro.android.domain.repository.address.ZipCodeRepository;
import com.dalvitro.android.domain.repository.locale.LocaleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PdpApiImpl_Factory implements Factory<PdpApiImpl> {
  private final Provider<ApolloClientHolder> apolloClientHolderProvider;

  private final Provider<ApolloAuthenticationService> authServiceProvider;

  private final Provider<LocaleRepository> localeRepositoryProvider;

  private final Provider<ZipCodeRepository> zipCodeRepositoryProvider;

  /**
   * There is no null check here; a null provider only shows up as a NullPointerException when
   * get() dereferences it.
   */
  public PdpApiImpl_Factory(Provider<ApolloClientHolder> apolloClientHolderProvider,
      Provider<ApolloAuthenticationService> authServiceProvider, Provider<LocaleRepository> localeRepositoryProvider,
      Provider<ZipCodeRepository> zipCodeRepositoryProvider) {
    this.apolloClientHolderProvider = apolloClientHolderProvider;
    this.authServiceProvider = authServiceProvider;
    this.localeRepositoryProvider = localeRepositoryProvider;
    this.zipCodeRepositoryProvider = zipCodeRepositoryProvider;
  }

  @Override
  public PdpApiImpl get() {
    return newInstance(apolloClientHolderProvider.get(), authServiceProvider.get(), localeRepositoryProvider.get(), zipCodeRepositoryProvider.get());
  }

  public static PdpApiImpl_Factory create(Provider<ApolloClientHolder> apolloClientHolderProvider,
      Provider<ApolloAuthenticationService> authServiceProvider, Provider<LocaleRepository> localeRepositoryProvider,
      Provider<ZipCodeRepository> zipCodeRepositoryProvider) {
    return new PdpApiImpl_Factory(apolloClientHolderProvider, authServiceProvider, localeRepositoryProvider, zipCodeRepositoryProvider);
  }

  /**
   * Takes dependencies that are already resolved, so callers can build the object directly without
   * wrapping values in providers. The argument order must match the PdpApiImpl constructor.
   */
  public static PdpApiImpl newInstance(ApolloClientHolder apolloClientHolder,
      ApolloAuthenticationService authService, LocaleRepository localeRepository,
      ZipCodeRepository zipCodeRepository) {
    return new PdpApiImpl(apolloClientHolder, authService, localeRepository, zipCodeRepository);
  }
}
