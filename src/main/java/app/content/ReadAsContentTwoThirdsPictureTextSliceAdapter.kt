/*
 * Builds an AsContentTwoThirdsPictureTextSlice from a ResponseReader by delegating to
 * AsContentTwoThirdsPictureTextSlice.read; the object itself is the function value.
 */
package app.content

import com.apollographql.apollo.api.internal.ResponseReader

internal object ReadAsContentTwoThirdsPictureTextSliceAdapter : (ResponseReader) -> AsContentTwoThirdsPictureTextSlice {
  override fun invoke(reader: ResponseReader): AsContentTwoThirdsPictureTextSlice =
      AsContentTwoThirdsPictureTextSlice.read(reader)
}
