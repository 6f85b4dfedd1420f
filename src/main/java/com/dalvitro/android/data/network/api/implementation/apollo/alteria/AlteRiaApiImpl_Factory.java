/*
 * Supplies AlteRiaApiImpl instances to Dagger by taking an Apollo client holder, an Apollo
 * authentication service and a locale repository from three providers and passing them to the
 * implementation's constructor. create wraps the providers in a factory, get resolves them on each
 * call, and newInstance performs the construction, so both paths share one constructor call.
 */
package com.dalvitro.android.data.network.api.implementation.apollo.alteria;

import com.dalvitro.android.data.network.api.contract.authentication.ApolloAuthenticationService;
import com.dalvitro.android.data.network.api.factory.apollo.ApolloClientHolder;
import com.dalvitro.android.domain.repository.locale.LocaleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a new AlteRiaApiImpl per get() call. Its fields are stored without null checks.
 */
public final class AlteRiaApiImpl_Factory implements Factory<AlteRiaApiImpl> {
  /**
   * Each provider is asked for a value only when get runs, so whether separate AlteRiaApiImpl
   * objects share the same holder depends on how that provider was bound.
   */
  private final Provider<ApolloClientHolder> apolloClientHolderProvider;

  private final Provider<ApolloAuthenticationService> authServiceProvider;

  private final Provider<LocaleRepository> localeRepositoryProvider;

  public AlteRiaApiImpl_Factory(Provider<ApolloClientHolder> apolloClientHolderProvider,
      Provider<ApolloAuthenticationService> authServiceProvider,
      Provider<LocaleRepository> localeRepositoryProvider) {
    this.apolloClientHolderProvider = apolloClientHolderProvider;
    this.authServiceProvider = authServiceProvider;
    this.localeRepositoryProvider = localeRepositoryProvider;
  }

  @Override
  public AlteRiaApiImpl get() {
    // Providers are resolved left to right in constructor order; if any get throws, no
    // AlteRiaApiImpl is built and the exception propagates unchanged.
    return newInstance(apolloClientHolderProvider.get(), authServiceProvider.get(), localeRepositoryProvider.get());
  }

  public static AlteRiaApiImpl_Factory create(Provider<ApolloClientHolder> apolloClientHolderProvider,
      Provider<ApolloAuthenticationService> authServiceProvider,
      Provider<LocaleRepository> localeRepositoryProvider) {
    return new AlteRiaApiImpl_Factory(apolloClientHolderProvider, authServiceProvider, localeRepositoryProvider);
  }

  /**
   * Its parameter order must match the AlteRiaApiImpl constructor. Adding a dependency means
   * changing this method, create and the fields together.
   */
  public static AlteRiaApiImpl newInstance(ApolloClientHolder apolloClientHolder,
      ApolloAuthenticationService authService, LocaleRepository localeRepository) {
    return new AlteRiaApiImpl(apolloClientHolder, authService, localeRepository);
  }
}
