/*
 * Reads a nullable SeeAllLink1 by delegating to ContentFragments.SeeAllLink1.mapper, exposing that
 * mapper as a named function object.
 */
package app.content

import com.apollographql.apollo.api.internal.ResponseReader

internal object SeeAllLink1Reader : (ResponseReader) -> ContentFragments.SeeAllLink1? {
    override fun invoke(reader: ResponseReader): ContentFragments.SeeAllLink1? {

        return ContentFragments.SeeAllLink1.mapper.invoke(reader)
    }
}
