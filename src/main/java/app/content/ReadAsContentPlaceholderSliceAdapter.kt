package app.content

import r4.ResponseReader

/**
 * Stateless singleton passed as a (ResponseReader) -> AsContentPlaceholderSlice function value.
 */
internal object ReadAsContentPlaceholderSliceAdapter : (ResponseReader) -> AsContentPlaceholderSlice {
  override fun invoke(reader: ResponseReader): AsContentPlaceholderSlice =
      AsContentPlaceholderSlice.read(reader)
}
