/*
 * Open wrapper that forwards a content query unchanged to the context's ContentResolver, so
 * subclasses can override it. The caller owns the returned Cursor, which may be null, and must
 * close it.
 */
package provider.query

import android.content.Context
import android.database.Cursor
import android.net.Uri

internal open class ContentQueryHelper(private val context: Context) {

    open fun query(
        uri: Uri,
        projection: Array<String>?,
        selection: String?,
        selectionArgs: Array<String>?,
        sortOrder: String?
    ): Cursor? = context.contentResolver.query(
        uri,
        projection,
        selection,
        selectionArgs,
        sortOrder
    )
}
