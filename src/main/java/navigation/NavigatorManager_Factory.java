/*
 * Dagger Factory for NavigatorManager; each get() returns a new, empty manager, so navigators put
 * into one are not seen by another.
 */
package navigation;

import dagger.internal.Factory;

/**
 * Takes no providers; each get() constructs a new NavigatorManager.
 */
public final class NavigatorManager_Factory implements Factory<NavigatorManager> {
  @Override
  public NavigatorManager get() {
    return newInstance();
  }

  /**
   * Hands out the single, lazily built factory object.
   */
  public static NavigatorManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NavigatorManager newInstance() {
    return new NavigatorManager();
  }

  private static final class InstanceHolder {
    private static final NavigatorManager_Factory INSTANCE = new NavigatorManager_Factory();
  }
}
