/*
 * Writes the given AccountNavigator into the accountCoordinator field of a
 * VoucherInfoDialogFragment, with no other effect.
 */
package com.dalvitro.gateway.ui.presentation.screen.pdp.voucher;

import ui.AccountNavigator;

public final class VoucherInjector {
  public static void injectVoucherUi(VoucherInfoDialogFragment voucherInfoDialogFragment,
      AccountNavigator accountCoordinator) {
    voucherInfoDialogFragment.accountCoordinator = accountCoordinator;
  }
}
