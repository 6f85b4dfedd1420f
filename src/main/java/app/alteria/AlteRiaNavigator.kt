/*
 * Sends each WebNavigator action to an in-app screen, a content page or the browser, and reads the
 * country code from the content repository's locale at every call. FAQ, privacy and terms open
 * through Navigator.openContentPage with a page id. Imprint opens a help URL in the browser, shop
 * starts AlteRiaActivity, and the external action shows AlteRiaCodeFragment as a dialog. Privacy
 * and terms take their ids from the two locale maps in the companion and fall back to the DE_DE id
 * for unlisted locales.
 */
package app.alteria

import androidx.fragment.app.FragmentActivity
import app.navigation4.WebNavigator
import com.dalvitro.account.ui.screen.alteria.AlteRiaActivity
import com.dalvitro.account.ui.screen.alteria.AlteRiaCodeFragment
import com.dalvitro.android.util.apollo.toCountryCode
import com.dalvitro.common.content.ContentRepository
import com.dalvitro.gateway.ui.presentation.base.Navigator
import com.dalvitro.tracking.entity.UtmLinkParams
import navigation3.openUrlInBrowser
import type.Locale2

/**
 * Keeps no state besides the repository, so a locale change takes effect on the next call.
 */
class AlteRiaNavigator(private val home24Context: ContentRepository) : WebNavigator {

    override fun openFaq(activity: FragmentActivity) {
        val locale = home24Context.locale.toCountryCode()
        val navigator = Navigator(activity)
        // The FAQ id comes from WebNavigator.get, not from the maps below.
        navigator.openContentPage(WebNavigator.get(locale), null)
    }

    override fun openImprint(activity: FragmentActivity) {
        val locale = home24Context.locale.toCountryCode()
        // The locale's rawValue becomes the path segment between the help host and /alteria, so
        // this path uses no map lookup.
        val url = buildHelpUrl(locale)
        openUrlInBrowser(activity, url)
    }

    override fun openPrivacy(activity: FragmentActivity) {
        val locale = home24Context.locale.toCountryCode()
        // Any locale missing from localeFallbackLinkIds gets the same id as its DE_DE entry.
        val linkId = localeFallbackLinkIds.getOrDefault(locale, "Ys_8NhAAACUADpt8")
        val navigator = Navigator(activity)
        navigator.openContentPage(linkId, null)
    }

    override fun openShop(activity: FragmentActivity, utmLinkParams: UtmLinkParams, isTracked: Boolean) {
        val intent = AlteRiaActivity.createIntent(activity, utmLinkParams, isTracked)
        activity.startActivity(intent)
    }

    override fun openExternal(activity: FragmentActivity, utmLinkParams: UtmLinkParams, code: String, isTracked: Boolean) {
        val fm = activity.supportFragmentManager
        // DialogFragment.show commits a fragment transaction, so calling this after the activity
        // has saved its state throws. The tag lets the dialog be found again in the fragment
        // manager.
        AlteRiaCodeFragment.newInstance(code, isTracked).show(fm, "AlteRiaCodeDialog")
    }

    override fun openTerms(activity: FragmentActivity) {
        val locale = home24Context.locale.toCountryCode()
        // Unlisted locales fall back to the DE_DE terms id.
        val linkId = localeLinkIds.getOrDefault(locale, "Ysg8OhEAACEAy9qX")
        val navigator = Navigator(activity)
        navigator.openContentPage(linkId, null)
    }

    private companion object {

        fun buildHelpUrl(locale: Locale2): String {
            return "https://www.help.example/" + locale.rawValue + "/alteria"
        }

        /**
         * Terms page ids per locale; UNKNOWN__ shares the DE_DE id.
         */
        private val localeLinkIds = mapOf(
                Locale2.DE_DE to "Ysg8OhEAACEAy9qX",
                Locale2.UNKNOWN__ to "Ysg8OhEAACEAy9qX",
                Locale2.DE_AT to "Ys1_3BEAACAA4zK8",
                Locale2.DE_CH to "Ys2AQREAACAA4zSs",
                Locale2.FR_FR to "Ys1_lxEAACMA4zF4",
                Locale2.FR_BE to "Ys2AdREAACMA4zWc",
                Locale2.FR_CH to "Ys2AgBEAACMA4zXR",
                Locale2.NL_NL to "Ys2BWxEAACIA4znJ",
                Locale2.NL_BE to "Ys2BcxEAACIA4zo3",
                Locale2.IT_IT to "Ys2ArREAACIA4zas")

        /**
         * Privacy page ids per locale, read only by openPrivacy; UNKNOWN__ shares the DE_DE id.
         */
        private val localeFallbackLinkIds = mapOf(
                Locale2.DE_DE to "Ys_8NhAAACUADpt8",
                Locale2.UNKNOWN__ to "Ys_8NhAAACUADpt8",
                Locale2.DE_AT to "Ys_8lhAAACQADp1C",
                Locale2.DE_CH to "Ys_8rhAAACMADp3A",
                Locale2.FR_FR to "Ys_8zxAAACQADp5h",
                Locale2.FR_BE to "Ys_9DhAAACIADp-S",
                Locale2.FR_CH to "Ys_89BAAACQADp8S",
                Locale2.NL_NL to "Ys_9OBAAACMADqBt",
                Locale2.NL_BE to "Ys_9URAAACQADqDp",
                Locale2.IT_IT to "Ys_9dRAAACMADqJW")
    }
}
