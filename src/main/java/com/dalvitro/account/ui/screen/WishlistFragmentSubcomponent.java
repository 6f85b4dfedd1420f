/*
 * Dagger Android injector for WishListFragment; its Builder is the factory that produces it.
 */
package com.dalvitro.account.ui.screen;

import com.dalvitro.account.ui.screen.wishlist.WishListFragment;

import dagger.android.AndroidInjector;

public interface WishlistFragmentSubcomponent extends AndroidInjector<WishListFragment> {
  interface Builder extends AndroidInjector.Factory<WishListFragment> {}
}
