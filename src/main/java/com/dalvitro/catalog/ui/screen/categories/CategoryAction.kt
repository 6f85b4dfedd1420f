/*
 * Lists the actions a category view model accepts through dispatch: fetching categories, selecting
 * or navigating between them, and setting up the page. Every fetch, selection or level change
 * carries a ThirdPartyBackendConfig with it.
 */
package com.dalvitro.catalog.ui.screen.categories

import com.dalvitro.android.domain.config.ThirdPartyBackendConfig
import com.dalvitro.android.domain.entity.filters.Filter
import com.dalvitro.android.domain.entity.filters.text.TextFilter
import com.dalvitro.android.domain.entity.productList.ProductList

sealed class CategoryAction {

  data class FetchProductCategories(val thirdPartyBackendConfig: ThirdPartyBackendConfig) :
    CategoryAction()

  data class CategorySelected(
    val productList: ProductList,
    val thirdPartyBackendConfig: ThirdPartyBackendConfig
  ) : CategoryAction()

  data class NavigateToUpperLevel(val thirdPartyBackendConfig: ThirdPartyBackendConfig) :
    CategoryAction()

  data class NavigateToCategory(
    val categoryId: String,
    val thirdPartyBackendConfig: ThirdPartyBackendConfig
  ) : CategoryAction()

  /**
   * Filters, sort and deeplink values are all nullable, so a page can start without any of them,
   * but originScreen and shouldShowDivider must always be given.
   */
  data class InitPage(
    val filters: List<Filter>?,
    val sortFilter: TextFilter?,
    val deeplinkFilters: HashMap<String, String>?,
    val deeplinkSortQueryValue: String?,
    val originScreen: String,
    val shouldShowDivider: Boolean
  ) : CategoryAction()
}
