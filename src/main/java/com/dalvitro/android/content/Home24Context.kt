package com.dalvitro.android.content

import app.config4.AppDomainConfiguration
import app.config4.LegalPage
import app.config4.TrackingConsents
import app.ui.recycler.UrlPathExtractor
import com.dalvitro.android.Home24Application
import com.dalvitro.android.domain.exceptions.SignedTokenInvalidException
import com.dalvitro.android.manager.ConfigManager
import com.dalvitro.common.content.ContentRepository
import com.dalvitro.common.content.Domain
import com.dalvitro.common.content.RemoteConfiguration
import com.dalvitro.common.content.ScreenDetail
import locale.AppLocale

class Home24Context(private val app: Home24Application) : ContentRepository {

  override fun getCdnUrl(): String = app.applicationContext.packageName
  override fun setCdnUrl(crossDeviceHash: String){
    // If no market is set, the copy yields null and the hash is dropped.
    setMarket(getMarket()?.copy(crossDeviceHash= crossDeviceHash))
  }
  override fun getApiUrl(): String = app.home24Preferences.appBrandId.id

  private val manager: ConfigManager get() = app.appComponent.configManager()

  /**
   * An empty string is returned when no default endpoint exists.
   */
  override fun getBaseUrl(): String = manager.getEndPoint(null)?.baseUrl ?: ""

  override suspend fun fetchLegalPage(legalPageId: String): LegalPage {
    // When no page matches the id, an empty LegalPage is returned rather than null.
    return manager.fetchLegalPages().firstOrNull {(it.id == legalPageId)} ?: LegalPage()
  }

  override fun getScreenDetail(name: String): ScreenDetail = manager.getContent(name)

  override fun getLocale(): AppLocale = manager.getLocale()

  override fun getRemoteConfiguration(): RemoteConfiguration = manager.getConfig()

  override fun getUrl(id: String, absolute: Boolean): String {
    return buildUri(id, absolute)
  }

  override fun getWebViewUrl(id: String): String = getUrl(id, false)

  override fun getSite(): TrackingConsents {
    return app.home24Preferences.trackingConsents
  }

  /**
   * Refreshing the token re-runs the full manager initialisation and can throw
   * SignedTokenInvalidException.
   */
  @Throws(SignedTokenInvalidException::class)
  override suspend fun refreshSignedToken() {
    manager.initialise()
  }

  private fun buildUri(id: String?, absolute: Boolean): String {
    val level = manager.getEndPoint(id)

    // An empty string is returned when the endpoint for the id is missing or has no path.
    return if (level != null && level.path != null && absolute) {
      UrlPathExtractor.extractPath(level.baseUrl) + level.path
    } else if (level != null && level.path != null) {
      level.baseUrl + level.path
    } else ""
  }

  override fun getDomain(): Domain {
    return manager.getDomainForLocale()
  }
  override fun getMarket(): AppDomainConfiguration? {
    return consent
  }

  private var consent: AppDomainConfiguration? = null
  override fun setMarket(market: AppDomainConfiguration?) {
    consent = market
  }
  override fun setLocale(newLocale: AppLocale) {
    manager.updateLocale(newLocale)
    // A locale change clears the stored market, so getMarket returns null until setMarket is
    // called again.
    setMarket(null)
  }

  override fun isTrackingEnabled(): Boolean {
    return manager.isStaging()
  }

}
