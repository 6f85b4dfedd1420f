package app.content

import r4.ResponseReader

/**
 * Stateless singleton passed as a (ResponseReader) -> DoublePictureTextSlice function value.
 */
internal object ReadDoublePictureTextSliceAdapter : (ResponseReader) -> DoublePictureTextSlice {
  override fun invoke(reader: ResponseReader): DoublePictureTextSlice =
      DoublePictureTextSlice.mapper.read(reader)
}
