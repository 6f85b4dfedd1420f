/*
 * Reads a nullable TopNewsItem via ContentFragments.TopNewsItem.invoke; TopNewsItemFromBuilder
 * calls it for each list element it reads.
 */
package app.content

import com.apollographql.apollo.api.internal.ResponseReader

internal object TopNewsItemReader : (ResponseReader) -> ContentFragments.TopNewsItem? {
    override fun invoke(reader: ResponseReader): ContentFragments.TopNewsItem? {

        return ContentFragments.TopNewsItem.invoke(reader)
    }
}
