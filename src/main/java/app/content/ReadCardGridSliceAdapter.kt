/*
 * Builds a CardGridSlice from a ResponseReader through CardGridSlice.mapper.read, usable as a
 * function value.
 */
package app.content

import com.apollographql.apollo.api.internal.ResponseReader

internal object ReadCardGridSliceAdapter : (ResponseReader) -> CardGridSlice {
  override fun invoke(reader: ResponseReader): CardGridSlice = CardGridSlice.mapper.read(reader)
}
