/*
 * Builds a CtaHref from a ResponseReader via CtaHref.read, usable as a function value.
 */
package app.content

import com.apollographql.apollo.api.internal.ResponseReader

internal object ReadCtaHrefAdapter : (ResponseReader) -> CtaHref {
  override fun invoke(reader: ResponseReader): CtaHref = CtaHref.read(reader)
}
