/*
 * Dagger Factory for DefaultInboxNavigator: create() returns one shared factory object, while
 * newInstance() and get() construct navigators.
 */
package navigation;

import app.inbox.navigation.DefaultInboxNavigator;

import dagger.internal.Factory;

/**
 * Builds a new DefaultInboxNavigator on every get(); it takes no inputs.
 */
public final class DefaultInboxNavigatorFactory implements Factory<DefaultInboxNavigator> {
  @Override
  public DefaultInboxNavigator get() {
    return newInstance();
  }

  public static DefaultInboxNavigatorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultInboxNavigator newInstance() {
    return new DefaultInboxNavigator();
  }

  /**
   * The nested holder defers building the shared factory until create() first touches it, and JVM
   * class initialisation makes that happen once.
   */
  private static final class InstanceHolder {
    private static final DefaultInboxNavigatorFactory INSTANCE = new DefaultInboxNavigatorFactory();
  }
}
