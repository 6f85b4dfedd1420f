/*
 * Deep-link contract that opens a LegalPage and also passes a screen name string.
 */
package app.navigation4

import androidx.fragment.app.FragmentActivity
import app.config4.LegalPage
import app.core.di.DeepLinkContract

interface LegalPageNavigator : DeepLinkContract {

  fun openLegalPage(activity: FragmentActivity, legalPage: LegalPage, screenName: String)

}
