package com.dalvitro.catalog.ui.screen.voucher;

import android.os.Bundle;

import analytics.FirebaseEventTracker;
import hp.f_2;
import hp.j_2;

public final class VoucherScreenFactory implements VoucherManagerViewModelFactory.Factory {
  private final VoucherPresenterProviderFactory presenterModule;

  VoucherScreenFactory(VoucherPresenterProviderFactory presenterModule) {
    this.presenterModule = presenterModule;
  }

  /**
   * Only the tracker and args vary per call; the VoucherUseCases dependency comes from
   * presenterModule.
   */
  @Override
  public VoucherManagerViewModelFactory createPresenter(FirebaseEventTracker tracker, Bundle args) {
    return presenterModule.createPresenter(tracker, args);
  }

  public static j_2<VoucherManagerViewModelFactory.Factory> create(
      VoucherPresenterProviderFactory presenterModule) {
    return f_2.a(new VoucherScreenFactory(presenterModule));
  }
}
