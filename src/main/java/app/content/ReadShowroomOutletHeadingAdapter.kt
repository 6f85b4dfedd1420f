/*
 * Builds a ShowroomOutletHeading from a ResponseReader by delegating to
 * ShowroomOutletHeading.read, usable as a function value.
 */
package app.content

import com.apollographql.apollo.api.internal.ResponseReader

internal object ReadShowroomOutletHeadingAdapter : (ResponseReader) -> ShowroomOutletHeading {
  override fun invoke(reader: ResponseReader): ShowroomOutletHeading =
      ShowroomOutletHeading.read(reader)
}
