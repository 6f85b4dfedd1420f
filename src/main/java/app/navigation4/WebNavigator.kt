package app.navigation4

import androidx.fragment.app.FragmentActivity
import app.core.di.DeepLinkContract
import com.dalvitro.tracking.entity.UtmLinkParams
import type.Locale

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

  /**
   * Used as WebNavigator[locale]; the operator always returns a non-null id.
   */
  companion object {
    // UNKNOWN__ maps to the same id as DE_DE, so an unknown locale and an unlisted one resolve
    // alike.
    private val localeIdMap = mapOf(
      Locale.DE_DE to "YqnrnhAAAOZTAx4-",
      Locale.UNKNOWN__ to "YqnrnhAAAOZTAx4-",
      Locale.DE_AT to "ZSenZRAAACcACdFx",
      Locale.DE_CH to "ZTZw3hIAACgAusQI",
      Locale.FR_FR to "ZTZxDxIAACcAusR6",
      Locale.FR_BE to "ZTZw9hIAACcAusRP",
      Locale.FR_CH to "ZTZxNxIAACcAusUJ",
      Locale.NL_NL to "ZTZxWRIAACkAusWj",
      Locale.NL_BE to "ZTZxfhIAACYAusZE",
      Locale.IT_IT to "ZTZxkRIAACkAusae"
    )

    // Locales without an entry fall back to the DE_DE id
    operator fun get(locale: Locale): String {
      return localeIdMap.getOrDefault(locale, "YqnrnhAAAOZTAx4-")
    }
  }

}
