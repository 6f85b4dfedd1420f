package app.content

import r4.ResponseReader

/**
 * Stateless singleton passed as a (ResponseReader) -> ForMobile function value.
 */
internal object ReadForMobileAdapter : (ResponseReader) -> ForMobile {
  override fun invoke(reader: ResponseReader): ForMobile = ForMobile.read(reader)
}
