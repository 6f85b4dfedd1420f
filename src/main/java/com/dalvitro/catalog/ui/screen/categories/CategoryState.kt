/*
 * Category screen states: a loaded ProductList with its parent title, loading, or an error holding
 * the exception. The loading and success states both carry onFirstLevel.
 */
package com.dalvitro.catalog.ui.screen.categories

import com.dalvitro.android.domain.entity.productList.ProductList

sealed class CategoryState {
  data class ProductCategoriesSuccess(
      val productList: ProductList,
      val onFirstLevel: Boolean,
      val parentTitle: String
  ) : CategoryState()

  data class ProductCategoriesLoading(val onFirstLevel: Boolean) : CategoryState()
  data class ProductCategoriesError(val exception: Exception) : CategoryState()
}
