/*
 * create() always returns the same factory, held lazily in the nested holder. Each
 * WishListTrackingViewModel it returns is a separate new object that is never reused.
 */
package app.tracking.events;

import dagger.internal.Factory;

/**
 * Takes no providers; each get() constructs a new WishListTrackingViewModel.
 */
public final class WishListEventSourceFactory implements Factory<WishListTrackingViewModel> {
  @Override
  public WishListTrackingViewModel get() {
    return newInstance();
  }

  public static WishListEventSourceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WishListTrackingViewModel newInstance() {
    return new WishListTrackingViewModel();
  }

  /**
   * The JVM initialises this class once, when create() first reads INSTANCE, even when several
   * threads call together.
   */
  private static final class InstanceHolder {
    private static final WishListEventSourceFactory INSTANCE = new WishListEventSourceFactory();
  }
}
