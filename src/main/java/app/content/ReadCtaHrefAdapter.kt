package app.content

import r4.ResponseReader

internal object ReadCtaHrefAdapter : (ResponseReader) -> CtaHref {
  override fun invoke(reader: ResponseReader): CtaHref = CtaHref.read(reader)
}
