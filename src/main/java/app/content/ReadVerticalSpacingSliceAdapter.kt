/*
 * Builds a VerticalSpacingSlice from a ResponseReader by delegating to VerticalSpacingSlice.read,
 * usable as a function value.
 */
package app.content

import com.apollographql.apollo.api.internal.ResponseReader

internal object ReadVerticalSpacingSliceAdapter : (ResponseReader) -> VerticalSpacingSlice {
  override fun invoke(reader: ResponseReader): VerticalSpacingSlice =
      VerticalSpacingSlice.read(reader)
}
