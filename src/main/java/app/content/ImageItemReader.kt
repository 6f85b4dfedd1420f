/*
 * Reads a nullable ImageItem through ContentFragments.ImageItem.mapper; ImageItemFromBuilder calls
 * it for each list element it reads.
 */
package app.content

import com.apollographql.apollo.api.internal.ResponseReader

internal object ImageItemReader : (ResponseReader) -> ContentFragments.ImageItem? {
    override fun invoke(reader: ResponseReader): ContentFragments.ImageItem? {

        return ContentFragments.ImageItem.mapper.invoke(reader)
    }
}
