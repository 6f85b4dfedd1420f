/*
 * Produces a ContentPageApi from ContentApiFactory.createContentPageApi, given a client holder and
 * an authentication service. The constructor captures the module and two providers; get() resolves
 * both and passes them through the static provideContentPageApi. It needs no locale repository,
 * unlike FriendReferralApiFactory, which draws on the same module type.
 */
package app.data.di;

import com.dalvitro.android.data.network.api.contract.ContentPageApi;
import com.dalvitro.android.data.network.api.contract.authentication.ApolloAuthenticationService;
import com.dalvitro.android.data.network.api.factory.apollo.ApolloClientHolder;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ContentPageApiFactory
    implements Factory<ContentPageApi> {
  /**
   * Module whose createContentPageApi builds the result; it is called on every get().
   */
  private final ContentApiFactory module;

  private final Provider<ApolloClientHolder> apolloClientHolderProvider;

  private final Provider<ApolloAuthenticationService> apolloAuthenticationServiceProvider;

  public ContentPageApiFactory(ContentApiFactory module,
      Provider<ApolloClientHolder> apolloClientHolderProvider,
      Provider<ApolloAuthenticationService> apolloAuthenticationServiceProvider) {
    this.module = module;
    this.apolloClientHolderProvider = apolloClientHolderProvider;
    this.apolloAuthenticationServiceProvider = apolloAuthenticationServiceProvider;
  }

  public static ContentPageApiFactory create(ContentApiFactory module,
      Provider<ApolloClientHolder> apolloClientHolderProvider,
      Provider<ApolloAuthenticationService> apolloAuthenticationServiceProvider) {
    return new ContentPageApiFactory(module, apolloClientHolderProvider, apolloAuthenticationServiceProvider);
  }

  public static ContentPageApi provideContentPageApi(ContentApiFactory module,
      ApolloClientHolder apolloClientHolder, ApolloAuthenticationService apolloAuthenticationService) {
    // A null API returned by the module ends in a NullPointerException here rather than reaching
    // the injection site.
    return Preconditions.checkNotNullFromProvides(module.createContentPageApi(apolloClientHolder, apolloAuthenticationService));
  }

  @Override
  public ContentPageApi get() {
    // The holder provider is called before the authentication provider, following Java's
    // left-to-right argument evaluation.
    return provideContentPageApi(module, apolloClientHolderProvider.get(), apolloAuthenticationServiceProvider.get());
  }
}
