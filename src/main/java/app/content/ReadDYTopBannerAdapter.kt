/*
 * Builds a DYTopBanner from a ResponseReader through DYTopBanner.mapper.read, usable as a function
 * value.
 */
package app.content

import com.apollographql.apollo.api.internal.ResponseReader

internal object ReadDYTopBannerAdapter : (ResponseReader) -> DYTopBanner {
  override fun invoke(reader: ResponseReader): DYTopBanner = DYTopBanner.mapper.read(reader)
}
