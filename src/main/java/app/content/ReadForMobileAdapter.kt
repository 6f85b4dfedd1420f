/*
 * Builds a ForMobile from a ResponseReader via ForMobile.read, usable as a function value.
 */
package app.content

import com.apollographql.apollo.api.internal.ResponseReader

internal object ReadForMobileAdapter : (ResponseReader) -> ForMobile {
  override fun invoke(reader: ResponseReader): ForMobile = ForMobile.read(reader)
}
