/*
 * Dagger Android injector for DeleteAccountFragment; its Builder is the factory that produces this
 * injector.
 */
package com.dalvitro.account.ui.screen;

import com.dalvitro.account.ui.screen.delete.DeleteAccountFragment;

import dagger.android.AndroidInjector;

public interface DeleteFragmentSubcomponent extends AndroidInjector<DeleteAccountFragment> {
  interface Builder extends AndroidInjector.Factory<DeleteAccountFragment> {}
}
