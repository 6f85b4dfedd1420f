/*
 * Supplies the authentication service for Dagger by forwarding to the module's provide method. The
 * constructor and create() only store the module and the handler provider. Each get() call pulls a
 * fresh handler from that provider and passes it through the static helper. The helper calls the
 * module and rejects a null result. Nothing is cached here, so any reuse of one instance depends
 * on the module or on how the component wraps this factory.
 */
package app.di;

import com.dalvitro.android.data.network.api.contract.authentication.ApolloAuthenticationService;
import com.dalvitro.android.data.network.handler.UserUnauthorizedHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ApolloAuthenticationServiceFactory implements Factory<ApolloAuthenticationService> {
  private final AppModule module;

  private final Provider<UserUnauthorizedHandler> userUnauthorizedHandlerProvider;

  public ApolloAuthenticationServiceFactory(AppModule module,
      Provider<UserUnauthorizedHandler> userUnauthorizedHandlerProvider) {
    this.module = module;
    this.userUnauthorizedHandlerProvider = userUnauthorizedHandlerProvider;
  }

  @Override
  public ApolloAuthenticationService get() {
    // The handler is resolved at call time, not at construction, so the provider is consulted once
    // per get().
    return provideApolloAuthenticationService(module, userUnauthorizedHandlerProvider.get());
  }

  public static ApolloAuthenticationServiceFactory create(AppModule module,
      Provider<UserUnauthorizedHandler> userUnauthorizedHandlerProvider) {
    return new ApolloAuthenticationServiceFactory(module, userUnauthorizedHandlerProvider);
  }

  public static ApolloAuthenticationService provideApolloAuthenticationService(AppModule instance,
      UserUnauthorizedHandler userUnauthorizedHandler) {
    // Dagger's checkNotNullFromProvides throws a NullPointerException if the module returns null,
    // so callers never receive a null service from this path.
    return Preconditions.checkNotNullFromProvides(instance.provideApolloAuthenticationService(userUnauthorizedHandler));
  }
}
