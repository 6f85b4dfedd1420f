package app.viewmodel;

import com.dalvitro.catalog.ui.screen.giftcard.GiftCardFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger injector for GiftCardFragment. Factory is the factory that creates it.
 */
public interface GiftCardFragmentInjector extends AndroidInjector<GiftCardFragment> {
  interface Factory extends AndroidInjector.Factory<GiftCardFragment> {}
}
