/*
 * Navigation targets for the category screen: a product list page by id, with its filters and
 * optional deeplink values, or home.
 */
package com.dalvitro.catalog.ui.screen.categories

import com.dalvitro.android.domain.entity.filters.Filter

sealed class CategoryNavigation {
  data class NavigateToPlp(
      val id: String,
      val filters: List<Filter>,
      val deeplinkFilters: HashMap<String, String>?,
      val deeplinkSortQueryValue: String?
  ) : CategoryNavigation()

  object NavigateToHome : CategoryNavigation()
}
