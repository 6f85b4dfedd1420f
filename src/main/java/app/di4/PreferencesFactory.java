/*
 * Dagger factory that supplies the preferences object by giving a Context from its provider to
 * AccountModule.provideHome24Preferences; the same module instance serves every get() call, while
 * the Context is fetched each time.
 */
package app.di4;

import android.content.Context;

import com.dalvitro.android.data.persistance.Home24Preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PreferencesFactory implements Factory<Home24Preferences> {
  private final AccountModule module;

  private final javax.inject.Provider<Context> contextProvider;

  public PreferencesFactory(AccountModule module, javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Home24Preferences get() {
    return providePreferences(module, contextProvider.get());
  }

  public static PreferencesFactory create(AccountModule module,
      javax.inject.Provider<Context> contextProvider) {
    return new PreferencesFactory(module, contextProvider);
  }

  public static Home24Preferences providePreferences(AccountModule instance, Context context) {
    // A null from the module method fails here with an exception, so callers of get() never
    // receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideHome24Preferences(context));
  }
}
