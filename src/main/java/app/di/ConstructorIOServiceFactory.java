package app.di;

import android.content.Context;

import com.dalvitro.android.domain.constructorio.ConstructorIOService;
import com.dalvitro.android.domain.repository.ConfigRepository;
import com.dalvitro.android.domain.repository.search.SearchRepository;
import com.dalvitro.common.content.ContentRepository;

import hp.e_2;
import hp.i_2;
import rq.a_2;

/**
 * Builds the search service through the module from a context, the content and search repositories
 * and the config repository.
 */
public final class ConstructorIOServiceFactory implements e_2<ConstructorIOService> {
  private final AppModule module;

  private final a_2<Context> contextProvider;

  private final a_2<ContentRepository> contentProvider;

  private final a_2<SearchRepository> searchRepositoryProvider;

  private final a_2<ConfigRepository> configRepositoryProvider;

  public ConstructorIOServiceFactory(AppModule module, a_2<Context> contextProvider,
      a_2<ContentRepository> contentProvider,
      a_2<SearchRepository> searchRepositoryProvider,
      a_2<ConfigRepository> configRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.contentProvider = contentProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public ConstructorIOService get() {
    // This factory caches nothing. Each call resolves all four providers and delegates, so any
    // reuse of instances has to come from the providers themselves.
    return provideConstructorIOService(module, contextProvider.get(), contentProvider.get(), searchRepositoryProvider.get(), configRepositoryProvider.get());
  }

  public static ConstructorIOServiceFactory create(AppModule module,
      a_2<Context> contextProvider, a_2<ContentRepository> contentProvider,
      a_2<SearchRepository> searchRepositoryProvider,
      a_2<ConfigRepository> configRepositoryProvider) {
    return new ConstructorIOServiceFactory(module, contextProvider, contentProvider, searchRepositoryProvider, configRepositoryProvider);
  }

  /**
   * Static form taking resolved dependencies in the same order as the module method.
   */
  public static ConstructorIOService provideConstructorIOService(AppModule instance, Context context,
      ContentRepository contentRepository, SearchRepository searchRepository,
      ConfigRepository configRepository) {
    return i_2.f(instance.provideConstructorIOService(context, contentRepository, searchRepository, configRepository));
  }
}
