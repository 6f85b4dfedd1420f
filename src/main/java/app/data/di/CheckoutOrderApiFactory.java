/*
 * Creates a CheckoutOrderApi by resolving a client holder and an authentication service and
 * passing them to CheckoutApiFactory.createCheckoutOrderApi. The factory holds only the module and
 * two providers, and nothing is resolved until get() is called. Unlike CartApiFactory, which uses
 * the same module type, it takes no locale or zip code repository.
 */
package app.data.di;

import com.dalvitro.android.data.network.api.contract.CheckoutOrderApi;
import com.dalvitro.android.data.network.api.contract.authentication.ApolloAuthenticationService;
import com.dalvitro.android.data.network.api.factory.apollo.ApolloClientHolder;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CheckoutOrderApiFactory
    implements Factory<CheckoutOrderApi> {
  private final CheckoutApiFactory module;

  private final Provider<ApolloClientHolder> apolloClientHolderProvider;

  private final Provider<ApolloAuthenticationService> apolloAuthenticationServiceProvider;

  public CheckoutOrderApiFactory(CheckoutApiFactory module,
      Provider<ApolloClientHolder> apolloClientHolderProvider,
      Provider<ApolloAuthenticationService> apolloAuthenticationServiceProvider) {
    this.module = module;
    this.apolloClientHolderProvider = apolloClientHolderProvider;
    this.apolloAuthenticationServiceProvider = apolloAuthenticationServiceProvider;
  }

  public static CheckoutOrderApiFactory create(CheckoutApiFactory module,
      Provider<ApolloClientHolder> apolloClientHolderProvider,
      Provider<ApolloAuthenticationService> apolloAuthenticationServiceProvider) {
    // Static counterpart of the constructor; it stores the arguments as given.
    return new CheckoutOrderApiFactory(module, apolloClientHolderProvider, apolloAuthenticationServiceProvider);
  }

  public static CheckoutOrderApi provideCheckoutOrderApi(CheckoutApiFactory module,
      ApolloClientHolder apolloClientHolder, ApolloAuthenticationService apolloAuthenticationService) {
    // checkNotNullFromProvides throws NullPointerException when createCheckoutOrderApi returns
    // null, and otherwise returns the value unchanged.
    return Preconditions.checkNotNullFromProvides(module.createCheckoutOrderApi(apolloClientHolder, apolloAuthenticationService));
  }

  @Override
  public CheckoutOrderApi get() {
    // Both providers are asked for a value on each call, so the result reflects whatever each
    // provider supplies at that moment.
    return provideCheckoutOrderApi(module, apolloClientHolderProvider.get(), apolloAuthenticationServiceProvider.get());
  }
}
