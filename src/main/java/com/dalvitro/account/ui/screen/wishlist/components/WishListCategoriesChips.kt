/*
 * Shows the categories as a horizontally scrolling row of rounded chips, composed lazily. Each
 * chip reports its own breadcrumb to onCategoryClick. The chip only shows the breadcrumb's
 * isSelected flag through its text color. A change of selection therefore shows only when the
 * caller passes in an updated list.
 */
package com.dalvitro.account.ui.screen.wishlist.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Chip
import androidx.compose.material.ChipDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.dalvitro.android.domain.entity.productList.ArticleBreadcrumb
import com.dalvitro.android.ui.theme.AppColors
import com.dalvitro.android.ui.theme.FontSizes

/**
 * Chip and ChipDefaults come from the Material package, not Material3, and need this experimental
 * opt-in.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun WishListCategoriesChips(
    categories: List<ArticleBreadcrumb>,
    onCategoryClick: (ArticleBreadcrumb) -> Unit
) {
    LazyRow {
        // No key is given, so items are tracked by their position in the list.
        items(categories) { breadcrumb ->
            Chip(
                onClick = { onCategoryClick(breadcrumb) },
                modifier = Modifier.padding(horizontal = 4.dp),
                shape = RoundedCornerShape(36.dp),
                border = BorderStroke(1.dp, AppColors.chipBorderColor),
                colors = ChipDefaults.chipColors(Color.White)
            ) {
                Text(
                    text = breadcrumb.name,
                    modifier = Modifier.padding(4.dp),
                    color = if (breadcrumb.isSelected) {
                        AppColors.chipSelectedTextColor
                    } else {
                        AppColors.chipTextColor
                    },
                    fontSize = FontSizes.fontSize14,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        }
    }
}
