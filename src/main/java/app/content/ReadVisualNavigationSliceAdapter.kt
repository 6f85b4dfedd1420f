/*
 * Builds a VisualNavigationSlice from a ResponseReader by delegating to
 * VisualNavigationSlice.read, usable as a function value.
 */
package app.content

import com.apollographql.apollo.api.internal.ResponseReader

internal object ReadVisualNavigationSliceAdapter : (ResponseReader) -> VisualNavigationSlice {
  override fun invoke(reader: ResponseReader): VisualNavigationSlice =
      VisualNavigationSlice.read(reader)
}
