/*
 * Provides the interceptor that attaches default request parameters, built by the module from an
 * environment value and the content repository. The constructor and create() store the module and
 * both providers. Each get() resolves both providers and passes the values to the static helper.
 * The helper calls the module and throws if the result is null. No interceptor instance is cached
 * here.
 */
package app.di;

import com.dalvitro.android.data.inteceptor.IDefaultRequestParametersInterceptor;
import com.dalvitro.common.content.ContentRepository;
import com.dalvitro.common.content.Identifiable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DefaultRequestParametersInterceptorFactory implements Factory<IDefaultRequestParametersInterceptor> {
  private final AppModule module;

  /**
   * The environment is requested as an Identifiable, so the graph must bind exactly that type for
   * this provider to resolve.
   */
  private final Provider<Identifiable> environmentProvider;

  private final Provider<ContentRepository> contentProvider;

  public DefaultRequestParametersInterceptorFactory(AppModule module,
      Provider<Identifiable> environmentProvider, Provider<ContentRepository> contentProvider) {
    this.module = module;
    this.environmentProvider = environmentProvider;
    this.contentProvider = contentProvider;
  }

  @Override
  public IDefaultRequestParametersInterceptor get() {
    return provideDefaultRequestParametersInterceptor(module, environmentProvider.get(), contentProvider.get());
  }

  public static DefaultRequestParametersInterceptorFactory create(AppModule module,
      Provider<Identifiable> environmentProvider, Provider<ContentRepository> contentProvider) {
    return new DefaultRequestParametersInterceptorFactory(module, environmentProvider, contentProvider);
  }

  public static IDefaultRequestParametersInterceptor provideDefaultRequestParametersInterceptor(
      AppModule instance, Identifiable environment, ContentRepository contentRepository) {
    // A null interceptor from the module is rejected here with a NullPointerException rather than
    // being handed to the networking code.
    return Preconditions.checkNotNullFromProvides(instance.provideDefaultRequestParametersInterceptor(environment, contentRepository));
  }
}
