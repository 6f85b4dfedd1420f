/*
 * Dagger factory for ConsentTracker, whose constructor takes no arguments. create() returns one
 * shared factory held in a lazily loaded holder class, while get() still builds a new tracker on
 * each call.
 */
package consent;

import tracking2.ConsentTracker;

import dagger.internal.Factory;

/**
 * Takes no providers; each get() constructs a new ConsentTracker.
 */
public final class ConsentTracker_Factory implements Factory<ConsentTracker> {
  @Override
  public ConsentTracker get() {
    return newInstance();
  }

  public static ConsentTracker_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConsentTracker newInstance() {
    return new ConsentTracker();
  }

  private static final class InstanceHolder {
    private static final ConsentTracker_Factory INSTANCE = new ConsentTracker_Factory();
  }
}
