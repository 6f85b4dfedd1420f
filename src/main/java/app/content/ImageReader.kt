/*
 * Reads a nullable Image by passing the ResponseReader straight to ContentFragments.Image.invoke,
 * as a function object.
 */
package app.content

import com.apollographql.apollo.api.internal.ResponseReader

internal object ImageReader : (ResponseReader) -> ContentFragments.Image? {
    override fun invoke(reader: ResponseReader): ContentFragments.Image? {

        return ContentFragments.Image.invoke(reader)
    }
}
