package app.content

import r4.o_2

/**
 * Passed as a value by PictureTextSliceItemFromBuilder.
 */
internal object PictureTextSliceItemReader : (o_2) -> ContentFragments.PictureTextSliceItem? {
    override fun invoke(reader: o_2): ContentFragments.PictureTextSliceItem? {

        // Uses the mapper property; the result may be null.
        return ContentFragments.PictureTextSliceItem.mapper.invoke(reader)
    }
}
