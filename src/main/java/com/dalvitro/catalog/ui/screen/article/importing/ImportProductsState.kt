/*
 * The states the import sheet renders: loading, a loaded product list, or an error. An error
 * carries text resolved with a context and a type that picks the button's action.
 */
package com.dalvitro.catalog.ui.screen.article.importing

import com.dalvitro.android.domain.entity.article.ProductToImport
import text.UiText

sealed interface ImportProductsState {
  object Loading : ImportProductsState
  data class ProductsLoaded(val products: List<ProductToImport>) : ImportProductsState

  data class Error(
    val errorText: UiText,
    val errorType: ErrorType,
  ) : ImportProductsState {
    sealed interface ErrorType {
      object Retry : ErrorType
      object Skip : ErrorType
      object Cancel : ErrorType
    }
  }
}
