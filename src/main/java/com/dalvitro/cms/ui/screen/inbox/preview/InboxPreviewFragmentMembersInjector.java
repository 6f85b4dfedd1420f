package com.dalvitro.cms.ui.screen.inbox.preview;

import app.imageloading.ScreenWidthCalculator;

public final class InboxPreviewFragmentMembersInjector {
  private InboxPreviewFragmentMembersInjector() {
  }

  /**
   * Sets the fragment's action adapter.
   */
  public static void injectPresenter(InboxPreviewFragment instance, ActionAdapter adapter) {
    instance.adapter = adapter;
  }

  /**
   * Sets the fragment's screen width calculator.
   */
  public static void injectTracker(InboxPreviewFragment instance, ScreenWidthCalculator imageUtil) {
    instance.imageUtil = imageUtil;
  }
}
