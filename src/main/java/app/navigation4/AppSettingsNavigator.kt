/*
 * Deep-link contract for opening app settings from any Context.
 */
package app.navigation4

import android.content.Context
import app.core.di.DeepLinkContract

interface AppSettingsNavigator : DeepLinkContract {

  fun openAppSettings(context: Context)

}
