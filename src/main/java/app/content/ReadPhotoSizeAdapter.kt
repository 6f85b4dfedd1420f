/*
 * Builds a PhotoSize from a ResponseReader through PhotoSize.factory.read, usable as a function
 * value.
 */
package app.content

import com.apollographql.apollo.api.internal.ResponseReader

internal object ReadPhotoSizeAdapter : (ResponseReader) -> PhotoSize {
  override fun invoke(reader: ResponseReader): PhotoSize = PhotoSize.factory.read(reader)
}
