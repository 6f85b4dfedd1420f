/*
 * create() hands back one shared factory that is held lazily in the nested holder. The
 * AppTrackingEvents objects it produces are never shared between calls.
 */
package app.tracking.events;

import dagger.internal.Factory;

/**
 * Takes no providers; each get() constructs a new AppTrackingEvents.
 */
public final class AppEventSourceFactory implements Factory<AppTrackingEvents> {
  @Override
  public AppTrackingEvents get() {
    return newInstance();
  }

  public static AppEventSourceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppTrackingEvents newInstance() {
    return new AppTrackingEvents();
  }

  /**
   * The JVM initialises this nested class once, on the first create() call, even when threads
   * race.
   */
  private static final class InstanceHolder {
    private static final AppEventSourceFactory INSTANCE = new AppEventSourceFactory();
  }
}
