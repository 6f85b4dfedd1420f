/*
 * Reads a nullable Image2 from a ResponseReader by calling ContentFragments.Image2.invoke,
 * packaged as a named function object.
 */
package app.content

import com.apollographql.apollo.api.internal.ResponseReader

internal object Image2Reader : (ResponseReader) -> ContentFragments.Image2? {
    override fun invoke(reader: ResponseReader): ContentFragments.Image2? {

        return ContentFragments.Image2.invoke(reader)
    }
}
