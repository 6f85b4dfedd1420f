/*
 * create() returns a single shared factory held in the nested holder. Each AccountTrackingEvents
 * it produces is still a separate object.
 */
package app.tracking.events;

import dagger.internal.Factory;

/**
 * Takes no providers; each get() constructs a new AccountTrackingEvents.
 */
public final class AuthEventSourceFactory implements Factory<AccountTrackingEvents> {
  @Override
  public AccountTrackingEvents get() {
    return newInstance();
  }

  public static AuthEventSourceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AccountTrackingEvents newInstance() {
    return new AccountTrackingEvents();
  }

  /**
   * Class initialisation runs once, at the first create() call, so INSTANCE is built exactly once
   * even under concurrent calls.
   */
  private static final class InstanceHolder {
    private static final AuthEventSourceFactory INSTANCE = new AuthEventSourceFactory();
  }
}
