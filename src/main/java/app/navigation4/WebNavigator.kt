/*
 * Deep-link contract for web destinations: the shop, fixed imprint, terms, privacy and FAQ pages,
 * and external links. Shop and external links also take UTM parameters and a new-tab choice. The
 * companion maps a Locale2 to an id string through index syntax, as in WebNavigator[locale].
 */
package app.navigation4

import androidx.fragment.app.FragmentActivity
import app.core.di.DeepLinkContract
import com.dalvitro.tracking.entity.UtmLinkParams
import type.Locale2

interface WebNavigator : DeepLinkContract {

  fun openShop(activity: FragmentActivity, utmLinkParams: UtmLinkParams, inNewTab: Boolean)

  fun openImprint(activity: FragmentActivity)

  fun openTerms(activity: FragmentActivity)

  fun openPrivacy(activity: FragmentActivity)

  fun openFaq(activity: FragmentActivity)

  fun openExternal(activity: FragmentActivity,
                   utmLinkParams: UtmLinkParams,
                   webLinkValue: String,
                   inNewTab: Boolean)

  companion object {
    // UNKNOWN__ maps to the same value as DE_DE, so it gives the same result as an unmapped
    // locale.
    private val localeIdMap = mapOf(
      Locale2.DE_DE to "YqnrnhAAAOZTAx4-",
      Locale2.UNKNOWN__ to "YqnrnhAAAOZTAx4-",
      Locale2.DE_AT to "ZSenZRAAACcACdFx",
      Locale2.DE_CH to "ZTZw3hIAACgAusQI",
      Locale2.FR_FR to "ZTZxDxIAACcAusR6",
      Locale2.FR_BE to "ZTZw9hIAACcAusRP",
      Locale2.FR_CH to "ZTZxNxIAACcAusUJ",
      Locale2.NL_NL to "ZTZxWRIAACkAusWj",
      Locale2.NL_BE to "ZTZxfhIAACYAusZE",
      Locale2.IT_IT to "ZTZxkRIAACkAusae"
    )

    // Locales without an entry fall back to the DE_DE id
    operator fun get(locale: Locale2): String {
      // For example, DE_AT returns its own entry, while a locale missing from the map returns the
      // DE_DE string.
      return localeIdMap.getOrDefault(locale, "YqnrnhAAAOZTAx4-")
    }
  }

}
