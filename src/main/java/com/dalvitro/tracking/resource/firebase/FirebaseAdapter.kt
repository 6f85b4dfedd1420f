/*
 * Declares an analytics adapter contract covering events, purchases, screen names and user
 * properties, plus locale and user state; the interface fixes no call order.
 */
package com.dalvitro.tracking.resource.firebase

import analytics.AppEvent
import android.os.Bundle
import app.model.UserAccount
import java.util.Locale

interface FirebaseAdapter {

    val locale: Locale
    var user: UserAccount?
    val userId: String
    /**
     * Kotlin evaluates the default per call, so each call without a bundle gets a fresh empty
     * Bundle.
     */
    fun trackEvent(name: String, bundle: Bundle = Bundle(), sendImmediately: Boolean = false)
    fun trackPurchase(transactionId: String)
    fun setScreenName(screenName: String)
    fun setUserProperty(key: String, value: String)
    fun registerConsentListener(onEvent: AppEvent)
    fun setSessionParameter(key: String, description: String)
    fun getLocalizedName(code: String): String?

}
