/*
 * create() reuses a single factory that the holder below creates lazily. Every get() or
 * newInstance() call still builds a separate VoucherTrackingViewModel.
 */
package app.tracking.events;

import dagger.internal.Factory;

/**
 * Takes no providers; each get() constructs a new VoucherTrackingViewModel.
 */
public final class VoucherEventSourceFactory implements Factory<VoucherTrackingViewModel> {
  @Override
  public VoucherTrackingViewModel get() {
    return newInstance();
  }

  public static VoucherEventSourceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VoucherTrackingViewModel newInstance() {
    return new VoucherTrackingViewModel();
  }

  /**
   * The nested class is initialised on the first create() call, so INSTANCE is built once even
   * when threads race.
   */
  private static final class InstanceHolder {
    private static final VoucherEventSourceFactory INSTANCE = new VoucherEventSourceFactory();
  }
}
