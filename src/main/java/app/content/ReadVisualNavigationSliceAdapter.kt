package app.content

import r4.ResponseReader

/**
 * Stateless singleton passed as a (ResponseReader) -> VisualNavigationSlice function value.
 */
internal object ReadVisualNavigationSliceAdapter : (ResponseReader) -> VisualNavigationSlice {
  override fun invoke(reader: ResponseReader): VisualNavigationSlice =
      VisualNavigationSlice.read(reader)
}
