/*
 * Dagger factory that makes CheckoutTracker instances. Each get() pulls one AnalyticsEvents and
 * one OptionsStateSource from its providers and hands them to newInstance. Callers that already
 * hold both dependencies can call newInstance directly.
 */
package tracker;

import app.tracking4.AnalyticsEvents;
import app.tracking4.CheckoutTracker;
import state.OptionsStateSource;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a CheckoutTracker from two providers. Each get() constructs a new one.
 */
public final class CheckoutTracker_Factory implements Factory<CheckoutTracker> {
  private final Provider<AnalyticsEvents> adapterProvider;

  private final Provider<OptionsStateSource> channelProvider;

  public CheckoutTracker_Factory(Provider<AnalyticsEvents> adapterProvider, Provider<OptionsStateSource> channelProvider) {
    this.adapterProvider = adapterProvider;
    this.channelProvider = channelProvider;
  }

  @Override
  public CheckoutTracker get() {
    // Both providers are read on every call, so whether the dependencies are shared or fresh is up
    // to those providers.
    return newInstance(adapterProvider.get(), channelProvider.get());
  }

  /**
   * Returns a new factory on every call; no instance is shared between callers.
   */
  public static CheckoutTracker_Factory create(Provider<AnalyticsEvents> adapterProvider,
      Provider<OptionsStateSource> channelProvider) {
    return new CheckoutTracker_Factory(adapterProvider, channelProvider);
  }

  public static CheckoutTracker newInstance(AnalyticsEvents adapter, OptionsStateSource channel) {
    return new CheckoutTracker(adapter, channel);
  }
}
