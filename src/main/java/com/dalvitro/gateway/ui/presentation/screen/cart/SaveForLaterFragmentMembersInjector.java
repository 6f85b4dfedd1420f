/*
 * Static setter that writes the injected save-for-later manager directly into
 * SaveForLaterFragment's field, replacing any earlier value.
 */
package com.dalvitro.gateway.ui.presentation.screen.cart;

import com.dalvitro.gateway.manager.saveForLater.SaveForLaterManager;

public final class SaveForLaterFragmentMembersInjector {
  public static void setSaveForLaterManager(SaveForLaterFragment instance,
      SaveForLaterManager saveForLaterManager) {
    instance.saveForLaterManager = saveForLaterManager;
  }
}
