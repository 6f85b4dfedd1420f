/*
 * Builds MarketingCampaignsApiImpl objects for Dagger from three providers: a holder for the
 * Apollo client, an authentication service and a locale repository. The constructor, or create,
 * stores the providers once. Each later get() resolves all three and passes them to newInstance,
 * which calls the constructor directly.
 */
package com.dalvitro.android.data.network.api.implementation.apollo.marketingCampaigns;

import com.dalvitro.android.data.network.api.contract.authentication.ApolloAuthenticationService;
import com.dalvitro.android.data.network.api.factory.apollo.ApolloClientHolder;
import com.dalvitro.android.domain.repository.locale.LocaleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarketingCampaignsApiImpl_Factory implements Factory<MarketingCampaignsApiImpl> {
  /**
   * Kept unresolved so that each dependency is looked up on every get() rather than once when the
   * factory is built.
   */
  private final Provider<ApolloClientHolder> apolloClientHolderProvider;

  private final Provider<ApolloAuthenticationService> authServiceProvider;

  private final Provider<LocaleRepository> localeRepositoryProvider;

  public MarketingCampaignsApiImpl_Factory(Provider<ApolloClientHolder> apolloClientHolderProvider,
      Provider<ApolloAuthenticationService> authServiceProvider, Provider<LocaleRepository> localeRepositoryProvider) {
    this.apolloClientHolderProvider = apolloClientHolderProvider;
    this.authServiceProvider = authServiceProvider;
    this.localeRepositoryProvider = localeRepositoryProvider;
  }

  /**
   * Java evaluates arguments left to right, so the client holder is fetched first. If any provider
   * throws, the ones after it are not called and no instance is made.
   */
  @Override
  public MarketingCampaignsApiImpl get() {
    return newInstance(apolloClientHolderProvider.get(), authServiceProvider.get(), localeRepositoryProvider.get());
  }

  public static MarketingCampaignsApiImpl_Factory create(Provider<ApolloClientHolder> apolloClientHolderProvider,
      Provider<ApolloAuthenticationService> authServiceProvider, Provider<LocaleRepository> localeRepositoryProvider) {
    return new MarketingCampaignsApiImpl_Factory(apolloClientHolderProvider, authServiceProvider, localeRepositoryProvider);
  }

  public static MarketingCampaignsApiImpl newInstance(ApolloClientHolder apolloClientHolder,
      ApolloAuthenticationService authService, LocaleRepository localeRepository) {
    return new MarketingCampaignsApiImpl(apolloClientHolder, authService, localeRepository);
  }
}
