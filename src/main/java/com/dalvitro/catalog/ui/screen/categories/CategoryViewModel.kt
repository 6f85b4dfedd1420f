/*
 * Contract for category view models: actions come in through dispatch, and state and navigation
 * effects go out as LiveData.
 */
package com.dalvitro.catalog.ui.screen.categories

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

abstract class CategoryViewModel : ViewModel() {
  abstract fun dispatch(action: CategoryAction)

  abstract val state: LiveData<CategoryState>
  abstract val effects: LiveData<CategoryNavigation>
}
