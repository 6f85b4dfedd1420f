/*
 * Reads a nullable PictureTextSliceItem through ContentFragments.PictureTextSliceItem.mapper;
 * PictureTextSliceItemFromBuilder uses it for each list element.
 */
package app.content

import com.apollographql.apollo.api.internal.ResponseReader

internal object PictureTextSliceItemReader : (ResponseReader) -> ContentFragments.PictureTextSliceItem? {
    override fun invoke(reader: ResponseReader): ContentFragments.PictureTextSliceItem? {

        return ContentFragments.PictureTextSliceItem.mapper.invoke(reader)
    }
}
