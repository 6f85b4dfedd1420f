/*
 * Deep-link contract that opens a web page; the url parameter may be null.
 */
package app.navigation4

import androidx.fragment.app.FragmentActivity
import app.core.di.DeepLinkContract

interface WebPageNavigator : DeepLinkContract {

  fun openWebPage(activity: FragmentActivity, url: String?, inNewTab: Boolean)

}
