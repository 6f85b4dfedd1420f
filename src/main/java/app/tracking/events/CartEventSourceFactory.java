/*
 * create() always returns the same factory, which the holder class creates lazily. Every
 * CartTrackingEvents it returns is a separate new object.
 */
package app.tracking.events;

import dagger.internal.Factory;

/**
 * Takes no providers; each get() constructs a new CartTrackingEvents.
 */
public final class CartEventSourceFactory implements Factory<CartTrackingEvents> {
  @Override
  public CartTrackingEvents get() {
    return newInstance();
  }

  public static CartEventSourceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CartTrackingEvents newInstance() {
    return new CartTrackingEvents();
  }

  /**
   * The JVM initialises this holder once, on the first create() call, so all callers share one
   * INSTANCE.
   */
  private static final class InstanceHolder {
    private static final CartEventSourceFactory INSTANCE = new CartEventSourceFactory();
  }
}
