package com.dalvitro.cms.ui.screen.inbox;

import dagger.android.AndroidInjector;

/**
 * Dagger injector for InboxOptionDialogFragment. Builder is the factory that creates it.
 */
public interface InboxDetailFragmentSubcomponent extends AndroidInjector<InboxOptionDialogFragment> {
  interface Builder extends AndroidInjector.Factory<InboxOptionDialogFragment> {}
}
