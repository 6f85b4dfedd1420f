package com.dalvitro.catalog.ui.screen.voucher;

import android.os.Bundle;

import analytics.FirebaseEventTracker;
import rq.a_2;

public final class VoucherPresenterProviderFactory {
  /**
   * Despite its name, this provider yields the VoucherUseCases holder, not a factory.
   */
  private final a_2<VoucherUseCases> presenterFactoryProvider;

  public VoucherPresenterProviderFactory(
      a_2<VoucherUseCases> presenterFactoryProvider) {
    this.presenterFactoryProvider = presenterFactoryProvider;
  }

  public static VoucherPresenterProviderFactory create(a_2<VoucherUseCases> presenterFactoryProvider) {
    return new VoucherPresenterProviderFactory(presenterFactoryProvider);
  }

  public static VoucherManagerViewModelFactory newInstance(VoucherUseCases presenterFactory,
      FirebaseEventTracker tracker, Bundle args) {
    return new VoucherManagerViewModelFactory(presenterFactory, tracker, args);
  }

  public VoucherManagerViewModelFactory createPresenter(FirebaseEventTracker tracker,
      Bundle args) {
    // The holder is taken from its provider on each call; tracker and args are passed through
    // unchanged.
    return newInstance(presenterFactoryProvider.get(), tracker, args);
  }
}
