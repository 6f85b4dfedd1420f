/*
 * Turns app-wide tracking actions into observable streams for ScreenStateSource consumers.
 * dispatchAction branches on the action string. It reads the value stored under the shared DATA
 * key with the getter that fits the stream's type, then sets it on a private LiveEventData. The
 * overridden properties return these same objects typed as LiveData, so observers see each value
 * that is set. Two actions ignore the payload and stamp the current wall-clock time instead.
 * APP_EVENT goes through handleAppEvent, which drops empty data. Actions not listed are ignored.
 */
package app.tracking.events

import analytics.AppEvent
import android.os.Bundle
import androidx.lifecycle.LiveData
import app.model.PlayerAction
import app.model.RangeBound
import app.model.UserAccount
import app.util.getSerializableCompat
import com.dalvitro.tracking.util.LiveEventData
import state.ScreenStateSource
import io.EventHandler
import java.util.Locale
import tracking.AlteRiaOptInTrackingParams

class AppTrackingEvents : EventHandler(), ScreenStateSource {
    private val sessionEvent = LiveEventData<RangeBound>()
    private val sessionExpiredAt = LiveEventData<Long>()
    private val startupTime = LiveEventData<Long>()
    private val appStartLocale = LiveEventData<Locale>()
    private val countryChangeLocale = LiveEventData<Locale>()
    private val stateEvent = LiveEventData<PlayerAction>()
    private val linkEvent = LiveEventData<Bundle>()
    private val alteRiaInstallEvent = LiveEventData<Bundle>()
    private val screenEvent = LiveEventData<Bundle>()
    private val moreEvent = LiveEventData<Unit>()
    private val overlayEvent = LiveEventData<Bundle>()
    private val overlayDismissEvent = LiveEventData<String>()
    private val exceptionEvent = LiveEventData<Bundle>()
    private val newsletterSubscriptionEvent = LiveEventData<UserAccount>()
    private val permissionStateEvent = LiveEventData<Bundle>()
    private val breadCrumbEvent = LiveEventData<Bundle>()
    private val jsonEvent = LiveEventData<Bundle>()
    private val alteRiaOptInEvent = LiveEventData<AlteRiaOptInTrackingParams>()
    private val notificationPermissionEvent = LiveEventData<Unit>()
    private val alteRiaScreenOpenedEvent = LiveEventData<Long>()
    private val appEvent = LiveEventData<AppEvent>()
    private val appBrandEvent = LiveEventData<String>()

    /**
     * Property names do not match the events they expose: detailState carries sessions,
     * durationMillis the session-expiry time, initialArgs breadcrumbs, restoreBundle install
     * bundles and bundleResult links. Check each getter's backing field before wiring an observer.
     */
    override val detailState: LiveData<RangeBound> get() = sessionEvent

    override val durationMillis: LiveData<Long> get() = sessionExpiredAt

    override val initialArgs: LiveData<Bundle> get() = breadCrumbEvent

    override val locale: LiveData<Locale> get() = countryChangeLocale

    override val selectedLocale: LiveData<Locale> get() = appStartLocale

    override val restoreBundle: LiveData<Bundle> get() = alteRiaInstallEvent

    override val bundleResult: LiveData<Bundle> get() = linkEvent

    /**
     * title and savedArgs are typed as LiveEventData rather than LiveData, which lets
     * dispatchAction set values through them. Each returns its backing field itself, so those
     * writes reach the same observers as appBrandEvent and permissionStateEvent.
     */
    override val title: LiveEventData<String> get() = appBrandEvent

    override val savedArgs: LiveEventData<Bundle> get() = permissionStateEvent

    override val loadedModel: LiveData<AlteRiaOptInTrackingParams> get() = alteRiaOptInEvent

    override val errorState: LiveData<Unit> get() = notificationPermissionEvent

    override val savedState: LiveData<Bundle> get() = screenEvent

    override val pendingArgs: LiveData<Bundle> get() = jsonEvent

    override val timestamp: LiveData<Long> get() = alteRiaScreenOpenedEvent

    override val pageModel: LiveData<AppEvent> get() = appEvent

    override fun dispatchAction(action: String, extras: Bundle) {
        // A missing DATA entry sets null for Bundle, String and Parcelable reads, but getLong
        // yields 0, so a startup with no time publishes 0. The Locale, PlayerAction and RangeBound
        // branches use a safe cast, so a value of another type sets null rather than throwing.
        // TRACK_SESSION_EXPIRED and HOME_CLUB_SCREEN_OPENED ignore extras and record nowMillis()
        // at the moment of dispatch.
        when (action) {
            "com.dalvitro.tracking.action.TRACK_EXCEPTION" -> exceptionEvent.setValue(extras.getBundle("com.dalvitro.common.content.constant.DATA"))
            "com.dalvitro.tracking.action.TRACK_STARTUP" -> startupTime.setValue(extras.getLong("com.dalvitro.common.content.constant.DATA"))
            "com.dalvitro.tracking.action.TRACK_COUNTRY_CHANGE" -> countryChangeLocale.setValue(
                extras.getSerializable("com.dalvitro.common.content.constant.DATA") as? Locale
            )
            "com.dalvitro.tracking.action.TRACK_APP_START_LOCALE" -> appStartLocale.setValue(
                extras.getSerializable("com.dalvitro.common.content.constant.DATA") as? Locale
            )
            "com.dalvitro.tracking.action.TRACK_HOME_CLUB_INSTALL" -> alteRiaInstallEvent.setValue(extras.getBundle("com.dalvitro.common.content.constant.DATA"))
            "com.dalvitro.tracking.action.TRACK_LINK" -> linkEvent.setValue(extras.getBundle("com.dalvitro.common.content.constant.DATA"))
            "com.dalvitro.tracking.action.APP_BRAND_CHANGED" -> title.setValue(extras.getString("com.dalvitro.common.content.constant.DATA"))
            "com.dalvitro.tracking.action.TRACK_STATE" -> stateEvent.setValue(extras.getSerializable("com.dalvitro.common.content.constant.DATA") as? PlayerAction)
            "com.dalvitro.tracking.action.TRACK_SESSION" -> sessionEvent.setValue(extras.getSerializable("com.dalvitro.common.content.constant.DATA") as? RangeBound)
            "com.dalvitro.tracking.action.TRACK_OVERLAY_DISMISS" -> overlayDismissEvent.setValue(extras.getString("com.dalvitro.common.content.constant.DATA"))
            "com.dalvitro.tracking.action.TRACK_OVERLAY" -> overlayEvent.setValue(extras.getBundle("com.dalvitro.common.content.constant.DATA"))
            "com.dalvitro.tracking.action.TRACK_SESSION_EXPIRED" -> sessionExpiredAt.setValue(nowMillis())
            "com.dalvitro.tracking.action.TRACK_PERMISSION_STATE" -> savedArgs.setValue(extras.getBundle("com.dalvitro.common.content.constant.DATA"))
            "com.dalvitro.tracking.action.TRACK_NEWS_LETTER_SUBSCRIPTION" -> newsletterSubscriptionEvent.setValue(extras.getParcelable("com.dalvitro.common.content.constant.DATA"))
            "com.dalvitro.tracking.action.HOME_CLUB_OPT_IN" -> alteRiaOptInEvent.setValue(extras.getSerializableCompat("com.dalvitro.common.content.constant.DATA", AlteRiaOptInTrackingParams::class.java))
            "com.dalvitro.tracking.action.NOTIFICATION_PERMISSION" -> notificationPermissionEvent.setValue(Unit)
            "com.dalvitro.tracking.action.TRACK_MORE" -> moreEvent.setValue(Unit)
            "com.dalvitro.tracking.action.HOME_CLUB_SCREEN_OPENED" -> alteRiaScreenOpenedEvent.setValue(nowMillis())
            "com.dalvitro.tracking.action.APP_EVENT" -> handleAppEvent(extras)
            "com.dalvitro.tracking.action.TRACK_SCREEN" -> screenEvent.setValue(extras.getBundle("com.dalvitro.common.content.constant.DATA"))
            "com.dalvitro.tracking.action.TRACK_FROM_JSON" -> jsonEvent.setValue(extras.getBundle("com.dalvitro.common.content.constant.DATA"))
            "com.dalvitro.tracking.action.TRACK_BREAD_CRUMB" -> breadCrumbEvent.setValue(extras.getBundle("com.dalvitro.common.content.constant.DATA"))
        }
    }

    /**
     * Publishes an AppEvent only when DATA holds a non-empty string; null is turned into "" and
     * both are dropped. IS_ERROR defaults to false, so extras holding DATA "x" and no flag yield
     * AppEvent(data = "x", isError = false).
     */
    private fun handleAppEvent(extras: Bundle) {
        (extras.getString("com.dalvitro.common.content.constant.DATA") ?: "").takeIf { it.isNotEmpty() }?.let { data ->
            appEvent.setValue(AppEvent(data = data, isError = extras.getBoolean("IS_ERROR", false)))
        }
    }

    /**
     * Wall-clock milliseconds from System.currentTimeMillis, so recorded values shift if the
     * device clock is changed.
     */
    private fun nowMillis(): Long {
        return System.currentTimeMillis()
    }
}
