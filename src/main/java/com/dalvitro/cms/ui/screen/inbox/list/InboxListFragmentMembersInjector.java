/*
 * Static helper through which injection sets InboxListFragment's adapter field; the private
 * constructor keeps the class from being instantiated.
 */
package com.dalvitro.cms.ui.screen.inbox.list;

import ui.inbox.InboxAdapter;

public final class InboxListFragmentMembersInjector {
  private InboxListFragmentMembersInjector() {
  }

  /**
   * Sets the fragment's message adapter.
   */
  public static void injectAdapter(InboxListFragment instance, InboxAdapter adapter) {
    instance.adapter = adapter;
  }
}
