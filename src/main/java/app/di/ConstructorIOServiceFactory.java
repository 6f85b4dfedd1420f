/*
 * Produces the search service object for Dagger from an Android Context, the content repository,
 * the search repository and the config repository. The constructor and create() store the module
 * and four providers. Each get() resolves all four providers in order and passes the values
 * through the static helper to the module's provide method. The helper then fails with a
 * NullPointerException if the module returned null. No result is cached in this class.
 */
package app.di;

import android.content.Context;

import com.dalvitro.android.domain.constructorio.ConstructorIOService;
import com.dalvitro.android.domain.repository.ConfigRepository;
import com.dalvitro.android.domain.repository.search.SearchRepository;
import com.dalvitro.common.content.ContentRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ConstructorIOServiceFactory implements Factory<ConstructorIOService> {
  private final AppModule module;

  /**
   * The Context comes from the graph through this provider rather than being captured once, so
   * each get() receives whatever Context the provider yields at that time.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ContentRepository> contentProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  public ConstructorIOServiceFactory(AppModule module, Provider<Context> contextProvider,
      Provider<ContentRepository> contentProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.contentProvider = contentProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public ConstructorIOService get() {
    // Argument order follows the static helper's parameters: context, content, search repository,
    // config repository.
    return provideConstructorIOService(module, contextProvider.get(), contentProvider.get(), searchRepositoryProvider.get(), configRepositoryProvider.get());
  }

  public static ConstructorIOServiceFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<ContentRepository> contentProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    return new ConstructorIOServiceFactory(module, contextProvider, contentProvider, searchRepositoryProvider, configRepositoryProvider);
  }

  public static ConstructorIOService provideConstructorIOService(AppModule instance, Context context,
      ContentRepository contentRepository, SearchRepository searchRepository,
      ConfigRepository configRepository) {
    // Delegates construction entirely to the module; the only added rule is that a null return is
    // turned into an immediate exception.
    return Preconditions.checkNotNullFromProvides(instance.provideConstructorIOService(context, contentRepository, searchRepository, configRepository));
  }
}
