/*
 * One-shot navigation requests that the view model sends to the import sheet.
 */
package com.dalvitro.catalog.ui.screen.article.importing

sealed interface ImportProductsEvent {
  object Close : ImportProductsEvent
  object OpenSettings : ImportProductsEvent
}
