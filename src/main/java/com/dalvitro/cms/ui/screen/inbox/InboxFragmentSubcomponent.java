package com.dalvitro.cms.ui.screen.inbox;

import dagger.android.AndroidInjector;

/**
 * Dagger injector for InboxFragment. Builder is the factory that creates it.
 */
public interface InboxFragmentSubcomponent extends AndroidInjector<InboxFragment> {
  interface Builder extends AndroidInjector.Factory<InboxFragment> {}
}
