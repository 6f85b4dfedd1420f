/*
 * Stacks a wishlist article's details in a column: title, variant title, star rating, an optional
 * delivery notice, prices with energy class, and the add-to-cart button, which passes the article
 * to onAddToCart. The caller supplies the column's modifier. All content comes from the one
 * Article passed in.
 */
package com.dalvitro.account.ui.screen.wishlist.components.cell

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalvitro.account.ui.screen.wishlist.components.RatingBar as StarRatingBar
import com.dalvitro.android.domain.entity.article.Article
import com.dalvitro.android.ui.components.ProductPricesInfo
import com.dalvitro.android.ui.theme.colorTone42
import com.dalvitro.android.ui.theme.colorTone68

@Suppress("MagicNumber")
@Composable
internal fun ProductInfo(modifier: Modifier, article: Article, onAddToCart: (Article) -> Unit) {
    Column(modifier = modifier) {
        // The title may wrap to two lines, while the variant title is held to one. Longer text
        // ends in an ellipsis instead of pushing the rows below further down.
        Text(
            text = article.title,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            fontSize = 16.sp,
            color = colorTone42,
            style = MaterialTheme.typography.titleLarge
        )
        Text(
            text = article.variantTitle,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            fontSize = 14.sp,
            color = colorTone68,
            style = MaterialTheme.typography.bodyMedium
        )

        // A null ratingCount is replaced by an empty string before it reaches the rating bar.
        StarRatingBar(
            modifier = Modifier
                .padding(top = 8.dp, bottom = 4.dp),
            rating = article.averageRating,
            ratingCount = article.ratingCount ?: ""
        )

        ExtraProductInfo(article)

        ProductPricesInfo(
            prices = article.prices,
            energyClass = article.getEnergyClassEnum()
        )

        AddToCartButton(article, onAddToCart)
    }
}
