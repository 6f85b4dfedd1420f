/*
 * Navigation contract for opening a page from a Deeplink that may be null.
 */
package navigation3

import android.content.Context
import app.core.di.DeepLinkContract
import com.dalvitro.android.content.Deeplink

interface ContentNavigator : DeepLinkContract {
    fun openPage(context: Context, deeplink: Deeplink?)
}
