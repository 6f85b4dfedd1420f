/*
 * Dagger factory for an AnalyticsEventSender that needs no dependencies; every caller of create
 * gets the same factory object.
 */
package tracker;

import app.tracking4.AnalyticsEventSender;

import dagger.internal.Factory;

/**
 * Takes no providers; each get() constructs a new AnalyticsEventSender.
 */
public final class AnalyticsEventSender_Factory implements Factory<AnalyticsEventSender> {
  @Override
  public AnalyticsEventSender get() {
    return newInstance();
  }

  public static AnalyticsEventSender_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AnalyticsEventSender newInstance() {
    return new AnalyticsEventSender();
  }

  /**
   * The JVM initialises this holder class on first access, so INSTANCE is built once, lazily, on
   * the first create call.
   */
  private static final class InstanceHolder {
    private static final AnalyticsEventSender_Factory INSTANCE = new AnalyticsEventSender_Factory();
  }
}
