/*
 * Declares a Dagger Android injector for VoucherInfoDialogFragment, together with the nested
 * factory type Dagger uses to create it.
 */
package com.dalvitro.gateway.ui.presentation.screen.pdp;

import com.dalvitro.gateway.ui.presentation.screen.pdp.voucher.VoucherInfoDialogFragment;

import dagger.android.AndroidInjector;

public interface PdpVoucherSubcomponent extends AndroidInjector<VoucherInfoDialogFragment> {
  interface Builder extends AndroidInjector.Factory<VoucherInfoDialogFragment> {}
}
