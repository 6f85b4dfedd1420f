/*
 * Dagger Factory for FragmentFactoryManager; since each get() builds a new manager, sharing one
 * registry of installed factories depends on the component's scoping.
 */
package navigation;

import dagger.internal.Factory;

/**
 * Takes no providers; each get() constructs a new FragmentFactoryManager.
 */
public final class FragmentFactoryManager_Factory implements Factory<FragmentFactoryManager> {
  @Override
  public FragmentFactoryManager get() {
    return newInstance();
  }

  public static FragmentFactoryManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FragmentFactoryManager newInstance() {
    return new FragmentFactoryManager();
  }

  /**
   * The holder's static field is set on the first create() call and reused after.
   */
  private static final class InstanceHolder {
    private static final FragmentFactoryManager_Factory INSTANCE = new FragmentFactoryManager_Factory();
  }
}
