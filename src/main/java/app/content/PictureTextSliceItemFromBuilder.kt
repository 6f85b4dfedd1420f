/*
 * Wraps PictureTextSliceItemReader for list elements: readObject opens the nested object, and the
 * !! makes a null result throw NullPointerException.
 */
package app.content

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Function object for the ResponseReader.ListItemReader form.
 */
internal object PictureTextSliceItemFromBuilder : (ResponseReader.ListItemReader) -> ContentFragments.PictureTextSliceItem? {
    override fun invoke(reader: ResponseReader.ListItemReader): ContentFragments.PictureTextSliceItem? {

        return reader.readObject { PictureTextSliceItemReader(it)!! }
    }
}
