package app.content

import r4.ResponseReader

/**
 * Stateless singleton passed as a (ResponseReader) -> VerticalSpacingSlice function value.
 */
internal object ReadVerticalSpacingSliceAdapter : (ResponseReader) -> VerticalSpacingSlice {
  override fun invoke(reader: ResponseReader): VerticalSpacingSlice =
      VerticalSpacingSlice.read(reader)
}
