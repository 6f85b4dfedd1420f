/*
 * Setters for three BaseAccountMenuFragment fields, each writing one value and doing nothing else.
 * Field names do not follow the types. The ContentRepository lands in buildContext and the
 * WebViewPageLinksManager in webViewPageLinkRepository, which matters when searching the fragment
 * for where these values are read.
 */
package com.dalvitro.gateway.ui.presentation.screen.profile;

import com.dalvitro.android.data.repositories.StoresRepository;
import com.dalvitro.common.content.ContentRepository;
import com.dalvitro.gateway.manager.webview.link.WebViewPageLinksManager;

public final class ProfileInjector {

  public static void injectContent(BaseAccountMenuFragment baseAccountMenuFragment,
      ContentRepository contentRepository) {
    baseAccountMenuFragment.buildContext = contentRepository;
  }

  public static void injectStoresRepository(BaseAccountMenuFragment baseAccountMenuFragment,
      StoresRepository storesRepository) {
    baseAccountMenuFragment.storesRepository = storesRepository;
  }

  public static void injectWebViewLinkHandler(BaseAccountMenuFragment baseAccountMenuFragment,
      WebViewPageLinksManager webViewPageLinksManager) {
    baseAccountMenuFragment.webViewPageLinkRepository = webViewPageLinksManager;
  }
}
