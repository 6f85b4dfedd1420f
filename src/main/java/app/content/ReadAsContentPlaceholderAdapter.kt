package app.content

import r4.ResponseReader

/**
 * Stateless singleton passed as a (ResponseReader) -> AsContentPlaceholder function value.
 */
internal object ReadAsContentPlaceholderAdapter : (ResponseReader) -> AsContentPlaceholder {
  override fun invoke(reader: ResponseReader): AsContentPlaceholder =
      AsContentPlaceholder.read(reader)
}
