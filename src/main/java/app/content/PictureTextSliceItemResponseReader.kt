package app.content

import r4.o_2

/**
 * Gives the same result as PictureTextResponseReader and PictureTextSliceResponseReader.
 */
internal object PictureTextSliceItemResponseReader : (o_2) -> ContentPictureTextSliceItemResponse? {
    override fun invoke(reader: o_2): ContentPictureTextSliceItemResponse? {

        // All three call ContentPictureTextSliceItemResponse.FACTORY.
        return ContentPictureTextSliceItemResponse.FACTORY.invoke(reader)
    }
}
