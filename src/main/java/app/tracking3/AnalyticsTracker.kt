/*
 * Declares the app's general analytics hooks, each turning an event into an Intent that carries
 * it. The events cover lifecycle, screens, URLs, locale, user, permissions, brand, deep links and
 * breadcrumbs. The caller receives that Intent and decides what to do with it. Methods with a
 * nullable return may produce nothing for a given input, so callers must check for null before
 * using the result.
 */
package app.tracking3

import android.content.Intent
import app.model.IdNamePair
import app.model.PlayerAction
import app.model.RangeBound
import app.model.UserAccount
import com.dalvitro.common.content.Screen
import com.dalvitro.common.content.Screen2
import org.json.JSONObject
import tracking.AlteRiaOptInTrackingParams
import java.util.Locale

interface AnalyticsTracker {

    /**
     * Nullable, unlike trackAppClose, so an app-open call may yield no event.
     */
    fun trackAppOpen(): Intent?

    fun trackAppClose(): Intent

    fun trackScreenView(screen: Screen): Intent?

    fun trackMessage(message: String, args: Array<String>): Intent?

    fun trackTaggedUrl(url: String, screen: Screen?, tag: String?): Intent?

    fun trackLocale(locale: Locale): Intent

    fun trackLocaleChange(locale: Locale): Intent

    /**
     * source defaults to null, so callers can leave out the screen this one was reached from.
     */
    fun trackScreenWithSuffix(screen: Screen2, suffix: String, source: Screen2? = null): Intent

    fun trackUrl(url: String, screen: Screen?): Intent

    fun trackUser(user: UserAccount?): Intent?

    fun trackAppEvent(appEvent: String, isError: Boolean): Intent?

    fun trackScreen(screen: Screen2, source: Screen2? = null): Intent?

    fun trackJson(jsonObject: JSONObject): Intent?

    fun trackOverlay(screen: Screen, top: Boolean = false): Intent?

    fun trackAccountState(state: PlayerAction): Intent

    fun trackPermission(permission: String, isGranted: Boolean): Intent?

    fun trackState(state: RangeBound): Intent

    fun trackAppBrand(appBrand: String): Intent?

    fun trackClear(): Intent?

    fun trackElapsedTime(elapsedTime: Long): Intent?

    fun trackAlteRia(alteRiaTrackingParams: AlteRiaOptInTrackingParams): Intent?

    fun trackDeepLink(url: String): Intent

    /**
     * filter defaults to null; breadcrumbs arrive as id-name pairs in list order.
     */
    fun trackBreadcrumb(message: String, breadcrumbs: List<IdNamePair>, filter: String? = null): Intent?

    fun trackAppStart(): Intent

    fun trackAppResume(): Intent

    fun trackNotificationPermission(): Intent

    fun trackSessionExpired(): Intent

    fun trackAlteRiaScreenOpened(): Intent
}
