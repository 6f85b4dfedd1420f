package com.dalvitro.gateway.manager.webview.link;

import com.dalvitro.gateway.manager.firebasedatabase.WebViewPagesProvider;

import hp.e_2;

public final class LinkManager_Factory implements e_2<WebViewPageLinksManager> {
  private final rq.a_2<WebViewPagesProvider> webViewPagesProvider;

  public LinkManager_Factory(rq.a_2<WebViewPagesProvider> webViewPagesProvider) {
    this.webViewPagesProvider = webViewPagesProvider;
  }

  public static LinkManager_Factory create(rq.a_2<WebViewPagesProvider> webViewPagesProvider) {
    return new LinkManager_Factory(webViewPagesProvider);
  }

  public static WebViewPageLinksManager newInstance(WebViewPagesProvider webViewPagesProvider) {
    return new WebViewPageLinksManager(webViewPagesProvider);
  }

  /**
   * Reads the pages provider from its source on every call and wraps it in a new
   * WebViewPageLinksManager; nothing is kept between calls.
   */
  @Override
  public WebViewPageLinksManager get() {
    return newInstance(webViewPagesProvider.get());
  }
}
