/*
 * create() always returns the same lazily built factory. Each FeedbackTrackingEvents it makes is
 * still a separate new object, so callers hold separate instances.
 */
package app.tracking.events;

import dagger.internal.Factory;

/**
 * Takes no providers; each get() constructs a new FeedbackTrackingEvents.
 */
public final class FeedbackEventSourceFactory implements Factory<FeedbackTrackingEvents> {
  @Override
  public FeedbackTrackingEvents get() {
    return newInstance();
  }

  public static FeedbackEventSourceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FeedbackTrackingEvents newInstance() {
    return new FeedbackTrackingEvents();
  }

  /**
   * This nested class is initialised once, on the first create() call, which makes INSTANCE a
   * single object shared by all callers.
   */
  private static final class InstanceHolder {
    private static final FeedbackEventSourceFactory INSTANCE = new FeedbackEventSourceFactory();
  }
}
