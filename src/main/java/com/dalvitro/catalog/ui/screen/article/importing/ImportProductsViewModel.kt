/*
 * The contract the import sheet uses: it sends actions through dispatch and observes states and
 * one-off events as LiveData.
 */
package com.dalvitro.catalog.ui.screen.article.importing

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

abstract class ImportProductsViewModel : ViewModel() {
  abstract val viewStates: LiveData<ImportProductsState>
  abstract val viewEvents: LiveData<ImportProductsEvent>

  abstract fun dispatch(action: ImportProductsAction)
}
