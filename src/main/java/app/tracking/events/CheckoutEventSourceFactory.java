/*
 * create() always yields the same factory, built lazily by the holder below. newInstance() and
 * get() still return a separate CheckoutTrackingEvents on every call.
 */
package app.tracking.events;

import dagger.internal.Factory;

/**
 * Takes no providers; each get() constructs a new CheckoutTrackingEvents.
 */
public final class CheckoutEventSourceFactory implements Factory<CheckoutTrackingEvents> {
  @Override
  public CheckoutTrackingEvents get() {
    return newInstance();
  }

  public static CheckoutEventSourceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CheckoutTrackingEvents newInstance() {
    return new CheckoutTrackingEvents();
  }

  /**
   * The JVM runs this initialiser once, at the first access through create(), even when threads
   * race.
   */
  private static final class InstanceHolder {
    private static final CheckoutEventSourceFactory INSTANCE = new CheckoutEventSourceFactory();
  }
}
