/*
 * Reads a nullable Image1 from a ResponseReader by calling ContentFragments.Image1.invoke,
 * packaged as a named function object.
 */
package app.content

import com.apollographql.apollo.api.internal.ResponseReader

internal object Image1Reader : (ResponseReader) -> ContentFragments.Image1? {
    override fun invoke(reader: ResponseReader): ContentFragments.Image1? {

        return ContentFragments.Image1.invoke(reader)
    }
}
