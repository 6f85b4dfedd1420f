package app.di4;

import android.content.Context;

import com.dalvitro.android.data.persistance.Home24Preferences;

import hp.e_2;
import hp.i_2;

/**
 * Supplies preferences from the AccountModule preferences method.
 */
public final class PreferencesFactory implements e_2<Home24Preferences> {
  private final AccountModule module;

  private final rq.a_2<Context> contextProvider;

  public PreferencesFactory(AccountModule module, rq.a_2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Home24Preferences get() {
    // The Context is taken from contextProvider on every get call, so any reuse depends on that
    // provider.
    return providePreferences(module, contextProvider.get());
  }

  public static PreferencesFactory create(AccountModule module,
      rq.a_2<Context> contextProvider) {
    return new PreferencesFactory(module, contextProvider);
  }

  public static Home24Preferences providePreferences(AccountModule instance, Context context) {
    return i_2.f(instance.provideHome24Preferences(context));
  }
}
