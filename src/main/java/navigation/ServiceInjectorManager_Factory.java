/*
 * Dagger factory for ServiceInjectorManager: create() hands out one shared factory, while get()
 * and newInstance() build a fresh manager on each call.
 */
package navigation;

import dagger.internal.Factory;

/**
 * Takes no providers; each get() constructs a new ServiceInjectorManager.
 */
public final class ServiceInjectorManager_Factory implements Factory<ServiceInjectorManager> {
  @Override
  public ServiceInjectorManager get() {
    return newInstance();
  }

  public static ServiceInjectorManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ServiceInjectorManager newInstance() {
    return new ServiceInjectorManager();
  }

  /**
   * Holder idiom: the JVM initializes INSTANCE once, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final ServiceInjectorManager_Factory INSTANCE = new ServiceInjectorManager_Factory();
  }
}
