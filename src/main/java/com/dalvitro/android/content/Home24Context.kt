/*
 * Implements ContentRepository by delegating to the application's preferences and its
 * ConfigManager, which is looked up again from the app component on every access. Endpoint-based
 * URLs go through buildUri, and market is held in a private field that setting locale clears.
 */
package com.dalvitro.android.content

import app.config4.AppDomainConfiguration
import app.config4.LegalPage
import app.config4.TrackingConsents
import app.ui.recycler.extractPath
import com.dalvitro.android.Home24Application
import com.dalvitro.android.domain.exceptions.SignedTokenInvalidException
import com.dalvitro.android.manager.ConfigManager
import com.dalvitro.common.content.ContentRepository
import com.dalvitro.common.content.Domain
import com.dalvitro.common.content.RemoteConfiguration
import com.dalvitro.common.content.ScreenDetail
import locale.AppLocale

class Home24Context(private val app: Home24Application) : ContentRepository {

  override var cdnUrl: String
    get() = app.applicationContext.packageName
    set(crossDeviceHash) {
      market = market?.copy(crossDeviceHash= crossDeviceHash)
    }
  override val apiUrl: String get() = app.home24Preferences.appBrandId.id

  private val manager: ConfigManager get() = app.appComponent.appManager

  /**
   * An unknown endpoint yields an empty string rather than null.
   */
  override val baseUrl: String get() = manager.getEndPoint(null)?.baseUrl ?: ""

  override suspend fun fetchLegalPage(legalPageId: String): LegalPage {
    // Falls back to an empty LegalPage() when no fetched page has the requested id.
    return manager.fetchLegalPages().firstOrNull {(it.id == legalPageId)} ?: LegalPage()
  }

  override fun getScreenDetail(name: String): ScreenDetail? = manager.getContent(name)

  override var locale: AppLocale
    get() = manager.getLocale()
    set(newLocale) {
      manager.updateLocale(newLocale)
      // A locale change clears the stored market, so market reads null until it is set
      // again.
      market = null
    }

  override val remoteConfiguration: RemoteConfiguration get() = manager.getConfig()

  override fun getUrl(id: String, absolute: Boolean): String {
    return buildUri(id, absolute)
  }

  /**
   * Web views always get the non-absolute form from buildUri.
   */
  override fun getWebViewUrl(id: String): String = getUrl(id, false)

  override val site: TrackingConsents
    get() = app.home24Preferences.trackingConsents

  @Throws(SignedTokenInvalidException::class)
  override suspend fun refreshSignedToken() {
    manager.initialise()
  }

  private fun buildUri(id: String?, absolute: Boolean): String {
    val level = manager.getEndPoint(id)

    // Both branches need an endpoint with a path. The absolute form joins extractPath of the base
    // URL with the path, the other form prefixes the raw base URL, and any missing piece yields an
    // empty string.
    return if (level != null && level.path != null && absolute) {
      level.baseUrl.extractPath() + level.path
    } else if (level != null && level.path != null) {
      level.baseUrl + level.path
    } else ""
  }

  override val domain: Domain?
    get() = manager.getDomainForLocale()

  private var consent: AppDomainConfiguration? = null
  override var market: AppDomainConfiguration?
    get() = consent
    set(market) {
      consent = market
    }

  override val isTrackingEnabled: Boolean
    get() = manager.isStaging

}
