/*
 * Reads a nullable UrlLargeImage by delegating to ContentFragments.UrlLargeImage.parser, exposing
 * that parser as a named function object.
 */
package app.content

import com.apollographql.apollo.api.internal.ResponseReader

internal object UrlLargeImageReader : (ResponseReader) -> ContentFragments.UrlLargeImage? {
    override fun invoke(reader: ResponseReader): ContentFragments.UrlLargeImage? {

        return ContentFragments.UrlLargeImage.parser.invoke(reader)
    }
}
