/*
 * create() returns one shared factory that is built lazily through the holder below. The
 * PromoTrackingEvents it returns are never reused between calls.
 */
package app.tracking.events;

import dagger.internal.Factory;

/**
 * Takes no providers; each get() constructs a new PromoTrackingEvents.
 */
public final class CatalogEventSourceFactory implements Factory<PromoTrackingEvents> {
  @Override
  public PromoTrackingEvents get() {
    return newInstance();
  }

  public static CatalogEventSourceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PromoTrackingEvents newInstance() {
    return new PromoTrackingEvents();
  }

  /**
   * Loading this nested class on the first create() call creates INSTANCE once, even when several
   * threads call at the same time.
   */
  private static final class InstanceHolder {
    private static final CatalogEventSourceFactory INSTANCE = new CatalogEventSourceFactory();
  }
}
