/*
 * Builds an AsContentTopTeaserV2Slice from a ResponseReader by delegating to
 * AsContentTopTeaserV2Slice.read, usable as a function value.
 */
package app.content

import com.apollographql.apollo.api.internal.ResponseReader

internal object ReadAsContentTopTeaserV2SliceAdapter : (ResponseReader) -> AsContentTopTeaserV2Slice {
  override fun invoke(reader: ResponseReader): AsContentTopTeaserV2Slice =
      AsContentTopTeaserV2Slice.read(reader)
}
