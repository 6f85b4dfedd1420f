/*
 * Reads one ImageItem list element as a nested object through ImageItemReader; the !! makes a null
 * result from ImageItemReader throw NullPointerException.
 */
package app.content

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Function object for the ResponseReader.ListItemReader form.
 */
internal object ImageItemFromBuilder : (ResponseReader.ListItemReader) -> ContentFragments.ImageItem? {
    override fun invoke(reader: ResponseReader.ListItemReader): ContentFragments.ImageItem? {

        return reader.readObject { ImageItemReader(it)!! }
    }
}
