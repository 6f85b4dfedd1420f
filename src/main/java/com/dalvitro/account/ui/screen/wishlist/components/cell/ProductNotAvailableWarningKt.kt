/*
 * Draws one full-width line of text from a string resource in the theme's bodyMedium style. The
 * 14sp font size and the colorTone07 colour are passed directly, so they take precedence over the
 * style's own values.
 */
package com.dalvitro.account.ui.screen.wishlist.components.cell

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalvitro.android.ui.theme.colorTone07
import resources.R

/**
 * Tells the user that a wish list product can no longer be bought.
 */
@Composable
fun ProductNotAvailableWarning() {
    // fillMaxWidth is applied before padding, so the 8dp inset sits inside the full width.
    Text(
        text = stringResource(R.string.wishlist_product_not_available),
        fontSize = 14.sp,
        color = colorTone07,
        style = MaterialTheme.typography.bodyMedium,
        modifier = Modifier
            .fillMaxWidth()
            .padding(8.dp)
    )
}
