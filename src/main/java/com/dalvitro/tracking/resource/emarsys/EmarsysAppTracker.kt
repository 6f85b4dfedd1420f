/*
 * Sends marketing events to the Emarsys adapter in answer to the sources of eventChannel, which
 * subscribeToEvents pairs with the handlers here. Handlers read bundles, locales or range bounds
 * and call the adapter or its tracker. Install-campaign values parsed from a link are kept in
 * three fields and reused by the opt-in event, so they are only filled in that event when the
 * install link was handled first.
 */
package com.dalvitro.tracking.resource.emarsys

import android.content.Context
import android.net.Uri
import android.os.Bundle
import com.dalvitro.common.content.ContentRepository
import app.model.RangeBound
import tracking.AlteRiaOptInTrackingParams
import com.dalvitro.tracking.util.ChannelBinder
import com.dalvitro.tracking.util.EmarsysUtils
import state.ScreenStateSource
import java.util.Locale

class EmarsysAppTracker(
    private val context: Context,
    adapter: EmarsysAdapter,
    private val eventChannel: ScreenStateSource,
    buildContext: ContentRepository
) : EmarsysTrackerBase(adapter, buildContext) {

    /**
     * The getters below read eventChannel at each access, so binding uses the sources it holds
     * when this runs.
     */
    override fun subscribeToEvents() {
        ChannelBinder.bind(sessionChanges, this, ::onSession)
        ChannelBinder.bind(eventChannel.locale, this, ::onLocaleUpdated)
        ChannelBinder.bind(eventChannel.initialArgs, this, ::onPageView)

        ChannelBinder.bind(restoreBundleChanges, this, ::onLink)
        ChannelBinder.bind(initialArgChanges, this, ::onTrackAlteRiaAppInstall)

        ChannelBinder.bind(detailsScreenChanges, this, ::onAlteRiaOptIn)

        //For app install vouchers.
        ChannelBinder.bind(wishListChanges, this, ::onConfirmNotificationPermission)
    }

    /**
     * The Unit carries nothing; each value sends one event without parameters.
     */
    private fun onConfirmNotificationPermission(aUnit: Unit) {
        adapter.trackEvent("ME_AppInstallVoucher", null)
    }

    private val sessionChanges get() = eventChannel.detailState
    private val wishListChanges get() = eventChannel.errorState
    private val detailsScreenChanges get() = eventChannel.loadedModel

    /**
     * Sends the default parameters plus whichever stored install-campaign values are non-null; all
     * three stay null until trackInstallCampaign has run.
     */
    private fun onAlteRiaOptIn(params: AlteRiaOptInTrackingParams) {

        val eventParams = createDefaultParams(buildContext)

        // Copied to a local because Kotlin can't smart-cast a mutable property to non-null.
        val campaignName = this.campaignName
        if (campaignName != null) {
            eventParams.put("campaign_name", campaignName)
        }
        val sourceName = this.sourceName
        if (sourceName != null) {
            eventParams.put("source_name", sourceName)
        }
        val mediumName = this.mediumName
        if (mediumName != null) {
            eventParams.put("medium_name", mediumName)
        }

        adapter.trackEvent("ME_OptInAlteRia", eventParams)
    }

    private fun onLocaleUpdated(locale: Locale) {
        // Locale.toString gives forms such as de_DE; EmarsysUtils turns that into the string
        // passed to the adapter.
        adapter.addEventListener(EmarsysUtils.getApplicationCode(this.context, locale.toString()), null)
    }

    private fun onPageView(bundle: Bundle) {
        val source = bundle.getString("MESSAGE")
        val productsJson = bundle.getStringArray("PARAMETERS")

        // Without marketing consent nothing is sent, even for matching sources.
        if (!consents.marketingEnabled) return

        // Only PDP or PLP sources with a parameter array count; the array is joined with '>', so
        // [Living, Sofas] becomes Living>Sofas, and an empty array still sends an empty string.
        if ((source == "com.dalvitro.tracking.entity.ProductActionSources.PDP" ||
                    source == "com.dalvitro.tracking.entity.ProductActionSources.PLP") && productsJson != null) {
            val filterTags = productsJson.joinToString(">")
            adapter.tracker.trackCategoryView(filterTags)
        }
    }

    private fun onSession(session: RangeBound) {
        // Only the start bound acts; when the adapter finds no notification channel 150 for this
        // context, the push token is cleared.
        if (session != RangeBound.Start) return

        if (!adapter.hasNotificationChannel(this.context, "150")) {
            adapter.clearPushToken()
        }
    }

    //region Install Campaign Tracking
    private fun onTrackAlteRiaAppInstall(bundle: Bundle) {

        // A missing utm parameter passes on as null, and the event is sent even with all three
        // missing; for ...?utm_campaign=spring&utm_source=mail the values are spring, mail and
        // null.
        val deepLinkUrl = bundle.getString("URL")

        if (deepLinkUrl != null) {
            val uri = Uri.parse(deepLinkUrl)

            if (uri != null) {
                val campaignName = uri.getQueryParameter("utm_campaign")
                val source = uri.getQueryParameter("utm_source")
                val medium = uri.getQueryParameter("utm_medium")

                trackInstallCampaign(campaignName, source, medium)
            }
        }
    }

    private var campaignName: String? = null
    private var sourceName: String? = null
    private var mediumName: String? = null

    /**
     * Overwrites all three together, so a later link lacking a parameter clears the value kept
     * from an earlier one.
     */
    private fun storeInstallCampaign(campaignName: String?, source: String?, medium: String?) {
        this.campaignName = campaignName
        this.sourceName = source
        this.mediumName = medium
    }
    //endregion Install Campaign Tracking

    //region Campaign Tracking
    private val restoreBundleChanges get() = eventChannel.bundleResult
    private val initialArgChanges get() = eventChannel.restoreBundle

    /**
     * Acts only when the link carries emarsys_track_campaign; other query parameters are ignored
     * here.
     */
    private fun onLink(bundle: Bundle) {
        val deepLinkUrl = bundle.getString("URL")

        if (deepLinkUrl != null) {
            val uri = Uri.parse(deepLinkUrl)

            if (uri != null) {
                val trackingCampaignName = uri.getQueryParameter("emarsys_track_campaign")
                if (trackingCampaignName != null)
                    trackCampaign(trackingCampaignName)
            }
        }
    }

    private fun trackCampaign(campaignName: String) {
        val eventParams = createDefaultParams(buildContext)

        eventParams.put("campaign_name", campaignName)

        adapter.trackEvent("ME_TrackCampaign", eventParams)
    }

    private fun trackInstallCampaign(campaignName: String?, source: String?, medium: String?) {
        // Storing before sending means a later opt-in event repeats exactly the values sent here.
        storeInstallCampaign(campaignName, source, medium)

        val eventParams = createDefaultParams(buildContext)

        if (campaignName != null)
            eventParams.put("campaign_name", campaignName)
        if (source != null)
            eventParams.put("source_name", source)
        if (medium != null)
            eventParams.put("medium_name", medium)

        adapter.trackEvent("ME_TrackInstallCampaign", eventParams)
    }

    companion object
    //endregion Campaign Tracking
}
