/*
 * Builds the client holder for Dagger from five dependencies: a content repository and four
 * network interceptors (feature flag, refresh token, event tracking and app-check token). The
 * constructor and create() only store the module and the five providers. On each get() every
 * provider is asked for its value, in the order they are declared. All five values then go to the
 * static helper, which delegates to the module and throws if it gets null back. No instance is
 * kept between calls, so whether the holder is shared is decided by the module or the component,
 * not here.
 */
package app.di;

import com.dalvitro.android.data.network.api.factory.apollo.ApolloClientHolder;
import com.dalvitro.android.data.network.interceptor.AppCheckTokenInterceptor;
import com.dalvitro.android.data.network.interceptor.EventTrackingInterceptor;
import com.dalvitro.android.data.network.interceptor.FeatureFlagInterceptor;
import com.dalvitro.android.data.network.interceptor.RefreshTokenInterceptor;
import com.dalvitro.common.content.ContentRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ApolloClientHolderFactory implements Factory<ApolloClientHolder> {
  private final AppModule module;

  /**
   * Supplies the content repository that is passed to the module alongside the interceptors.
   */
  private final Provider<ContentRepository> contentProvider;

  private final Provider<FeatureFlagInterceptor> featureFlagInterceptorProvider;

  private final Provider<RefreshTokenInterceptor> refreshTokenInterceptorProvider;

  private final Provider<EventTrackingInterceptor> eventTrackingInterceptorProvider;

  private final Provider<AppCheckTokenInterceptor> appCheckTokenInterceptorProvider;

  public ApolloClientHolderFactory(AppModule module,
      Provider<ContentRepository> contentProvider,
      Provider<FeatureFlagInterceptor> featureFlagInterceptorProvider,
      Provider<RefreshTokenInterceptor> refreshTokenInterceptorProvider,
      Provider<EventTrackingInterceptor> eventTrackingInterceptorProvider,
      Provider<AppCheckTokenInterceptor> appCheckTokenInterceptorProvider) {
    this.module = module;
    this.contentProvider = contentProvider;
    this.featureFlagInterceptorProvider = featureFlagInterceptorProvider;
    this.refreshTokenInterceptorProvider = refreshTokenInterceptorProvider;
    this.eventTrackingInterceptorProvider = eventTrackingInterceptorProvider;
    this.appCheckTokenInterceptorProvider = appCheckTokenInterceptorProvider;
  }

  @Override
  public ApolloClientHolder get() {
    // The arguments must stay in the same order as the static helper's parameters, because two
    // interceptor types are easy to swap when a dependency is added. Each provider's get() runs
    // here on every call, so any provider that creates new objects does so again each time.
    return provideApolloClientHolder(module, contentProvider.get(), featureFlagInterceptorProvider.get(), refreshTokenInterceptorProvider.get(), eventTrackingInterceptorProvider.get(), appCheckTokenInterceptorProvider.get());
  }

  public static ApolloClientHolderFactory create(AppModule module,
      Provider<ContentRepository> contentProvider,
      Provider<FeatureFlagInterceptor> featureFlagInterceptorProvider,
      Provider<RefreshTokenInterceptor> refreshTokenInterceptorProvider,
      Provider<EventTrackingInterceptor> eventTrackingInterceptorProvider,
      Provider<AppCheckTokenInterceptor> appCheckTokenInterceptorProvider) {
    return new ApolloClientHolderFactory(module, contentProvider, featureFlagInterceptorProvider, refreshTokenInterceptorProvider, eventTrackingInterceptorProvider, appCheckTokenInterceptorProvider);
  }

  /**
   * Takes already-resolved dependencies instead of providers, so code that holds the five objects
   * can build a holder without wrapping them in providers. The null check means a module method
   * that returns null fails here rather than later at first use.
   */
  public static ApolloClientHolder provideApolloClientHolder(AppModule instance,
      ContentRepository contentRepository, FeatureFlagInterceptor featureFlagInterceptor,
      RefreshTokenInterceptor refreshTokenInterceptor,
      EventTrackingInterceptor eventTrackingInterceptor,
      AppCheckTokenInterceptor appCheckTokenInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.provideApolloClientHolder(contentRepository, featureFlagInterceptor, refreshTokenInterceptor, eventTrackingInterceptor, appCheckTokenInterceptor));
  }
}
