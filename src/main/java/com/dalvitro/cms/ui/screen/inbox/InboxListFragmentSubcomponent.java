package com.dalvitro.cms.ui.screen.inbox;

import com.dalvitro.cms.ui.screen.inbox.list.InboxListFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger injector for InboxListFragment. Builder is the factory that creates it.
 */
public interface InboxListFragmentSubcomponent extends AndroidInjector<InboxListFragment> {
  interface Builder extends AndroidInjector.Factory<InboxListFragment> {}
}
