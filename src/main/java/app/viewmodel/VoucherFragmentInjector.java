package app.viewmodel;

import com.dalvitro.catalog.ui.screen.voucher.VoucherManagerFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger injector for VoucherManagerFragment. Factory is the factory that creates it.
 */
public interface VoucherFragmentInjector extends AndroidInjector<VoucherManagerFragment> {
  interface Factory extends AndroidInjector.Factory<VoucherManagerFragment> {}
}
