/*
 * Builds a DoublePictureTextSlice from a ResponseReader through
 * DoublePictureTextSlice.mapper.read; the object itself serves as a function value.
 */
package app.content

import com.apollographql.apollo.api.internal.ResponseReader

internal object ReadDoublePictureTextSliceAdapter : (ResponseReader) -> DoublePictureTextSlice {
  override fun invoke(reader: ResponseReader): DoublePictureTextSlice =
      DoublePictureTextSlice.mapper.read(reader)
}
