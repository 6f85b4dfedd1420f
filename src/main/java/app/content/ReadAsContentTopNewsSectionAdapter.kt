/*
 * Builds an AsContentTopNewsSection from a ResponseReader by delegating to
 * AsContentTopNewsSection.read, usable as a function value.
 */
package app.content

import com.apollographql.apollo.api.internal.ResponseReader

internal object ReadAsContentTopNewsSectionAdapter : (ResponseReader) -> AsContentTopNewsSection {
  override fun invoke(reader: ResponseReader): AsContentTopNewsSection =
      AsContentTopNewsSection.read(reader)
}
