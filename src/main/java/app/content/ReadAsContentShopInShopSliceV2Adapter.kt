/*
 * Builds an AsContentShopInShopSliceV2 from a ResponseReader by delegating to
 * AsContentShopInShopSliceV2.read, usable as a function value.
 */
package app.content

import com.apollographql.apollo.api.internal.ResponseReader

internal object ReadAsContentShopInShopSliceV2Adapter : (ResponseReader) -> AsContentShopInShopSliceV2 {
  override fun invoke(reader: ResponseReader): AsContentShopInShopSliceV2 =
      AsContentShopInShopSliceV2.read(reader)
}
