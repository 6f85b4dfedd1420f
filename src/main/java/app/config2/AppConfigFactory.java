/*
 * Dagger-style factory that builds a RemoteConfigRepository from three injected providers. get()
 * pulls a Context, an EventIntentRouter and a FirebaseRemoteConfig from their providers and hands
 * them to the static provideAppConfig, which constructs a new repository on every call; create()
 * is the static way to build the factory itself.
 */
package app.config2;

import android.content.Context;

import app.tracking.EventIntentRouter;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AppConfigFactory implements Factory<RemoteConfigRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<EventIntentRouter> settingsProvider;

  private final Provider<com.google.firebase.remoteconfig.FirebaseRemoteConfig> remoteConfigProvider;

  public AppConfigFactory(Provider<Context> contextProvider,
      Provider<EventIntentRouter> settingsProvider,
      Provider<com.google.firebase.remoteconfig.FirebaseRemoteConfig> remoteConfigProvider) {
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public RemoteConfigRepository get() {
    // Providers are resolved at call time rather than when the factory is built, and
    // provideAppConfig always calls new, so each get() returns a fresh repository.
    return provideAppConfig(contextProvider.get(), settingsProvider.get(), remoteConfigProvider.get());
  }

  public static AppConfigFactory create(Provider<Context> contextProvider,
      Provider<EventIntentRouter> settingsProvider,
      Provider<com.google.firebase.remoteconfig.FirebaseRemoteConfig> remoteConfigProvider) {
    return new AppConfigFactory(contextProvider, settingsProvider, remoteConfigProvider);
  }

  public static RemoteConfigRepository provideAppConfig(Context context, EventIntentRouter settings,
      com.google.firebase.remoteconfig.FirebaseRemoteConfig remoteConfig) {
    return new RemoteConfigRepository(context, settings, remoteConfig);
  }
}
