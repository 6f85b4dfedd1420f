package com.dalvitro.cms.ui.screen.inbox;

import com.dalvitro.cms.ui.screen.inbox.preview.InboxPreviewFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger injector for InboxPreviewFragment. Builder is the factory that creates it.
 */
public interface InboxPreviewFragmentSubcomponent extends AndroidInjector<InboxPreviewFragment> {
  interface Builder extends AndroidInjector.Factory<InboxPreviewFragment> {}
}
