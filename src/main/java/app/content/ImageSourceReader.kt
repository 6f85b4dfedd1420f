/*
 * Reads a nullable ImageSource from a ResponseReader by calling
 * ContentFragments.ImageSource.invoke, packaged as a named function object.
 */
package app.content

import com.apollographql.apollo.api.internal.ResponseReader

internal object ImageSourceReader : (ResponseReader) -> ContentFragments.ImageSource? {
    override fun invoke(reader: ResponseReader): ContentFragments.ImageSource? {

        return ContentFragments.ImageSource.invoke(reader)
    }
}
