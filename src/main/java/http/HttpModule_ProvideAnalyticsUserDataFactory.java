/*
 * Dagger Factory that hands out AnalyticsUserData by calling HttpModule's provider method, with a
 * null check on what comes back.
 */
package http;

import app.analytics2.AnalyticsUserData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Asks the module for new user data on every get().
 */
public final class HttpModule_ProvideAnalyticsUserDataFactory implements Factory<AnalyticsUserData> {
  private final HttpModule module;

  public HttpModule_ProvideAnalyticsUserDataFactory(HttpModule module) {
    this.module = module;
  }

  @Override
  public AnalyticsUserData get() {
    return provideAnalyticsUserData(module);
  }

  public static HttpModule_ProvideAnalyticsUserDataFactory create(HttpModule module) {
    return new HttpModule_ProvideAnalyticsUserDataFactory(module);
  }

  /**
   * checkNotNullFromProvides throws when the module method returns null, rather than letting a
   * null reach the graph.
   */
  public static AnalyticsUserData provideAnalyticsUserData(HttpModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsUserData());
  }
}
