/*
 * Builds LinkData from a ResponseReader through LinkData.factory.read, usable as a function value.
 */
package app.content

import com.apollographql.apollo.api.internal.ResponseReader

internal object ReadLinkDataAdapter : (ResponseReader) -> LinkData {
  override fun invoke(reader: ResponseReader): LinkData = LinkData.factory.read(reader)
}
