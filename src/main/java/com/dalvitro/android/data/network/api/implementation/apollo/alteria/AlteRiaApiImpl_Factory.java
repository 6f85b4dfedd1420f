package com.dalvitro.android.data.network.api.implementation.apollo.alteria;

import com.dalvitro.android.data.network.api.contract.authentication.ApolloAuthenticationService;
import com.dalvitro.android.data.network.api.factory.apollo.ApolloClientHolder;
import com.dalvitro.android.domain.repository.locale.LocaleRepository;

import hp.e_2;

import rq.a_2;

/**
 * Creates a new AlteRiaApiImpl per get() call. Its fields are stored without null checks.
 */
public final class AlteRiaApiImpl_Factory implements e_2<AlteRiaApiImpl> {
  private final a_2<ApolloClientHolder> apolloClientHolderProvider;

  private final a_2<ApolloAuthenticationService> authServiceProvider;

  private final a_2<LocaleRepository> localeRepositoryProvider;

  public AlteRiaApiImpl_Factory(a_2<ApolloClientHolder> apolloClientHolderProvider,
      a_2<ApolloAuthenticationService> authServiceProvider,
      a_2<LocaleRepository> localeRepositoryProvider) {
    this.apolloClientHolderProvider = apolloClientHolderProvider;
    this.authServiceProvider = authServiceProvider;
    this.localeRepositoryProvider = localeRepositoryProvider;
  }

  @Override
  public AlteRiaApiImpl get() {
    // Left-to-right evaluation fetches the client holder, then the auth service, then the locale
    // repository.
    return newInstance(apolloClientHolderProvider.get(), authServiceProvider.get(), localeRepositoryProvider.get());
  }

  public static AlteRiaApiImpl_Factory create(a_2<ApolloClientHolder> apolloClientHolderProvider,
      a_2<ApolloAuthenticationService> authServiceProvider,
      a_2<LocaleRepository> localeRepositoryProvider) {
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
