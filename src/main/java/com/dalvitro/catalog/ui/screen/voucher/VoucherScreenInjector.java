/*
 * Static setters that assign a VoucherManagerFragment's fields for the view-model factory,
 * navigation coordinator, event router and hook manager. Each writes its field directly with no
 * null check, so the fields must be visible from this package and are overwritten on repeat calls.
 */
package com.dalvitro.catalog.ui.screen.voucher;

import app.navigation.NavigationCoordinator;
import app.tracking.EventIntentRouter;
import com.dalvitro.common.manager.HookManager;

public final class VoucherScreenInjector {
  public static void injectPresenterFactory(VoucherManagerFragment instance,
      VoucherManagerViewModelFactory.Factory presenterFactory) {
    instance.assistedFactory = presenterFactory;
  }

  public static void injectNavigator(VoucherManagerFragment instance,
      NavigationCoordinator navigator) {
    instance.coordinator = navigator;
  }

  public static void injectInteractor(VoucherManagerFragment instance,
      EventIntentRouter interactor) {
    instance.eventTracker = interactor;
  }

  public static void injectManager(VoucherManagerFragment instance, HookManager manager) {
    instance.hookManager = manager;
  }
}
