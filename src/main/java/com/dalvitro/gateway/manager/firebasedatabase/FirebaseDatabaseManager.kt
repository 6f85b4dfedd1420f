/*
 * Reads marketplace links and web view page links from the Firebase Realtime Database and caches
 * each one with the domain locale code it was loaded for. Each find method fetches again when its
 * cache is empty or the app's domain locale has changed. When nothing was loaded, it falls back to
 * an empty default object.
 */
package com.dalvitro.gateway.manager.firebasedatabase

import app.config4.WebViewPageLinks
import com.google.firebase.database.FirebaseDatabase
import com.dalvitro.android.domain.entity.firebase.MarketplaceLinks
import com.dalvitro.android.domain.mapper.FirebaseDatabaseManagerMapping
import com.dalvitro.android.domain.repository.locale.LocaleRepository
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.suspendCancellableCoroutine
import logging.Logger2

class FirebaseDatabaseManager(
        private val firebaseDb: FirebaseDatabase,
        private val localeRepository: LocaleRepository,
        private val mapping: FirebaseDatabaseManagerMapping
) : WebViewPagesProvider {

    /**
     * Null means not loaded yet or the last fetch gave nothing, and either case triggers a fetch
     * on the next call.
     */
    private var marketplaceLinks: MarketplaceLinks? = null
    private var webViewPageLinks: WebViewPageLinks? = null

    // Domain locale code the cached marketplace links were loaded for
    private var locale: String? = null

    // Domain locale code the cached web view page links were loaded for
    private var webViewPagesLocale: String? = null

    suspend fun findMarketplaceLinks(): MarketplaceLinks {
        // Example: links cached for "de" while the app is now on "fr" makes the codes differ, so
        // the links are fetched again from the new locale's node.
        if(marketplaceLinks == null || locale != readDomainLocaleCode()) {
            marketplaceLinks = fetchMarketplaceLinks()
        }
        // A null fetch result replaces any earlier cache, so the default is returned and the next
        // call tries again.
        return marketplaceLinks ?: MarketplaceLinks()
    }

    private suspend fun fetchMarketplaceLinks(): MarketplaceLinks? {
        return suspendCoroutine { continuation ->
            val docRef = firebaseDb.reference.child("marketplace").child(readDomainLocaleCode()).get()
            docRef.addOnSuccessListener { document ->
                if (document.value != null) {
                    (document.value as? HashMap<String, Any>)?.let {
                        locale = readDomainLocaleCode()
                        val marketplace = mapping.mapToMarketplaceLinks(it)
                        continuation.resume(marketplace)
                    }
                } else {
                    continuation.resume(null)
                }
            }.addOnFailureListener { exception ->
                Logger2.error("Error getting documents. $exception")
                // Errors are logged and turned into a null result instead of being thrown.
                continuation.resume(null)
            }
        }
    }

    override suspend fun findWebViewPages(): WebViewPageLinks {
        if(webViewPageLinks == null || webViewPagesLocale != readDomainLocaleCode()) {
            webViewPageLinks = fetchWebViewPages()
        }
        return webViewPageLinks ?: WebViewPageLinks()
    }

    private suspend fun fetchWebViewPages(): WebViewPageLinks? {
        return suspendCancellableCoroutine { continuation ->
            val docRef = firebaseDb.reference.child("webview-pages").get()
            docRef.addOnSuccessListener { document ->
                (document.value as? Map<String, Any>)?.let {
                    webViewPagesLocale = readDomainLocaleCode()
                    val webviewPages = mapping.mapToWebViewPageLinks(it)
                    continuation.resume(webviewPages)
                } ?: run {
                    continuation.resume(null)
                }
            }.addOnFailureListener { exception ->
                Logger2.warn("Error getting webviewpage documents. $exception")
                continuation.resume(null)
            }
        }
    }

    /**
     * Falls back to an empty code when no domain locale is set.
     */
    private fun readDomainLocaleCode(): String {
        return localeRepository.getAppDomainLocale()?.code ?: ""
    }
}
