/*
 * Supplies the preferences object for Dagger by resolving a Context on each get() and passing it
 * to the module's providePreferences method. The static helper rejects a null result. Nothing is
 * cached here.
 */
package app.di;

import android.content.Context;

import com.dalvitro.android.data.persistance.Home24Preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class Home24PreferencesFactory implements Factory<Home24Preferences> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public Home24PreferencesFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Home24Preferences get() {
    return provideHome24Preferences(module, contextProvider.get());
  }

  public static Home24PreferencesFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new Home24PreferencesFactory(module, contextProvider);
  }

  public static Home24Preferences provideHome24Preferences(AppModule instance, Context context) {
    // The module method is named providePreferences, not after the factory's provide method, so a
    // rename on either side must keep this call in sync.
    return Preconditions.checkNotNullFromProvides(instance.providePreferences(context));
  }
}
