/*
 * Produces SaveForLaterApiImpl instances for Dagger from four providers: the Apollo client holder,
 * the authentication service, the locale repository and the zip code repository. Either create or
 * the constructor captures the providers. get() then resolves them and delegates to newInstance,
 * the one place where the SaveForLaterApiImpl constructor is invoked.
 */
package com.dalvitro.android.data.network.api.implementation.apollo.saveForLater;

import com.dalvitro.android.data.network.api.contract.authentication.ApolloAuthenticationService;
import com.dalvitro.android.data.network.api.factory.apollo.ApolloClientHolder;
import com.dalvitro.android.domain.repository.address.ZipCodeRepository;
import com.dalvitro.android.domain.repository.locale.LocaleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveForLaterApiImpl_Factory implements Factory<SaveForLaterApiImpl> {
  private final Provider<ApolloClientHolder> apolloClientHolderProvider;

  private final Provider<ApolloAuthenticationService> authServiceProvider;

  private final Provider<LocaleRepository> localeRepositoryProvider;

  /**
   * The fourth dependency, passed last to the constructor. Removing it means changing the
   * constructor, get(), create and newInstance together.
   */
  private final Provider<ZipCodeRepository> zipCodeRepositoryProvider;

  public SaveForLaterApiImpl_Factory(Provider<ApolloClientHolder> apolloClientHolderProvider,
      Provider<ApolloAuthenticationService> authServiceProvider, Provider<LocaleRepository> localeRepositoryProvider,
      Provider<ZipCodeRepository> zipCodeRepositoryProvider) {
    this.apolloClientHolderProvider = apolloClientHolderProvider;
    this.authServiceProvider = authServiceProvider;
    this.localeRepositoryProvider = localeRepositoryProvider;
    this.zipCodeRepositoryProvider = zipCodeRepositoryProvider;
  }

  /**
   * Providers are queried in field order on each call, so a provider that builds a new object per
   * request gives each SaveForLaterApiImpl its own dependencies. The factory keeps none of these
   * results.
   */
  @Override
  public SaveForLaterApiImpl get() {
    return newInstance(apolloClientHolderProvider.get(), authServiceProvider.get(), localeRepositoryProvider.get(), zipCodeRepositoryProvider.get());
  }

  public static SaveForLaterApiImpl_Factory create(Provider<ApolloClientHolder> apolloClientHolderProvider,
      Provider<ApolloAuthenticationService> authServiceProvider, Provider<LocaleRepository> localeRepositoryProvider,
      Provider<ZipCodeRepository> zipCodeRepositoryProvider) {
    return new SaveForLaterApiImpl_Factory(apolloClientHolderProvider, authServiceProvider, localeRepositoryProvider, zipCodeRepositoryProvider);
  }

  public static SaveForLaterApiImpl newInstance(ApolloClientHolder apolloClientHolder,
      ApolloAuthenticationService authService, LocaleRepository localeRepository,
      ZipCodeRepository zipCodeRepository) {
    return new SaveForLaterApiImpl(apolloClientHolder, authService, localeRepository, zipCodeRepository);
  }
}
