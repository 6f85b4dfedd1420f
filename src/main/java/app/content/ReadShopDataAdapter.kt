package app.content

import r4.ResponseReader

/**
 * Stateless singleton passed as a (ResponseReader) -> ShopData function value.
 */
internal object ReadShopDataAdapter : (ResponseReader) -> ShopData {
  override fun invoke(reader: ResponseReader): ShopData = ShopData.read(reader)
}
