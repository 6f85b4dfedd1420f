/*
 * Renders an outlined, pill-shaped add-to-cart button for a wishlist article and reports a tap
 * back to the caller with that same article. Whether anything is drawn at all depends on
 * article.isUnavailable(). The composable keeps no state of its own beyond the remembered
 * interaction source.
 */
package com.dalvitro.account.ui.screen.wishlist.components.cell

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple as rememberRipple
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalvitro.account.ui.screen.wishlist.components.isUnavailable
import com.dalvitro.android.domain.entity.article.Article
import com.dalvitro.android.ui.theme.colorTone08
import com.dalvitro.android.ui.theme.colorTone262
import com.dalvitro.android.ui.theme.colorTone68
import resources.R

@Composable
internal fun AddToCartButton(
    article: Article,
    onAddToCart: (Article) -> Unit
) {
    // When isUnavailable() returns true the composable emits nothing, so the caller's column gets
    // neither the button nor its 12 dp top padding.
    if (article.isUnavailable().not()) {
        // The 100 dp corner radius is more than half the button's height, so both ends draw as
        // full semicircles around a transparent container with a 1 dp border.
        Card(
            modifier = Modifier
                .padding(top = 12.dp),
            shape = RoundedCornerShape(100.dp),
            colors = CardDefaults.cardColors(
                containerColor = Color.Transparent
            ),
            border = BorderStroke(width = 1.dp, color = colorTone08),
        ) {
            // The click handler sits on the inner Box before its padding, so the whole padded area
            // is the touch target and the bounded ripple stays inside the card. The interaction
            // source is remembered so the same one is kept across recompositions.
            Box(
                modifier = Modifier
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = rememberRipple(
                            bounded = true,
                            color = colorTone262
                        ),
                        onClick = { onAddToCart.invoke(article) }
                    )
                    .padding(horizontal = 16.dp, vertical = 8.dp)
            ) {
                Text(
                    text = stringResource(R.string.wishlist_add_to_cart),
                    textAlign = TextAlign.Center,
                    fontSize = 16.sp,
                    color = colorTone68,
                    style = MaterialTheme.typography.titleLarge
                )
            }
        }
    }
}
