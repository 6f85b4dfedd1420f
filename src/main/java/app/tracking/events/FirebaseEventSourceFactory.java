/*
 * create() always returns one shared factory from the holder below. Each call to get() or
 * newInstance() still builds a separate FirebaseEventsViewModel.
 */
package app.tracking.events;

import dagger.internal.Factory;

/**
 * Takes no providers; each get() constructs a new FirebaseEventsViewModel.
 */
public final class FirebaseEventSourceFactory implements Factory<FirebaseEventsViewModel> {
  @Override
  public FirebaseEventsViewModel get() {
    return newInstance();
  }

  public static FirebaseEventSourceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseEventsViewModel newInstance() {
    return new FirebaseEventsViewModel();
  }

  /**
   * Initialising the holder on the first create() call builds INSTANCE exactly once, even when
   * threads call at the same time.
   */
  private static final class InstanceHolder {
    private static final FirebaseEventSourceFactory INSTANCE = new FirebaseEventSourceFactory();
  }
}
