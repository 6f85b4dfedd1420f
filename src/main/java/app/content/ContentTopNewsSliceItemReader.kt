/*
 * Exposes ContentTopNewsSliceItem.make_map as a function value that reads one nullable
 * ContentTopNewsSliceItem from a ResponseReader.
 */
package app.content

import com.apollographql.apollo.api.internal.ResponseReader

internal object ContentTopNewsSliceItemReader : (ResponseReader) -> ContentTopNewsSliceItem? {
    override fun invoke(reader: ResponseReader): ContentTopNewsSliceItem? {

        return ContentTopNewsSliceItem.make_map(reader)
    }
}
