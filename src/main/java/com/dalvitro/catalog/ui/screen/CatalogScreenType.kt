package com.dalvitro.catalog.ui.screen

import androidx.annotation.Keep
import app.resources.StringIds

// enum of possible screen types in a catalog
@Keep
enum class CatalogScreenType(
  val title: Int
) {
  /**
   * title is a string resource id for the activity header.
   */
  BRANDS_GLOSSARY(StringIds.zalleFenTitle),
}
