package app.content

import r4.o_2

/**
 * Function object for the o_2.b_2 form.
 */
internal object ImageItemFromBuilder : (o_2.b_2) -> ContentFragments.ImageItem? {
    override fun invoke(reader: o_2.b_2): ContentFragments.ImageItem? {

        // ImageItemReader is passed uncalled.
        return reader.b(ImageItemReader)
    }
}
