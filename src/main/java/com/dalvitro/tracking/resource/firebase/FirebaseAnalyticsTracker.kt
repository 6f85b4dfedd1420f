/*
 * Turns app state signals into analytics calls on the Firebase adapter. subscribeToEvents connects
 * each channel of the ScreenStateSource to a private handler. Each handler either builds a Bundle
 * for adapter.trackEvent or sets a user property, screen name or session parameter. JSON bundles
 * are unpacked, and their nested ecommerce objects are flattened into event Bundles, with one
 * child Bundle per purchased item. The class holds no state of its own beyond the adapter and the
 * event source.
 */
package com.dalvitro.tracking.resource.firebase

import android.os.Bundle
import app.campaign.CampaignParamValues
import state.ScreenStateSource
import com.dalvitro.common.content.Screen
import com.dalvitro.common.content.Screen2
import analytics.AppEvent
import app.model.RangeBound
import tracking.AlteRiaOptInTrackingParams
import com.dalvitro.tracking.util.BundleJsonExtractor
import com.dalvitro.tracking.util.ChannelBinder
import org.json.JSONArray
import org.json.JSONObject
import java.util.Locale

class FirebaseAnalyticsTracker(
    firebaseAdapter: FirebaseAdapter,
    private val eventChannel: ScreenStateSource
) : FirebaseBaseTracker(firebaseAdapter) {
    /**
     * Binds eleven channels, one handler each; both locale channels feed onLocaleSet, so whichever
     * emits last decides the user property.
     */
    override fun subscribeToEvents() {
        ChannelBinder.bind(eventChannel.selectedLocale, this) {
            onLocaleSet(it)
        }
        ChannelBinder.bind(eventChannel.locale, this) {
            onLocaleSet(it)
        }
        ChannelBinder.bind(eventChannel.detailState, this) {
            onSession(it)
        }
        ChannelBinder.bind(eventChannel.durationMillis, this) {
            onSessionExpired(it)
        }
        ChannelBinder.bind(eventChannel.savedArgs, this) {
            onPermission(it)
        }
        ChannelBinder.bind(eventChannel.savedState, this) {
            onScreen(it)
        }
        ChannelBinder.bind(eventChannel.pendingArgs, this) {
            onJsonEvent(it)
        }
        ChannelBinder.bind(eventChannel.timestamp, this) {
            onAlteRiaScreenOpened(it)
        }
        ChannelBinder.bind(eventChannel.pageModel, this) {
            onAppEvent(it)
        }
        ChannelBinder.bind(eventChannel.loadedModel, this) {
            onAlteRiaOptIn(it)
        }
        ChannelBinder.bind(eventChannel.title, this) {
            onAppBrandChange(it)
        }
    }

    /**
     * The new brand title is stored as the screen name first, then a parameterless brand-change
     * event is logged.
     */
    private fun onAppBrandChange(it: String) {
        adapter.setScreenName(it)
        adapter.trackEvent("app_brand_changed")
    }

    private fun trackAppClose() = adapter.trackEvent("app_close")

    private fun onAppEvent(event: AppEvent) {
        adapter.registerConsentListener(event)
    }

    /**
     * A fresh CampaignParamValues is read on every session start; any null campaign field is
     * stored as a null entry, since Bundle.putString accepts null.
     */
    private fun trackAppOpen() {
        val campaignParamValue = CampaignParamValues()
        adapter.trackEvent("app_open", Bundle().apply {
            putString("source", campaignParamValue.utmSource)
            putString("campaign", campaignParamValue.utmCampaign)
            putString("medium", campaignParamValue.utmMedium)
            putString("term", campaignParamValue.utmTerm)
            putString("content", campaignParamValue.utmContent)
            putString("gclid", campaignParamValue.gclid)
            putString("ef_id", campaignParamValue.efId)
            putString("adjust_network", campaignParamValue.adjustNetwork)
            putString("adjust_campaign", campaignParamValue.adjustCampaign)
            putString("adjust_adgroup", campaignParamValue.adjustAdGroup)
            putString("adjust_creative", campaignParamValue.adjustCreative)
            putString("adjust_clicklabel", campaignParamValue.adjustClicklabel)
            putString("location", "")
            putString("clientid", campaignParamValue.clientId)
        })
    }

    private fun trackArOpen() = adapter.trackEvent("AR_open")

    private fun trackCameraGrant(flag: Boolean) = adapter.trackEvent("camera_grant_access", Bundle().apply {
        putBoolean("granted", flag)
    })

    /**
     * Missing link parameters become empty strings, so the three utm keys are always present as
     * non-null strings.
     */
    private fun onAlteRiaOptIn(alteRiaOptInTrackingParams: AlteRiaOptInTrackingParams) {
        adapter.trackEvent("home_club_opt_in", Bundle().apply {
            putString("opt_in_source", alteRiaOptInTrackingParams.optInSource.trackingName)
            putString("utm_source", alteRiaOptInTrackingParams.linkParams.utmSource ?: "")
            putString("utm_medium", alteRiaOptInTrackingParams.linkParams.utmMedium ?: "")
            putString("utm_campaign", alteRiaOptInTrackingParams.linkParams.utmCampaign ?: "")
        })
    }

    private fun onAlteRiaScreenOpened(durationMillis: Long) = adapter.trackEvent("home_club_open")

    /**
     * If no JSON object is found under "DATA", nothing is tracked; equals on obj.get("event")
     * means a non-string event value matches neither branch, and a single value can trigger at
     * most one of them.
     */
    private fun onJsonEvent(bundle: Bundle) {
        val obj = BundleJsonExtractor.extract(bundle, "DATA") ?: return
        if (obj.has("event") && obj.get("event") == "transaction") trackTransaction(obj)
        if (obj.has("event") && obj.get("event") == "checkout") trackCheckout(obj)
    }

    /**
     * Only the country part of the locale is looked up; when the adapter has no localized name for
     * it, the user property is left as it was.
     */
    private fun onLocaleSet(locale: Locale) {
        val country = locale.country
        val localizedName = adapter.getLocalizedName(country) ?: return
        adapter.setUserProperty("home24_ga_property", localizedName)
    }

    private fun trackOutletOpen(source: String?) = adapter.trackEvent(
        "outlet_open",
        Bundle().apply {
            putString("outlet_source", source)
        }
    )

    /**
     * A missing IS_ENABLED key reads as false; only the camera permission string produces an
     * event, and all others are ignored.
     */
    private fun onPermission(bundle: Bundle) {
        val isPermissionEnabled = bundle.getBoolean("IS_ENABLED")
        if (bundle.getString("PERMISSION") == "android.hardware.camera") trackCameraGrant(isPermissionEnabled)
    }

    /**
     * Absent keys give null values, which the nullable cast keeps; the destination event is sent
     * before the session parameter is set.
     */
    private fun onScreen(bundle: Bundle) {
        val screenName = bundle.getString("SCREEN")
        val source = bundle.getString("SOURCE")
        val screenDestination = bundle.getSerializable("SCREEN_DESTINATION") as Screen2?
        trackScreenDestination(screenName, source)
        trackPageView(screenName, screenDestination)
    }

    private fun onSession(state: RangeBound) {
        when (state) {
            RangeBound.Start -> trackAppOpen()
            RangeBound.End -> trackAppClose()
        }
    }

    private fun onSessionExpired(durationMillis: Long) = adapter.trackEvent("session_expired", Bundle(), true)

    private fun trackShowroomOpen(source: String?) = adapter.trackEvent(
        "showroom_open",
        Bundle().apply {
            putString("showroom_source", source)
        }
    )

    /**
     * getString, getDouble and getInt throw on a missing or mistyped key, so one incomplete
     * product aborts the whole transaction event; breadcrumbs alone are optional.
     */
    private fun buildItemBundle(obj: JSONObject) = Bundle().apply {
        putString("item_name", obj.getString("name"))
        putString("item_id", obj.getString("id"))
        putString("item_brand", obj.getString("brand"))
        putString("delivery_time", obj.getString("delivery_time"))
        putDouble("price", obj.getDouble("price"))
        putInt("quantity", obj.getInt("quantity"))
        putString("item_list_name", "Checkout - Article List")
        // The first breadcrumb goes to item_category, the next ones to item_category2, item_category3, ...
        obj.optJSONArray("breadcrumbs")?.let { categoryArray ->
            for (j in 0 until categoryArray.length()) {
                // Breadcrumbs ["A","B","C"] give j=0 → suffix "" (item_category), j=1 → "2"
                // (item_category2), j=2 → "3" (item_category3).
                val categoryName = (if (j > 0) (j + 1).toString() else "")
                putString(
                    "item_category$categoryName",
                    categoryArray.getString(j)
                )
            }
        }
    }

    /**
     * Keeps the JSON array order; an empty products array yields an empty Bundle array.
     */
    private fun buildItemBundles(it: JSONArray): Array<Bundle> {
        val bundles = mutableListOf<Bundle>()
        for (i in 0 until it.length()) bundles += buildItemBundle(it.getJSONObject(i))
        return bundles.toTypedArray()
    }

    /**
     * The path ecommerce.checkout.actionField.step must exist or a JSONException is thrown; the
     * integer step is sent as text, e.g. 2 becomes "2".
     */
    private fun trackCheckout(obj: JSONObject) {
        val actionField = obj
            .getJSONObject("ecommerce")
            .getJSONObject("checkout")
            .getJSONObject("actionField")
        adapter.trackEvent("checkout", Bundle().apply {
            putString("step", actionField.getInt("step").toString())
        })
    }

    /**
     * Null screen name or missing destination is replaced by an empty string before it reaches the
     * adapter.
     */
    private fun trackPageView(screenName: String?, screenDestination: Screen2?) = adapter.setSessionParameter(
        screenName ?: "",
        screenDestination?.pageType ?: ""
    )

    /**
     * Compares the raw screen name string with the Screen constants; the SOURCE value is forwarded
     * only for outlet and showroom, and other screens send nothing.
     */
    private fun trackScreenDestination(screenName: String?, destinationName: String?) = when (screenName) {
        Screen.AR.screenName -> trackArOpen()
        Screen.OUTLET.screenName -> trackOutletOpen(destinationName)
        Screen.SHOW_ROOM.screenName -> trackShowroomOpen(destinationName)
        else -> Unit
    }

    /**
     * All fields read with get* are required, and any missing one throws before trackEvent is
     * reached.
     */
    private fun trackTransaction(obj: JSONObject) {
        val ecommerce = obj.getJSONObject("ecommerce")
        val purchaseTracker = ecommerce.getJSONObject("purchase")
        val actionField = purchaseTracker.getJSONObject("actionField")
        // Any failure reading ordersCount, whether it is absent or not numeric, yields 0, which
        // the code treats as a new customer.
        val orders = try {
            obj.getString("ordersCount").toInt()
        } catch (ex: Exception) {
            0 // new customer
        }
        val transitionArguments = Bundle().apply {
            putString("transaction_id", actionField.getString("id"))
            putDouble("value", actionField.getDouble("revenue"))
            putString("coupon", actionField.getString("coupon"))
            putString("currency", ecommerce.getString("currencyCode"))
            putDouble("tax", actionField.getDouble("tax"))
            putString("shipping", actionField.getString("shipping"))
            putString("payment_method", obj.getString("transactionPaymentMethod"))
            putString("orders_count", orders.toString())
            putString("orders_last_timestamp", obj.getString("ordersLastTimestamp"))
            putString("orders_first_timestamp", obj.getString("ordersFirstTimestamp"))
            putString("visitor_demographic_info", adapter.user?.gender?.shortCode)
            // ordersCount "3" → orders 3 → "EC"; missing or "0" → orders 0 → "NC".
            putString(
                "customer_status",
                if (orders > 0) "EC" else "NC"
            )
        }.also { bundle ->
            if (purchaseTracker.has("products")) {
                val it = purchaseTracker.getJSONArray("products")
                bundle.putParcelableArray("items", buildItemBundles(it))
            }
        }
        adapter.trackEvent(adapter.userId, transitionArguments)
    }

    companion object {
    }
}
