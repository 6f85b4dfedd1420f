/*
 * Dagger factory for UrlOpener: create() returns one shared factory held in a lazily loaded holder
 * class, while each get() builds a fresh opener.
 */
package navigation3;

import dagger.internal.Factory;

/**
 * Takes no providers; each get() constructs a new UrlOpener.
 */
public final class UrlOpenerFactory implements Factory<UrlOpener> {
  @Override
  public UrlOpener get() {
    return newInstance();
  }

  public static UrlOpenerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UrlOpener newInstance() {
    return new UrlOpener();
  }

  private static final class InstanceHolder {
    private static final UrlOpenerFactory INSTANCE = new UrlOpenerFactory();
  }
}
