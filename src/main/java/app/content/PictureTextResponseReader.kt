package app.content

import r4.o_2

/**
 * Same FACTORY call as PictureTextSliceItemResponseReader.
 */
internal object PictureTextResponseReader : (o_2) -> ContentPictureTextSliceItemResponse? {
    override fun invoke(reader: o_2): ContentPictureTextSliceItemResponse? {

        // The result may be null.
        return ContentPictureTextSliceItemResponse.FACTORY.invoke(reader)
    }
}
