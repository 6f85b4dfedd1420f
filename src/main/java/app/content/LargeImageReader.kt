/*
 * Reads a nullable LargeImage from a ResponseReader by calling ContentFragments.LargeImage.invoke,
 * packaged as a named function object.
 */
package app.content

import com.apollographql.apollo.api.internal.ResponseReader

internal object LargeImageReader : (ResponseReader) -> ContentFragments.LargeImage? {
    override fun invoke(reader: ResponseReader): ContentFragments.LargeImage? {

        return ContentFragments.LargeImage.invoke(reader)
    }
}
