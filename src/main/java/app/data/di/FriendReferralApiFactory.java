/*
 * Builds a FriendReferralApi by resolving a client holder, an authentication service and a locale
 * repository and handing them to ContentApiFactory.createFriendReferralApi. Construction only
 * records the module and three providers. Each get() fetches a value from all three and goes
 * through the static provideFriendReferralApi, which refuses a null result.
 */
package app.data.di;

import com.dalvitro.android.data.network.api.contract.FriendReferralApi;
import com.dalvitro.android.data.network.api.contract.authentication.ApolloAuthenticationService;
import com.dalvitro.android.data.network.api.factory.apollo.ApolloClientHolder;
import com.dalvitro.android.domain.repository.locale.LocaleRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FriendReferralApiFactory
    implements Factory<FriendReferralApi> {
  private final ContentApiFactory module;

  private final Provider<ApolloClientHolder> apolloClientHolderProvider;

  private final Provider<ApolloAuthenticationService> apolloAuthenticationServiceProvider;

  /**
   * Third argument to createFriendReferralApi; the content page API built from the same module
   * type takes no locale repository.
   */
  private final Provider<LocaleRepository> localeRepositoryProvider;

  public FriendReferralApiFactory(ContentApiFactory module,
      Provider<ApolloClientHolder> apolloClientHolderProvider,
      Provider<ApolloAuthenticationService> apolloAuthenticationServiceProvider,
      Provider<LocaleRepository> localeRepositoryProvider) {
    this.module = module;
    this.apolloClientHolderProvider = apolloClientHolderProvider;
    this.apolloAuthenticationServiceProvider = apolloAuthenticationServiceProvider;
    this.localeRepositoryProvider = localeRepositoryProvider;
  }

  public static FriendReferralApiFactory create(ContentApiFactory module,
      Provider<ApolloClientHolder> apolloClientHolderProvider,
      Provider<ApolloAuthenticationService> apolloAuthenticationServiceProvider,
      Provider<LocaleRepository> localeRepositoryProvider) {
    // Static counterpart of the constructor, taking the arguments in the same order.
    return new FriendReferralApiFactory(module, apolloClientHolderProvider, apolloAuthenticationServiceProvider, localeRepositoryProvider);
  }

  public static FriendReferralApi provideFriendReferralApi(ContentApiFactory module,
      ApolloClientHolder apolloClientHolder, ApolloAuthenticationService apolloAuthenticationService,
      LocaleRepository localeRepository) {
    // If createFriendReferralApi returns null, checkNotNullFromProvides throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.createFriendReferralApi(apolloClientHolder, apolloAuthenticationService, localeRepository));
  }

  @Override
  public FriendReferralApi get() {
    // Resolution order is holder, authentication service, then locale repository; a provider that
    // throws stops the later ones from being called.
    return provideFriendReferralApi(module, apolloClientHolderProvider.get(), apolloAuthenticationServiceProvider.get(), localeRepositoryProvider.get());
  }
}
