/*
 * Chooses at most one delivery notice for a wishlist article and shows it as a small line of text,
 * or shows nothing.
 */
package com.dalvitro.account.ui.screen.wishlist.components.cell

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalvitro.android.domain.entity.article.Article
import com.dalvitro.android.ui.theme.colorTone07
import resources.R

@Suppress("MagicNumber")
@Composable
fun ExtraProductInfo(article: Article) {
    // Fast delivery wins: with fastDelivery true and a low stock of 3, only the fast-delivery text
    // appears. The low-stock text is filled in with the total quantity and needs
    // lowWarehouseQuantity true and a total above zero, so a total of 0 gives null and no Text.
    val alertText = when {
        article.delivery.fastDelivery -> {
            stringResource(R.string.wishlist_fast_delivery)
        }
        article.delivery.lowWarehouseQuantity &&
            (article.delivery.totalWarehouseQuantity > 0) -> {
            stringResource(R.string.wishlist_low_stock, article.delivery.totalWarehouseQuantity)
        }
        else -> null
    }

    alertText?.let {
        Text(
            text = it,
            fontSize = 14.sp,
            color = colorTone07,
            style = MaterialTheme.typography.bodyMedium,
            modifier = Modifier.padding(top = 8.dp)
        )
    }
}
