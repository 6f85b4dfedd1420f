/*
 * Passes the reader to ContentPictureTextSliceItemResponse.FACTORY, the same call
 * PictureTextResponseReader and PictureTextSliceItemResponseReader make, giving a nullable
 * response.
 */
package app.content

import com.apollographql.apollo.api.internal.ResponseReader

internal object PictureTextSliceResponseReader : (ResponseReader) -> ContentPictureTextSliceItemResponse? {
    override fun invoke(reader: ResponseReader): ContentPictureTextSliceItemResponse? {

        return ContentPictureTextSliceItemResponse.FACTORY.invoke(reader)
    }
}
