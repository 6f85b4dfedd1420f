package app.config2;

import android.content.Context;

import app.tracking.EventIntentRouter;
import hp.e_2;
import rq.a_2;

/**
 * Builds a new RemoteConfigRepository on every get call. Nothing is cached here, so sharing one
 * instance is up to whoever holds this factory.
 */
public final class AppConfigFactory implements e_2<RemoteConfigRepository> {
  private final a_2<Context> contextProvider;

  private final a_2<EventIntentRouter> settingsProvider;

  private final a_2<com.google.firebase.remoteconfig.a_2> remoteConfigProvider;

  public AppConfigFactory(a_2<Context> contextProvider,
      a_2<EventIntentRouter> settingsProvider,
      a_2<com.google.firebase.remoteconfig.a_2> remoteConfigProvider) {
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public RemoteConfigRepository get() {
    // All three providers are queried on each call, in the order context, settings, remote config.
    return provideAppConfig(contextProvider.get(), settingsProvider.get(), remoteConfigProvider.get());
  }

  public static AppConfigFactory create(a_2<Context> contextProvider,
      a_2<EventIntentRouter> settingsProvider,
      a_2<com.google.firebase.remoteconfig.a_2> remoteConfigProvider) {
    return new AppConfigFactory(contextProvider, settingsProvider, remoteConfigProvider);
  }

  /**
   * Static so a repository can be built directly from the three values without a factory instance.
   */
  public static RemoteConfigRepository provideAppConfig(Context context, EventIntentRouter settings,
      com.google.firebase.remoteconfig.a_2 remoteConfig) {
    return new RemoteConfigRepository(context, settings, remoteConfig);
  }
}
