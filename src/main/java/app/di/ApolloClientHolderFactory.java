package app.di;

import com.dalvitro.android.data.network.api.factory.apollo.ApolloClientHolder;
import com.dalvitro.android.data.network.interceptor.AppCheckTokenInterceptor;
import com.dalvitro.android.data.network.interceptor.EventTrackingInterceptor;
import com.dalvitro.android.data.network.interceptor.FeatureFlagInterceptor;
import com.dalvitro.android.data.network.interceptor.RefreshTokenInterceptor;
import com.dalvitro.common.content.ContentRepository;

import hp.e_2;
import hp.i_2;
import rq.a_2;

/**
 * Builds the client holder through the module from the content repository and four interceptors,
 * each supplied through its own provider.
 */
public final class ApolloClientHolderFactory implements e_2<ApolloClientHolder> {
  private final AppModule module;

  private final a_2<ContentRepository> contentProvider;

  private final a_2<FeatureFlagInterceptor> featureFlagInterceptorProvider;

  private final a_2<RefreshTokenInterceptor> refreshTokenInterceptorProvider;

  private final a_2<EventTrackingInterceptor> eventTrackingInterceptorProvider;

  private final a_2<AppCheckTokenInterceptor> appCheckTokenInterceptorProvider;

  /**
   * Providers are stored unresolved, and nothing is fetched until get() is called.
   */
  public ApolloClientHolderFactory(AppModule module,
      a_2<ContentRepository> contentProvider,
      a_2<FeatureFlagInterceptor> featureFlagInterceptorProvider,
      a_2<RefreshTokenInterceptor> refreshTokenInterceptorProvider,
      a_2<EventTrackingInterceptor> eventTrackingInterceptorProvider,
      a_2<AppCheckTokenInterceptor> appCheckTokenInterceptorProvider) {
    this.module = module;
    this.contentProvider = contentProvider;
    this.featureFlagInterceptorProvider = featureFlagInterceptorProvider;
    this.refreshTokenInterceptorProvider = refreshTokenInterceptorProvider;
    this.eventTrackingInterceptorProvider = eventTrackingInterceptorProvider;
    this.appCheckTokenInterceptorProvider = appCheckTokenInterceptorProvider;
  }

  @Override
  public ApolloClientHolder get() {
    // Every call resolves all five providers afresh and delegates. Nothing is cached here. The
    // argument order must match the parameters of provideApolloClientHolder.
    return provideApolloClientHolder(module, contentProvider.get(), featureFlagInterceptorProvider.get(), refreshTokenInterceptorProvider.get(), eventTrackingInterceptorProvider.get(), appCheckTokenInterceptorProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same providers.
   */
  public static ApolloClientHolderFactory create(AppModule module,
      a_2<ContentRepository> contentProvider,
      a_2<FeatureFlagInterceptor> featureFlagInterceptorProvider,
      a_2<RefreshTokenInterceptor> refreshTokenInterceptorProvider,
      a_2<EventTrackingInterceptor> eventTrackingInterceptorProvider,
      a_2<AppCheckTokenInterceptor> appCheckTokenInterceptorProvider) {
    return new ApolloClientHolderFactory(module, contentProvider, featureFlagInterceptorProvider, refreshTokenInterceptorProvider, eventTrackingInterceptorProvider, appCheckTokenInterceptorProvider);
  }

  /**
   * Static form taking already resolved dependencies in the same order as the module method, so no
   * factory instance is needed.
   */
  public static ApolloClientHolder provideApolloClientHolder(AppModule instance,
      ContentRepository contentRepository, FeatureFlagInterceptor featureFlagInterceptor,
      RefreshTokenInterceptor refreshTokenInterceptor,
      EventTrackingInterceptor eventTrackingInterceptor,
      AppCheckTokenInterceptor appCheckTokenInterceptor) {
    return i_2.f(instance.provideApolloClientHolder(contentRepository, featureFlagInterceptor, refreshTokenInterceptor, eventTrackingInterceptor, appCheckTokenInterceptor));
  }
}
