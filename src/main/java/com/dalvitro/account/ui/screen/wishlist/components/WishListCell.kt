/*
 * Renders one wish-list entry as a white, bordered card that holds no list state and reports every
 * action to the caller through callbacks. A tap on the card sends the article's sku to
 * onProductClick. The heart icon sends the whole article to onRemoveFromWishList. onAddToCart is
 * passed on to ProductInfo. The image is drawn only when the article has an imageUrl, and a
 * warning row is added under the content when isUnavailable() is true.
 */
package com.dalvitro.account.ui.screen.wishlist.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple as rememberRipple
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.dalvitro.account.ui.screen.wishlist.components.cell.ProductImage
import com.dalvitro.account.ui.screen.wishlist.components.cell.ProductInfo
import com.dalvitro.account.ui.screen.wishlist.components.cell.ProductNotAvailableWarning
import com.dalvitro.android.domain.entity.article.Article

import designsystem.Drawables

/**
 * The caller owns the wish list, so removing or adding to cart only takes effect if the callbacks
 * change the data and recompose with a new article list.
 */
@Composable
fun WishListCell(
    article: Article,
    onProductClick: (String) -> Unit,
    onRemoveFromWishList: (Article) -> Unit,
    onAddToCart: (Article) -> Unit,
) {
    // Padding is applied per side. The outer 2dp/1dp plus the card's own 4dp/2dp puts 6dp to the
    // left and right of the card border and 3dp above and below it.
    Box(modifier = Modifier.padding(horizontal = 2.dp, vertical = 1.dp)) {
        // Because padding comes before clickable, the 4dp/2dp margin is not part of the touch
        // target. The click area covers the whole card, image and text included.
        Card(
            modifier =
                Modifier
                    .padding(horizontal = 4.dp, vertical = 2.dp)
                    .clickable { onProductClick(article.sku) },
            shape = RoundedCornerShape(4.dp),
            colors =
            CardDefaults.cardColors(
                containerColor = Color.White,
            ),
            elevation =
                CardDefaults.cardElevation(
                    defaultElevation = 2.dp,
                ),
            border =
                BorderStroke(
                    width = 1.dp,
                    color = Color.LightGray,
                ),
        ) {
            Column(
                modifier =
                    Modifier
                        .background(Color.White)
                        .padding(12.dp),
            ) {
                // When imageUrl is null the image slot is skipped entirely, so the info column
                // starts at the card's left padding instead of after the image.
                Row {
                    // Product Image
                    article.imageUrl?.let { imageUrl ->
                        ProductImage(
                            imageUrl,
                            article.labels.orEmpty(),
                        )
                    }

                    // Product Information
                    Column(
                        modifier = Modifier.fillMaxSize(),
                    ) {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                        ) {
                            // weight(1f) lets ProductInfo take only the width left after the
                            // unweighted heart icon is measured, so long text wraps instead of
                            // pushing the icon out. The icon's 24dp size minus 6dp padding on each
                            // side leaves 12dp for the drawing. Its unbounded 16dp ripple spreads
                            // beyond that box. Its own clickable takes the tap, so removing does
                            // not also open the product.
                            ProductInfo(
                                Modifier
                                    .weight(1f)
                                    .padding(start = 12.dp)
                                    .width(0.dp),
                                article,
                                onAddToCart,
                            )
                            // Icon that removes the article from the wish list
                            Image(
                                painter = painterResource(Drawables.ic_wishlist_heart_fill),
                                contentDescription = null,
                                modifier =
                                    Modifier
                                        .size(24.dp)
                                        .padding(6.dp)
                                        .clickable(
                                            interactionSource = remember { MutableInteractionSource() },
                                            indication =
                                                rememberRipple(
                                                    bounded = false,
                                                    radius = 16.dp,
                                                ),
                                            onClick = {
                                                onRemoveFromWishList(article)
                                            },
                                        ),
                            )
                        }
                    }
                }
                // The warning is added below the image and info row but inside the padded column,
                // and the card stays clickable either way.
                if (article.isUnavailable()) {
                    ProductNotAvailableWarning()
                }
            }
        }
    }
}
