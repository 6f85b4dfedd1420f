package com.dalvitro.catalog.ui.screen.article.importing

/**
 * What the import screen asks of its view model; each action carries the SKUs it works on.
 */
sealed interface ImportProductsAction {
  data class LoadProducts(val skus: List<String>) : ImportProductsAction
  data class ImportToCart(val skus: List<String>) : ImportProductsAction
  data class ImportToWishlist(val skus: List<String>) : ImportProductsAction
}
