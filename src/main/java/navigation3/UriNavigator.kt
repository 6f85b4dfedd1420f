/*
 * Functional contract with one method for opening a Uri, so it can be written as a lambda.
 */
package navigation3

import android.content.Context
import android.net.Uri
import app.core.di.DeepLinkContract

fun interface UriNavigator : DeepLinkContract {
    fun openUri(context: Context, uri: Uri)
}
