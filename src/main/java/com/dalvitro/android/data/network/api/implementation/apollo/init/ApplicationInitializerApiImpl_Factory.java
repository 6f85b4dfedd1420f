/*
 * Supplies ApplicationInitializerApiImpl instances to Dagger from four providers: an Apollo client
 * holder, an Apollo authentication service, a locale repository and a zip code repository. Unlike
 * the other Apollo API factories in this package tree, it also takes a zip code repository. create
 * stores the providers, get resolves all four on each call and passes them to newInstance, which
 * calls the ApplicationInitializerApiImpl constructor. No built instance is retained, so every get
 * produces a new object.
 */
package com.dalvitro.android.data.network.api.implementation.apollo.init;

import com.dalvitro.android.data.network.api.contract.authentication.ApolloAuthenticationService;
import com.dalvitro.android.data.network.api.factory.apollo.ApolloClientHolder;
import com.dalvitro.android.domain.repository.address.ZipCodeRepository;
import com.dalvitro.android.domain.repository.locale.LocaleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationInitializerApiImpl_Factory implements Factory<ApplicationInitializerApiImpl> {
  private final Provider<ApolloClientHolder> apolloClientHolderProvider;

  private final Provider<ApolloAuthenticationService> authServiceProvider;

  private final Provider<LocaleRepository> localeRepositoryProvider;

  /**
   * As the fourth dependency it must stay last in the constructor, get, create and newInstance,
   * matching the ApplicationInitializerApiImpl constructor's parameter order.
   */
  private final Provider<ZipCodeRepository> zipCodeRepositoryProvider;

  public ApplicationInitializerApiImpl_Factory(
      Provider<ApolloClientHolder> apolloClientHolderProvider,
      Provider<ApolloAuthenticationService> authServiceProvider,
      Provider<LocaleRepository> localeRepositoryProvider,
      Provider<ZipCodeRepository> zipCodeRepositoryProvider) {
    this.apolloClientHolderProvider = apolloClientHolderProvider;
    this.authServiceProvider = authServiceProvider;
    this.localeRepositoryProvider = localeRepositoryProvider;
    this.zipCodeRepositoryProvider = zipCodeRepositoryProvider;
  }

  @Override
  public ApplicationInitializerApiImpl get() {
    // Arguments are evaluated left to right, so the zip code repository is resolved only after the
    // other three providers succeed.
    return newInstance(apolloClientHolderProvider.get(), authServiceProvider.get(), localeRepositoryProvider.get(), zipCodeRepositoryProvider.get());
  }

  public static ApplicationInitializerApiImpl_Factory create(
      Provider<ApolloClientHolder> apolloClientHolderProvider,
      Provider<ApolloAuthenticationService> authServiceProvider,
      Provider<LocaleRepository> localeRepositoryProvider,
      Provider<ZipCodeRepository> zipCodeRepositoryProvider) {
    return new ApplicationInitializerApiImpl_Factory(apolloClientHolderProvider, authServiceProvider, localeRepositoryProvider, zipCodeRepositoryProvider);
  }

  public static ApplicationInitializerApiImpl newInstance(ApolloClientHolder apolloClientHolder,
      ApolloAuthenticationService authService, LocaleRepository localeRepository,
      ZipCodeRepository zipCodeRepository) {
    return new ApplicationInitializerApiImpl(apolloClientHolder, authService, localeRepository, zipCodeRepository);
  }
}
