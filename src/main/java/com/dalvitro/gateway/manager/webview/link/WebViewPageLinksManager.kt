package com.dalvitro.gateway.manager.webview.link

import app.config4.WebViewPageLinks
import com.dalvitro.android.util.apollo.toCountryCode
import com.dalvitro.gateway.manager.firebasedatabase.WebViewPagesProvider
import type.Locale2
import locale.AppLocale

/**
 * This class stores the webview URLs and adds the current country or language to it if needed
 */
class WebViewPageLinksManager(
  private val firebaseDatabaseManager: WebViewPagesProvider
) {
  /**
   * This is set only by loadWebViewPages, so every getter throws
   * UninitializedPropertyAccessException until that has completed.
   */
  private lateinit var webViewPageLinks: WebViewPageLinks

  fun getTermsLink(locale: AppLocale) = webViewPageLinks.addresses
    .appendLocalePathToWebViewLink(locale)

  fun getImprintLink(locale: AppLocale) =webViewPageLinks.notifications.
    appendLocalePathToWebViewLink(locale)

  fun getPrivacyLink(locale: AppLocale) = webViewPageLinks.giftcardCheckout
    .appendLocalePathToWebViewLink(locale)

  fun getShippingLink(locale: AppLocale) = webViewPageLinks.orders
    .appendLocalePathToWebViewLink(locale)

  /**
   * Locales without an entry get an empty prefix and the link is returned unchanged; for example
   * FR_BE turns "/terms" into "/fr/terms".
   */
  private fun String.appendLocalePathToWebViewLink(locale: AppLocale) =
    (pathPrefixByLocale[locale.toCountryCode()] ?: "") + this

  suspend fun loadWebViewPages() {
    webViewPageLinks = firebaseDatabaseManager.findWebViewPages()
  }

  companion object {
    /**
     * Mapping which contains the prefixes which should be added to the URL / route based on Locale.
     */
    @Deprecated("Not used any longer")
    private val pathPrefixByLocale =
      mapOf(
        Locale2.DE_CH to "/de",
        Locale2.FR_CH to "/fr",
        Locale2.FR_BE to "/fr",
        Locale2.NL_BE to "/nl"
      )
  }
}
