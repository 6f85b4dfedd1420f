/*
 * Dagger factory that builds a WebViewPageLinksManager: the field named webViewPagesProvider is a
 * javax Provider wrapping a WebViewPagesProvider, and get() resolves it before calling
 * newInstance.
 */
package com.dalvitro.gateway.manager.webview.link;

import com.dalvitro.gateway.manager.firebasedatabase.WebViewPagesProvider;

import dagger.internal.Factory;

public final class LinkManager_Factory implements Factory<WebViewPageLinksManager> {
  private final javax.inject.Provider<WebViewPagesProvider> webViewPagesProvider;

  public LinkManager_Factory(javax.inject.Provider<WebViewPagesProvider> webViewPagesProvider) {
    this.webViewPagesProvider = webViewPagesProvider;
  }

  public static LinkManager_Factory create(javax.inject.Provider<WebViewPagesProvider> webViewPagesProvider) {
    return new LinkManager_Factory(webViewPagesProvider);
  }

  /**
   * Each call constructs a new manager, and nothing is cached.
   */
  public static WebViewPageLinksManager newInstance(WebViewPagesProvider webViewPagesProvider) {
    return new WebViewPageLinksManager(webViewPagesProvider);
  }

  @Override
  public WebViewPageLinksManager get() {
    return newInstance(webViewPagesProvider.get());
  }
}
