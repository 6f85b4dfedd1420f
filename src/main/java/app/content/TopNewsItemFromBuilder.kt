/*
 * Reads one TopNewsItem list element as a nested object through TopNewsItemReader; the !! makes a
 * null result from TopNewsItemReader throw NullPointerException.
 */
package app.content

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Function object for the ResponseReader.ListItemReader form.
 */
internal object TopNewsItemFromBuilder : (ResponseReader.ListItemReader) -> ContentFragments.TopNewsItem? {
    override fun invoke(reader: ResponseReader.ListItemReader): ContentFragments.TopNewsItem? {

        return reader.readObject { TopNewsItemReader(it)!! }
    }
}
