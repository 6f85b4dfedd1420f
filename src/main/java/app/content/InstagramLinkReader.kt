/*
 * Reads a nullable InstagramLink by delegating to ContentFragments.InstagramLink.mapper, exposing
 * that mapper as a named function object.
 */
package app.content

import com.apollographql.apollo.api.internal.ResponseReader

internal object InstagramLinkReader : (ResponseReader) -> ContentFragments.InstagramLink? {
    override fun invoke(reader: ResponseReader): ContentFragments.InstagramLink? {

        return ContentFragments.InstagramLink.mapper.invoke(reader)
    }
}
