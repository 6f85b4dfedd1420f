/*
 * Deep-link contract that can also open the start screen from a context.
 */
package navigation2

import android.content.Context
import app.core.di.DeepLinkContract

interface AppNavigator : DeepLinkContract {

    fun openStartScreen(context: Context)
}
