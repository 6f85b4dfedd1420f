/*
 * Dagger Factory for Context: get() fetches the Application from its provider, and DataModule
 * returns it as the Context, so the graph's Context is the application itself.
 */
package modules;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Asks the module for the context on every get().
 */
public final class DataModule_ProvideContextFactory implements Factory<Context> {
  private final DataModule module;

  private final Provider<Application> applicationProvider;

  public DataModule_ProvideContextFactory(DataModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    // Each get() asks applicationProvider again; this factory keeps no result.
    return provideContext(module, applicationProvider.get());
  }

  public static DataModule_ProvideContextFactory create(DataModule module,
      Provider<Application> applicationProvider) {
    return new DataModule_ProvideContextFactory(module, applicationProvider);
  }

  /**
   * Throws through checkNotNullFromProvides should the module return null.
   */
  public static Context provideContext(DataModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideContext(application));
  }
}
