/*
 * Reads a nullable Link3 by passing the ResponseReader straight to ContentFragments.Link3.invoke,
 * as a function object.
 */
package app.content

import com.apollographql.apollo.api.internal.ResponseReader

internal object Link3Reader : (ResponseReader) -> ContentFragments.Link3? {
    override fun invoke(reader: ResponseReader): ContentFragments.Link3? {

        return ContentFragments.Link3.invoke(reader)
    }
}
