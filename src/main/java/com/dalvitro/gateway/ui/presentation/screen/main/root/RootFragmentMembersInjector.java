/*
 * Static setter that puts the injected ContentRepository into MainRootFragment's buildContext
 * field, replacing any earlier value.
 */
package com.dalvitro.gateway.ui.presentation.screen.main.root;

import com.dalvitro.common.content.ContentRepository;

public final class RootFragmentMembersInjector {
  public static void setContentManager(MainRootFragment instance,
      ContentRepository contentManager) {
    instance.buildContext = contentManager;
  }
}
