/*
 * Builds a UspTeaser from a ResponseReader via UspTeaser.read, usable as a function value.
 */
package app.content

import com.apollographql.apollo.api.internal.ResponseReader

internal object ReadUspTeaserAdapter : (ResponseReader) -> UspTeaser {
  override fun invoke(reader: ResponseReader): UspTeaser = UspTeaser.read(reader)
}
