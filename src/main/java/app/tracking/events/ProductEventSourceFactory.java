/*
 * create() always hands out one factory, created lazily through the holder below. Each
 * ProductListTrackingViewModel it produces is new, and none is kept or reused.
 */
package app.tracking.events;

import dagger.internal.Factory;

/**
 * Takes no providers; each get() constructs a new ProductListTrackingViewModel.
 */
public final class ProductEventSourceFactory implements Factory<ProductListTrackingViewModel> {
  @Override
  public ProductListTrackingViewModel get() {
    return newInstance();
  }

  public static ProductEventSourceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProductListTrackingViewModel newInstance() {
    return new ProductListTrackingViewModel();
  }

  /**
   * The JVM initialises this holder once, on the first create() call, even under concurrent
   * access.
   */
  private static final class InstanceHolder {
    private static final ProductEventSourceFactory INSTANCE = new ProductEventSourceFactory();
  }
}
