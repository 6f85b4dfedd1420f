/*
 * Dagger factory that makes SearchTracker instances. Each get() pulls one AnalyticsEvents and one
 * DetailStateSource from its providers and hands them to newInstance. Callers that already hold
 * both dependencies can call newInstance directly.
 */
package tracker;

import app.tracking4.AnalyticsEvents;
import app.tracking4.SearchTracker;
import state.DetailStateSource;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a SearchTracker from two providers. Each get() constructs a new one.
 */
public final class SearchTracker_Factory implements Factory<SearchTracker> {
  private final Provider<AnalyticsEvents> adapterProvider;

  private final Provider<DetailStateSource> channelProvider;

  public SearchTracker_Factory(Provider<AnalyticsEvents> adapterProvider, Provider<DetailStateSource> channelProvider) {
    this.adapterProvider = adapterProvider;
    this.channelProvider = channelProvider;
  }

  @Override
  public SearchTracker get() {
    // Both providers are read on every call, so whether the dependencies are shared or fresh is up
    // to those providers.
    return newInstance(adapterProvider.get(), channelProvider.get());
  }

  /**
   * Returns a new factory on every call; no instance is shared between callers.
   */
  public static SearchTracker_Factory create(Provider<AnalyticsEvents> adapterProvider,
      Provider<DetailStateSource> channelProvider) {
    return new SearchTracker_Factory(adapterProvider, channelProvider);
  }

  public static SearchTracker newInstance(AnalyticsEvents adapter, DetailStateSource channel) {
    return new SearchTracker(adapter, channel);
  }
}
