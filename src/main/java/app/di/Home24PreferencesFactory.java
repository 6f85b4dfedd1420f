package app.di;

import android.content.Context;

import com.dalvitro.android.data.persistance.Home24Preferences;

import hp.e_2;
import hp.i_2;
import rq.a_2;

/**
 * Builds the preferences object from a context through the module's providePreferences.
 */
public final class Home24PreferencesFactory implements e_2<Home24Preferences> {
  private final AppModule module;

  private final a_2<Context> contextProvider;

  public Home24PreferencesFactory(AppModule module, a_2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Home24Preferences get() {
    // The context provider is resolved on every call, and nothing is cached here.
    return provideHome24Preferences(module, contextProvider.get());
  }

  public static Home24PreferencesFactory create(AppModule module,
      a_2<Context> contextProvider) {
    return new Home24PreferencesFactory(module, contextProvider);
  }

  public static Home24Preferences provideHome24Preferences(AppModule instance, Context context) {
    return i_2.f(instance.providePreferences(context));
  }
}
