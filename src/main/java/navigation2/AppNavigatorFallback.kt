/*
 * Deep-link contract that can also open a fallback screen from a context.
 */
package navigation2

import android.content.Context
import app.core.di.DeepLinkContract

interface AppNavigatorFallback : DeepLinkContract {

    fun openFallbackScreen(context: Context)
}
