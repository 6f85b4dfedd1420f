/*
 * Holds a shared composable lambda for the wish list error screen's button content, which draws
 * the localized error-button string in the theme's labelLarge style.
 */
package com.dalvitro.account.ui.screen.wishlist.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import resources.R

internal object WishListErrorScreenComposables {
  // Content of the button shown on the wish list error screen
  val buttonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.wishlist_error_button),
        style = MaterialTheme.typography.labelLarge,
    )
  }
}
