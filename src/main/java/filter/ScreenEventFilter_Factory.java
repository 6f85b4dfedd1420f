/*
 * Dagger Factory for ScreenEventFilter; callers reach one shared factory object through create().
 */
package filter;

import app.inbox.ScreenEventFilter;

import dagger.internal.Factory;

/**
 * Takes no providers; each get() constructs a new ScreenEventFilter.
 */
public final class ScreenEventFilter_Factory implements Factory<ScreenEventFilter> {
  @Override
  public ScreenEventFilter get() {
    return newInstance();
  }

  /**
   * Always returns the same holder instance; the factory has no fields, so sharing it carries no
   * state between callers.
   */
  public static ScreenEventFilter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ScreenEventFilter newInstance() {
    return new ScreenEventFilter();
  }

  private static final class InstanceHolder {
    private static final ScreenEventFilter_Factory INSTANCE = new ScreenEventFilter_Factory();
  }
}
