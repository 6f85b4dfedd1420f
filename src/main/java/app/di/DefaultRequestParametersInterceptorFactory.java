package app.di;

import com.dalvitro.android.data.inteceptor.IDefaultRequestParametersInterceptor;
import com.dalvitro.common.content.ContentRepository;
import com.dalvitro.common.content.Identifiable;

import hp.e_2;
import hp.i_2;
import rq.a_2;

/**
 * Builds the default request parameters interceptor through the module from an environment, typed
 * only as Identifiable, and the content repository.
 */
public final class DefaultRequestParametersInterceptorFactory implements e_2<IDefaultRequestParametersInterceptor> {
  private final AppModule module;

  private final a_2<Identifiable> environmentProvider;

  private final a_2<ContentRepository> contentProvider;

  public DefaultRequestParametersInterceptorFactory(AppModule module,
      a_2<Identifiable> environmentProvider, a_2<ContentRepository> contentProvider) {
    this.module = module;
    this.environmentProvider = environmentProvider;
    this.contentProvider = contentProvider;
  }

  @Override
  public IDefaultRequestParametersInterceptor get() {
    // Both providers are resolved on each call, and this factory keeps no instance.
    return provideDefaultRequestParametersInterceptor(module, environmentProvider.get(), contentProvider.get());
  }

  public static DefaultRequestParametersInterceptorFactory create(AppModule module,
      a_2<Identifiable> environmentProvider, a_2<ContentRepository> contentProvider) {
    return new DefaultRequestParametersInterceptorFactory(module, environmentProvider, contentProvider);
  }

  /**
   * Static form for callers that already hold both dependencies.
   */
  public static IDefaultRequestParametersInterceptor provideDefaultRequestParametersInterceptor(
      AppModule instance, Identifiable environment, ContentRepository contentRepository) {
    return i_2.f(instance.provideDefaultRequestParametersInterceptor(environment, contentRepository));
  }
}
