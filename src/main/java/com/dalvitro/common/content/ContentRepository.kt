/*
 * Declares the content source: writable locale, market and CDN URL, URL builders, legal page and
 * screen detail lookups, tracking state and remote configuration.
 */
package com.dalvitro.common.content

import app.config4.AppDomainConfiguration
import app.config4.LegalPage
import app.config4.TrackingConsents
import locale.AppLocale
import com.dalvitro.android.domain.exceptions.SignedTokenInvalidException

interface ContentRepository {

    var locale: AppLocale
    var market: AppDomainConfiguration?
    var cdnUrl :String

    val isTrackingEnabled: Boolean
    @Throws(SignedTokenInvalidException::class)
    suspend fun refreshSignedToken()
    suspend fun fetchLegalPage(legalPageId: String): LegalPage
    fun getUrl(id: String, absolute: Boolean): String
    fun getWebViewUrl(id: String): String
    fun getScreenDetail(name: String): ScreenDetail?

    val baseUrl: String
    val apiUrl: String
    val site: TrackingConsents
    val domain: Domain?
    val remoteConfiguration: RemoteConfiguration

}
