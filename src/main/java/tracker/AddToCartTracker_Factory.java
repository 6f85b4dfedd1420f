/*
 * Dagger factory that makes AddToCartTracker instances. Each get() pulls one AnalyticsEvents and
 * one ItemStateSource from its providers and hands them to newInstance. Callers that already hold
 * both dependencies can call newInstance directly.
 */
package tracker;

import app.tracking4.AnalyticsEvents;
import app.tracking4.AddToCartTracker;
import state.ItemStateSource;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a AddToCartTracker from two providers. Each get() constructs a new one.
 */
public final class AddToCartTracker_Factory implements Factory<AddToCartTracker> {
  private final Provider<AnalyticsEvents> adapterProvider;

  private final Provider<ItemStateSource> channelProvider;

  public AddToCartTracker_Factory(Provider<AnalyticsEvents> adapterProvider, Provider<ItemStateSource> channelProvider) {
    this.adapterProvider = adapterProvider;
    this.channelProvider = channelProvider;
  }

  @Override
  public AddToCartTracker get() {
    // Both providers are read on every call, so whether the dependencies are shared or fresh is up
    // to those providers.
    return newInstance(adapterProvider.get(), channelProvider.get());
  }

  /**
   * Returns a new factory on every call; no instance is shared, unlike
   * AnalyticsEventSender_Factory.create.
   */
  public static AddToCartTracker_Factory create(Provider<AnalyticsEvents> adapterProvider,
      Provider<ItemStateSource> channelProvider) {
    return new AddToCartTracker_Factory(adapterProvider, channelProvider);
  }

  public static AddToCartTracker newInstance(AnalyticsEvents adapter, ItemStateSource channel) {
    return new AddToCartTracker(adapter, channel);
  }
}
