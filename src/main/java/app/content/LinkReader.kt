/*
 * Reads a nullable Link by passing the ResponseReader straight to ContentFragments.Link.invoke, as
 * a function object.
 */
package app.content

import com.apollographql.apollo.api.internal.ResponseReader

internal object LinkReader : (ResponseReader) -> ContentFragments.Link? {
    override fun invoke(reader: ResponseReader): ContentFragments.Link? {

        return ContentFragments.Link.invoke(reader)
    }
}
