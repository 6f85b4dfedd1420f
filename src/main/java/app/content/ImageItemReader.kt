package app.content

import r4.o_2

/**
 * Passed as a value by ImageItemFromBuilder.
 */
internal object ImageItemReader : (o_2) -> ContentFragments.ImageItem? {
    override fun invoke(reader: o_2): ContentFragments.ImageItem? {

        // Uses the mapper property; the result may be null.
        return ContentFragments.ImageItem.mapper.invoke(reader)
    }
}
