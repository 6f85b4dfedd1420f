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

/**
 * Turns tracking actions into LiveEventData streams. Nearly every action reads its payload from
 * the shared DATA extra key.
 */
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

    override fun provideAppSessionEvent(): LiveData<RangeBound> = sessionEvent

    override fun provideSessionExpiredEvent(): LiveData<Long> = sessionExpiredAt

    override fun provideBreadCrumbEvent(): LiveData<Bundle> = breadCrumbEvent

    override fun provideCountryChangeLocaleEvent(): LiveData<Locale> = countryChangeLocale

    override fun provideAppStartLocaleEvent(): LiveData<Locale> = appStartLocale

    override fun provideAlteRiaInstalledEvent(): LiveData<Bundle> = alteRiaInstallEvent

    override fun provideLinkEvent(): LiveData<Bundle> = linkEvent

    /**
     * Unlike most providers here, this one is typed as LiveEventData. dispatchAction posts
     * APP_BRAND_CHANGED through it, and it returns the same appBrandEvent instance.
     */
    override fun provideBrandChangeEvent(): LiveEventData<String> = appBrandEvent

    override fun provideAppPermissionsStateEvent(): LiveEventData<Bundle> = permissionStateEvent

    override fun provideAlteRiaOptInEvent(): LiveData<AlteRiaOptInTrackingParams> = alteRiaOptInEvent

    override fun provideNotificationPermissionEvent(): LiveData<Unit> = notificationPermissionEvent

    override fun provideAppScreenEvent(): LiveData<Bundle> = screenEvent

    override fun provideLoadFromJsonEvent(): LiveData<Bundle> = jsonEvent

    override fun provideAlteriaScreenOpenedEvent(): LiveData<Long> = alteRiaScreenOpenedEvent

    override fun provideAppEvent(): LiveData<AppEvent> = appEvent

    /**
     * TRACK_EXCEPTION is also handled by AccountTrackingEvents. Each handler posts to its own
     * stream.
     */
    override fun dispatchAction(action: String, extras: Bundle) {
        // Actions not listed are ignored. A missing key gives null, 0 or false, depending on the
        // Bundle getter. A payload of the wrong type turns into null through the safe casts.
        // SESSION_EXPIRED and HOME_CLUB_SCREEN_OPENED ignore the extras and post the time of
        // receipt. NOTIFICATION_PERMISSION and TRACK_MORE post Unit.
        when (action) {
            "com.dalvitro.tracking.action.TRACK_EXCEPTION" -> exceptionEvent.p(extras.getBundle("com.dalvitro.common.content.constant.DATA"))
            "com.dalvitro.tracking.action.TRACK_STARTUP" -> startupTime.p(extras.getLong("com.dalvitro.common.content.constant.DATA"))
            "com.dalvitro.tracking.action.TRACK_COUNTRY_CHANGE" -> countryChangeLocale.p(
                extras.getSerializable("com.dalvitro.common.content.constant.DATA") as? Locale
            )
            "com.dalvitro.tracking.action.TRACK_APP_START_LOCALE" -> appStartLocale.p(
                extras.getSerializable("com.dalvitro.common.content.constant.DATA") as? Locale
            )
            "com.dalvitro.tracking.action.TRACK_HOME_CLUB_INSTALL" -> alteRiaInstallEvent.p(extras.getBundle("com.dalvitro.common.content.constant.DATA"))
            "com.dalvitro.tracking.action.TRACK_LINK" -> linkEvent.p(extras.getBundle("com.dalvitro.common.content.constant.DATA"))
            "com.dalvitro.tracking.action.APP_BRAND_CHANGED" -> provideBrandChangeEvent().p(extras.getString("com.dalvitro.common.content.constant.DATA"))
            "com.dalvitro.tracking.action.TRACK_STATE" -> stateEvent.p(extras.getSerializable("com.dalvitro.common.content.constant.DATA") as? PlayerAction)
            "com.dalvitro.tracking.action.TRACK_SESSION" -> sessionEvent.p(extras.getSerializable("com.dalvitro.common.content.constant.DATA") as? RangeBound)
            "com.dalvitro.tracking.action.TRACK_OVERLAY_DISMISS" -> overlayDismissEvent.p(extras.getString("com.dalvitro.common.content.constant.DATA"))
            "com.dalvitro.tracking.action.TRACK_OVERLAY" -> overlayEvent.p(extras.getBundle("com.dalvitro.common.content.constant.DATA"))
            "com.dalvitro.tracking.action.TRACK_SESSION_EXPIRED" -> sessionExpiredAt.p(nowMillis())
            "com.dalvitro.tracking.action.TRACK_PERMISSION_STATE" -> provideAppPermissionsStateEvent().p(extras.getBundle("com.dalvitro.common.content.constant.DATA"))
            "com.dalvitro.tracking.action.TRACK_NEWS_LETTER_SUBSCRIPTION" -> newsletterSubscriptionEvent.p(extras.getParcelable("com.dalvitro.common.content.constant.DATA"))
            "com.dalvitro.tracking.action.HOME_CLUB_OPT_IN" -> alteRiaOptInEvent.p(extras.getSerializableCompat("com.dalvitro.common.content.constant.DATA", AlteRiaOptInTrackingParams::class.java))
            "com.dalvitro.tracking.action.NOTIFICATION_PERMISSION" -> notificationPermissionEvent.p(Unit)
            "com.dalvitro.tracking.action.TRACK_MORE" -> moreEvent.p(Unit)
            "com.dalvitro.tracking.action.HOME_CLUB_SCREEN_OPENED" -> alteRiaScreenOpenedEvent.p(nowMillis())
            "com.dalvitro.tracking.action.APP_EVENT" -> handleAppEvent(extras)
            "com.dalvitro.tracking.action.TRACK_SCREEN" -> screenEvent.p(extras.getBundle("com.dalvitro.common.content.constant.DATA"))
            "com.dalvitro.tracking.action.TRACK_FROM_JSON" -> jsonEvent.p(extras.getBundle("com.dalvitro.common.content.constant.DATA"))
            "com.dalvitro.tracking.action.TRACK_BREAD_CRUMB" -> breadCrumbEvent.p(extras.getBundle("com.dalvitro.common.content.constant.DATA"))
        }
    }

    /**
     * Posts only when DATA holds a non-empty string, so a missing or empty string posts nothing.
     * IS_ERROR defaults to false when absent.
     */
    private fun handleAppEvent(extras: Bundle) {
        (extras.getString("com.dalvitro.common.content.constant.DATA") ?: "").takeIf { it.isNotEmpty() }?.let { data ->
            appEvent.p(AppEvent(data = data, isError = extras.getBoolean("IS_ERROR", false)))
        }
    }

    /**
     * Wall-clock time, so the value follows any change to the device clock.
     */
    private fun nowMillis(): Long {
        return System.currentTimeMillis()
    }
}
