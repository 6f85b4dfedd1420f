package app.content

import r4.o_2

/**
 * Function object for the o_2.b_2 form.
 */
internal object PictureTextSliceItemFromBuilder : (o_2.b_2) -> ContentFragments.PictureTextSliceItem? {
    override fun invoke(reader: o_2.b_2): ContentFragments.PictureTextSliceItem? {

        // PictureTextSliceItemReader is passed uncalled.
        return reader.b(PictureTextSliceItemReader)
    }
}
