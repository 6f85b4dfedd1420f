/*
 * Builds ShopData from a ResponseReader via ShopData.read, usable as a function value.
 */
package app.content

import com.apollographql.apollo.api.internal.ResponseReader

internal object ReadShopDataAdapter : (ResponseReader) -> ShopData {
  override fun invoke(reader: ResponseReader): ShopData = ShopData.read(reader)
}
