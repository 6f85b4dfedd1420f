package app.content

import r4.ResponseReader

/**
 * Stateless singleton passed as a (ResponseReader) -> CtaButtons function value.
 */
internal object ReadCtaButtonsAdapter : (ResponseReader) -> CtaButtons {
  override fun invoke(reader: ResponseReader): CtaButtons = CtaButtons.mapper.read(reader)
}
