/*
 * Turns each AnalyticsTracker call into an in-app broadcast: each method packs its arguments into
 * a Bundle and hands it to BaseEventDispatcher.sendEvent with a sub-action string, then returns
 * the intent that was broadcast. Payloads take one of two shapes: a single value stored directly
 * under the shared DATA key, or a nested Bundle of named fields stored under DATA. A receiver must
 * therefore read each sub-action the way its sender wrote it. The class keeps no state of its own,
 * and all calls go out under the APP_EVENT broadcast action.
 */
package com.dalvitro.tracking.dispatcher

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dalvitro.common.content.Screen
import com.dalvitro.common.content.Screen2
import app.model.PlayerAction
import app.model.RangeBound
import app.model.IdNamePair
import app.model.UserAccount
import app.tracking3.AnalyticsTracker
import tracking.AlteRiaOptInTrackingParams
import org.json.JSONObject
import java.util.Locale

class AppEventDispatcher(context: Context) : BaseEventDispatcher(context, "com.dalvitro.tracking.event.APP_EVENT"), AnalyticsTracker {

    override fun trackBreadcrumb(message: String, breadcrumbs: List<IdNamePair>, filter: String?): Intent {
        val extras = Bundle()
        val data = Bundle()
        data.putString("MESSAGE", message)
        // Breadcrumbs whose id equals the filter are left out
        data.putStringArray("PARAMETERS", breadcrumbs.filter {
            // For breadcrumbs (id "a", name "Home") and (id "b", name "Shoes") with filter "b",
            // PARAMETERS becomes ["Home"]. With a null filter, only entries whose id is null are
            // dropped. The remaining names keep their order.
            it.id != filter
        }.map { it.name }.toTypedArray())
        extras.putBundle("com.dalvitro.common.content.constant.DATA", data)
        return sendEvent("com.dalvitro.tracking.action.TRACK_BREAD_CRUMB", extras)
    }

    override fun trackMessage(message: String, args: Array<String>): Intent {
        val extras = Bundle()
        val data = Bundle()
        data.putString("MESSAGE", message)
        // The payload has the same shape as trackBreadcrumb's (MESSAGE plus a PARAMETERS string
        // array), but the parameters come straight from the caller with no filtering.
        data.putStringArray("PARAMETERS", args)
        extras.putBundle("com.dalvitro.common.content.constant.DATA", data)
        return sendEvent("com.dalvitro.tracking.action.TRACK_BREAD_CRUMB", extras)
    }

    override fun trackAppEvent(appEvent: String, isError: Boolean): Intent {
        val extras = Bundle()
        // DATA holds the event string directly rather than a nested Bundle, and IS_ERROR sits
        // beside it at the top level of the extras.
        extras.putString("com.dalvitro.common.content.constant.DATA", appEvent)
        extras.putBoolean("IS_ERROR", isError)
        return sendEvent("com.dalvitro.tracking.action.APP_EVENT", extras)
    }

    override fun trackTaggedUrl(url: String, screen: Screen?, tag: String?): Intent {
        val extras = Bundle()
        val data = Bundle()
        data.putString("URL", url)
        data.putString("TAG", tag)
        // SOURCE is null when no screen is given, and TAG is null when called through trackUrl.
        data.putString("SOURCE", screen?.screenName)
        extras.putBundle("com.dalvitro.common.content.constant.DATA", data)
        return sendEvent("com.dalvitro.tracking.action.TRACK_LINK", extras)
    }

    override fun trackUrl(url: String, screen: Screen?): Intent {
        return trackTaggedUrl(url, screen, null)
    }

    override fun trackScreen(screen: Screen2, source: Screen2?): Intent {
        return trackScreenIntent(screen.screenName, source, screen)
    }

    override fun trackScreenWithSuffix(screen: Screen2, suffix: String, source: Screen2?): Intent {
        // The suffix is joined with an underscore: screenName "cart" and suffix "empty" give
        // SCREEN "cart_empty", while SCREEN_DESTINATION still carries the unmodified screen
        // object.
        return trackScreenIntent(screen.screenName.plus("_").plus(suffix), source, screen)
    }

    /**
     * Shared by trackScreen and trackScreenWithSuffix. The reported name may differ from the
     * destination's own name, which is why both are passed separately.
     */
    private fun trackScreenIntent(screenName: String, source: Screen2?, destination: Screen2): Intent {
        val extras = Bundle()
        val data = Bundle()
        data.putString("SCREEN", screenName)
        data.putString("SOURCE", source?.screenName)
        // The destination object itself is serialized, so receivers get more than its name; this
        // requires Screen2 to be Serializable.
        data.putSerializable("SCREEN_DESTINATION", destination)
        extras.putBundle("com.dalvitro.common.content.constant.DATA", data)
        return sendEvent("com.dalvitro.tracking.action.TRACK_SCREEN", extras)
    }

    override fun trackScreenView(screen: Screen): Intent {
        val extras = Bundle()
        // Only the screen name is sent, directly under DATA with no nested Bundle.
        extras.putString("com.dalvitro.common.content.constant.DATA", screen.screenName)
        return sendEvent("com.dalvitro.tracking.action.TRACK_OVERLAY_DISMISS", extras)
    }

    override fun trackOverlay(screen: Screen, top: Boolean): Intent {
        val extras = Bundle()
        val data = Bundle()
        data.putString("SCREEN", screen.screenName)
        data.putBoolean("IS_TOP", top)
        extras.putBundle("com.dalvitro.common.content.constant.DATA", data)
        return sendEvent("com.dalvitro.tracking.action.TRACK_OVERLAY", extras)
    }

    override fun trackDeepLink(url: String): Intent {
        val extras = Bundle()
        val data = Bundle()
        data.putString("URL", url)
        extras.putBundle("com.dalvitro.common.content.constant.DATA", data)
        return sendEvent("com.dalvitro.tracking.action.TRACK_HOME_CLUB_INSTALL", extras)
    }

    override fun trackUser(user: UserAccount?): Intent {
        val extras = Bundle()
        // A null user is allowed and is stored as a null DATA entry.
        extras.putParcelable("com.dalvitro.common.content.constant.DATA", user)
        return sendEvent("com.dalvitro.tracking.action.TRACK_NEWS_LETTER_SUBSCRIPTION", extras)
    }

    override fun trackAppBrand(appBrand: String): Intent {
        // bundleOf builds the same single-entry Bundle that the other methods build by hand.
        val extras = androidx.core.os.bundleOf("com.dalvitro.common.content.constant.DATA" to appBrand)
        return sendEvent("com.dalvitro.tracking.action.APP_BRAND_CHANGED", extras)
    }

    override fun trackLocaleChange(locale: Locale): Intent {
        val extras = Bundle()
        // The Locale object is serialized whole, so language, country and variant all reach the
        // receiver.
        extras.putSerializable("com.dalvitro.common.content.constant.DATA", locale)
        return sendEvent("com.dalvitro.tracking.action.TRACK_COUNTRY_CHANGE", extras)
    }

    override fun trackLocale(locale: Locale): Intent {
        val extras = Bundle()
        extras.putSerializable("com.dalvitro.common.content.constant.DATA", locale)
        return sendEvent("com.dalvitro.tracking.action.TRACK_APP_START_LOCALE", extras)
    }

    override fun trackElapsedTime(elapsedTime: Long): Intent {
        val extras = Bundle()
        // The elapsed value is passed through as given; unlike in trackAppStart, it is not read
        // from the clock here.
        extras.putLong("com.dalvitro.common.content.constant.DATA", elapsedTime)
        return sendEvent("com.dalvitro.tracking.action.TRACK_STARTUP", extras)
    }

    override fun trackState(state: RangeBound): Intent {
        val extras = Bundle()
        extras.putSerializable("com.dalvitro.common.content.constant.DATA", state)
        return sendEvent("com.dalvitro.tracking.action.TRACK_SESSION", extras)
    }

    override fun trackAccountState(state: PlayerAction): Intent {
        val extras = Bundle()
        extras.putSerializable("com.dalvitro.common.content.constant.DATA", state)
        return sendEvent("com.dalvitro.tracking.action.TRACK_STATE", extras)
    }

    override fun trackJson(jsonObject: JSONObject): Intent {
        val extras = Bundle()
        val data = Bundle()
        // The JSON object is flattened with toString into a compact string under the nested DATA
        // key, so receivers must parse it back.
        data.putString("DATA", jsonObject.toString())
        extras.putBundle("com.dalvitro.common.content.constant.DATA", data)
        return sendEvent("com.dalvitro.tracking.action.TRACK_FROM_JSON", extras)
    }

    override fun trackAlteRia(alteRiaTrackingParams: AlteRiaOptInTrackingParams): Intent {
        val extras = Bundle()
        extras.putSerializable("com.dalvitro.common.content.constant.DATA", alteRiaTrackingParams)
        return sendEvent("com.dalvitro.tracking.action.HOME_CLUB_OPT_IN", extras)
    }

    override fun trackPermission(permission: String, isGranted: Boolean): Intent {
        val extras = Bundle()
        permission to isGranted
        val data = Bundle()
        // Nested payload: the permission name plus its granted flag, which is stored under
        // IS_ENABLED.
        data.putString("PERMISSION", permission)
        data.putBoolean("IS_ENABLED", isGranted)
        extras.putBundle("com.dalvitro.common.content.constant.DATA", data)
        return sendEvent("com.dalvitro.tracking.action.TRACK_PERMISSION_STATE", extras)
    }

    override fun trackNotificationPermission(): Intent {
        // With null extras, the broadcast carries only the sub-action extra that sendEvent always
        // adds.
        return sendEvent("com.dalvitro.tracking.action.NOTIFICATION_PERMISSION", null)
    }

    override fun trackSessionExpired(): Intent {
        // Bundle.EMPTY adds no keys, so this has the same effect as passing null.
        return sendEvent("com.dalvitro.tracking.action.TRACK_SESSION_EXPIRED", Bundle.EMPTY)
    }

    override fun trackAlteRiaScreenOpened(): Intent {
        return sendEvent("com.dalvitro.tracking.action.HOME_CLUB_SCREEN_OPENED", Bundle.EMPTY)
    }

    /**
     * DATA carries the start time in milliseconds.
     */
    override fun trackAppStart(): Intent {
        val extras = Bundle()
        // System.currentTimeMillis is wall-clock time since the epoch, so it can jump if the
        // device clock changes.
        extras.putLong("com.dalvitro.common.content.constant.DATA", System.currentTimeMillis())
        return sendEvent("com.dalvitro.tracking.action.TRACK_STARTUP", extras)
    }

    /**
     * Opening and closing the app start and end the tracking session.
     */
    override fun trackAppOpen(): Intent = trackState(RangeBound.Start)

    /**
     * Open and close both go through trackState, which serializes the RangeBound value under DATA
     * and sends it as the TRACK_SESSION sub-action.
     */
    override fun trackAppClose(): Intent = trackState(RangeBound.End)

    override fun trackAppResume(): Intent {
        return sendEvent("com.dalvitro.tracking.action.TRACK_APP_RESUME", null)
    }

    override fun trackClear(): Intent {
        return sendEvent("com.dalvitro.tracking.action.TRACK_CLEAR", null)
    }
}
