/*
 * Builds an AsContentPlaceholder from a ResponseReader by delegating to AsContentPlaceholder.read,
 * usable as a function value.
 */
package app.content

import com.apollographql.apollo.api.internal.ResponseReader

internal object ReadAsContentPlaceholderAdapter : (ResponseReader) -> AsContentPlaceholder {
  override fun invoke(reader: ResponseReader): AsContentPlaceholder =
      AsContentPlaceholder.read(reader)
}
