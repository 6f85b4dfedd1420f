/*
 * Supplies CouponsApiImpl instances to Dagger using an Apollo client holder, an Apollo
 * authentication service and a locale repository, each read from its own provider. create stores
 * the providers, get resolves all three on each call and forwards them to newInstance, which
 * invokes the CouponsApiImpl constructor. The factory holds no built instance, so every get
 * returns a fresh object.
 */
package com.dalvitro.android.data.network.api.implementation.apollo.coupon;

import com.dalvitro.android.data.network.api.contract.authentication.ApolloAuthenticationService;
import com.dalvitro.android.data.network.api.factory.apollo.ApolloClientHolder;
import com.dalvitro.android.domain.repository.locale.LocaleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponsApiImpl_Factory implements Factory<CouponsApiImpl> {
  private final Provider<ApolloClientHolder> apolloClientHolderProvider;

  private final Provider<ApolloAuthenticationService> authServiceProvider;

  private final Provider<LocaleRepository> localeRepositoryProvider;

  public CouponsApiImpl_Factory(Provider<ApolloClientHolder> apolloClientHolderProvider,
      Provider<ApolloAuthenticationService> authServiceProvider,
      Provider<LocaleRepository> localeRepositoryProvider) {
    this.apolloClientHolderProvider = apolloClientHolderProvider;
    this.authServiceProvider = authServiceProvider;
    this.localeRepositoryProvider = localeRepositoryProvider;
  }

  @Override
  public CouponsApiImpl get() {
    // Providers are queried at call time, not in the constructor, so a dependency that cannot be
    // supplied only fails when get runs.
    return newInstance(apolloClientHolderProvider.get(), authServiceProvider.get(), localeRepositoryProvider.get());
  }

  public static CouponsApiImpl_Factory create(Provider<ApolloClientHolder> apolloClientHolderProvider,
      Provider<ApolloAuthenticationService> authServiceProvider,
      Provider<LocaleRepository> localeRepositoryProvider) {
    return new CouponsApiImpl_Factory(apolloClientHolderProvider, authServiceProvider, localeRepositoryProvider);
  }

  public static CouponsApiImpl newInstance(ApolloClientHolder apolloClientHolder,
      ApolloAuthenticationService authService, LocaleRepository localeRepository) {
    return new CouponsApiImpl(apolloClientHolder, authService, localeRepository);
  }
}
