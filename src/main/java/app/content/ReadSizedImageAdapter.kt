/*
 * Builds a SizedImage from a ResponseReader through SizedImage.factory.read, usable as a function
 * value.
 */
package app.content

import com.apollographql.apollo.api.internal.ResponseReader

internal object ReadSizedImageAdapter : (ResponseReader) -> SizedImage {
  override fun invoke(reader: ResponseReader): SizedImage = SizedImage.factory.read(reader)
}
