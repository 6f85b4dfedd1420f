/*
 * Builds a HalfPictureTextSlice from a ResponseReader through HalfPictureTextSlice.mapper.read,
 * usable as a function value.
 */
package app.content

import com.apollographql.apollo.api.internal.ResponseReader

internal object ReadHalfPictureTextSliceAdapter : (ResponseReader) -> HalfPictureTextSlice {
  override fun invoke(reader: ResponseReader): HalfPictureTextSlice =
      HalfPictureTextSlice.mapper.read(reader)
}
