package app.content

import r4.o_2

/**
 * Passed as a value by TopNewsItemFromBuilder.
 */
internal object TopNewsItemReader : (o_2) -> ContentFragments.TopNewsItem? {
    override fun invoke(reader: o_2): ContentFragments.TopNewsItem? {

        // The result may be null.
        return ContentFragments.TopNewsItem.invoke(reader)
    }
}
