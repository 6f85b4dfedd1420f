/*
 * Builds an AsContentPlaceholderSlice from a ResponseReader by delegating to
 * AsContentPlaceholderSlice.read, usable as a function value.
 */
package app.content

import com.apollographql.apollo.api.internal.ResponseReader

internal object ReadAsContentPlaceholderSliceAdapter : (ResponseReader) -> AsContentPlaceholderSlice {
  override fun invoke(reader: ResponseReader): AsContentPlaceholderSlice =
      AsContentPlaceholderSlice.read(reader)
}
