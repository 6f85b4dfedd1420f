/*
 * Builds an Image3 from a ResponseReader via Image3.read, usable as a function value.
 */
package app.content

import com.apollographql.apollo.api.internal.ResponseReader

internal object ReadImage3Adapter : (ResponseReader) -> Image3 {
  override fun invoke(reader: ResponseReader): Image3 = Image3.read(reader)
}
