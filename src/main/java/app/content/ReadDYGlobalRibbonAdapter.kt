/*
 * Builds a DYGlobalRibbon from a ResponseReader through DYGlobalRibbon.mapper.read, usable as a
 * function value.
 */
package app.content

import com.apollographql.apollo.api.internal.ResponseReader

internal object ReadDYGlobalRibbonAdapter : (ResponseReader) -> DYGlobalRibbon {
  override fun invoke(reader: ResponseReader): DYGlobalRibbon = DYGlobalRibbon.mapper.read(reader)
}
