/*
 * Reads a nullable LocationUrl from a ResponseReader by calling
 * ContentFragments.LocationUrl.invoke, packaged as a named function object.
 */
package app.content

import com.apollographql.apollo.api.internal.ResponseReader

internal object LocationUrlReader : (ResponseReader) -> ContentFragments.LocationUrl? {
    override fun invoke(reader: ResponseReader): ContentFragments.LocationUrl? {

        return ContentFragments.LocationUrl.invoke(reader)
    }
}
