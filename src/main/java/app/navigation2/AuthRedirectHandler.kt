/*
 * Finishes an authentication screen on success. It forwards any pending deep link by local
 * broadcast, hands the redirect extra back with RESULT_OK and closes the activity. It then posts a
 * bus event chosen by whether a URL was given.
 */
package app.navigation2

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import app.navigation4.WebPageNavigator
import app.util.getSerializableCompat
import app.deeplink2.DeepLinkReceiver
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.dalvitro.account.ui.screen.AuthenticationActivityRedirect
import com.dalvitro.android.content.Deeplink
import com.dalvitro.android.data.rxbus.RxBus
import com.dalvitro.android.data.rxbus.events.authorization.ShowAuthWelcomeMessage
import com.dalvitro.android.data.rxbus.events.authorization.ShowOverlayPopupForFriendReferral

class AuthRedirectHandler(private val rxBus: RxBus) : WebPageNavigator {
    override fun openWebPage(activity: FragmentActivity, url: String?, isUserLogin: Boolean) {
        // Redirecting deep link.
        activity.intent?.extras?.get("deeplink")?.let {
            // The deeplink extra must be a Deeplink, because it is cast without a check.
            LocalBroadcastManager
                .getInstance(activity)
                .sendBroadcast(DeepLinkReceiver.createIntent((it as Deeplink).uri))
        }

        val result = Intent().apply {
            // The redirect extra is copied from the launching intent into the result, or put as
            // null when absent.
            val authRedirect: AuthenticationActivityRedirect? = activity.intent?.extras?.getSerializableCompat(
                "AUTHENTICATION_ACTIVITY_REDIRECT_EXTRA",
                AuthenticationActivityRedirect::class.java
            )
            putExtra(
                "AUTHENTICATION_ACTIVITY_REDIRECT_EXTRA",
                authRedirect
            )
        }
        activity.setResult(Activity.RESULT_OK, result)
        activity.finish()

        // Only whether url is null matters here; isUserLogin is used only for the referral popup.
        if (url == null) {
            rxBus.send(ShowAuthWelcomeMessage())
        } else {
            rxBus.send(ShowOverlayPopupForFriendReferral(isUserLogin))
        }
    }
}
