/*
 * Renders a product's price block in Compose. The public entry point shows nothing unless a
 * special or regular price exists. When one does, it lays out an energy-class badge beside a
 * column of prices. The price column chooses a current price (special first, then regular), a
 * secondary price (regular when both are set, otherwise RRP) and an optional unit price. It passes
 * the first two to an alignment wrapper that either stacks them or places them side by side. The
 * secondary text is labelled by formatSecondaryPrice, whose label strings are looked up in the
 * composable before that plain helper runs.
 */
package com.dalvitro.android.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.dalvitro.android.domain.entity.EnergyClass
import com.dalvitro.android.domain.entity.Prices
import com.dalvitro.android.ui.theme.AppTheme
import com.dalvitro.android.ui.theme.colorTone44
import com.dalvitro.android.ui.theme.colorTone45
import com.dalvitro.android.ui.theme.colorTone46
import com.dalvitro.android.ui.theme.fontSizeLarge
import com.dalvitro.android.ui.theme.fontSizeMedium
import com.dalvitro.android.ui.theme.fontSizeSmall
import java.io.Serializable
import resources.R
import app.util.isNotNullOrEmpty

@Composable
fun ProductPricesInfo(
    prices: Prices?,
    energyClass: EnergyClass,
    alignment: PriceAlignment = PriceAlignment.DefaultScope,
) {
    // A null prices object makes both checks false, so nothing is emitted, and an RRP on its own
    // is not enough to show the block.
    if (prices?.special != null || prices?.regular != null) {
        ProductPricesInfoComponent(
            specialPrice = prices.special,
            regularPrice = prices.regular,
            rrpPrice = prices.rrp,
            unitPrice = prices.unitPrice?.toString(prices.currency)?.toString(),
            energyClass = energyClass,
            alignment = alignment,
        )
    }
}

@Composable
private fun ProductPricesInfoComponent(
    specialPrice: Prices.SpecialPrice? = null,
    regularPrice: Prices.RegularPrice? = null,
    rrpPrice: Prices.RrpPrice? = null,
    unitPrice: String? = null,
    energyClass: EnergyClass = EnergyClass.NOT_SPECIFIED,
    alignment: PriceAlignment = PriceAlignment.DefaultScope,
) {
    AppTheme {
        Row(
            modifier = Modifier
                .padding(top = 8.dp)
                .fillMaxWidth(),
        ) {
            // The badge has a fixed 30 by 20 dp size and is centred vertically against the price
            // column to its right.
            EnergyClass(
                modifier = Modifier
                    .padding(end = 12.dp)
                    .size(width = 30.dp, height = 20.dp)
                    .align(Alignment.CenterVertically),
                energyClass = energyClass,
            )
            Column {
                PricingColumn(specialPrice, regularPrice, rrpPrice, unitPrice, alignment)
            }
        }
    }
}

@Composable
private fun PricingColumn(
    specialPrice: Prices.SpecialPrice?,
    regularPrice: Prices.RegularPrice?,
    rrpPrice: Prices.RrpPrice?,
    unitPrice: String?,
    alignment: PriceAlignment,
) {
    // The two price types and the 0.0 fallback share only Serializable as a common type, so prices
    // here are compared with equals and printed with toString. The 0.0 default is never reached
    // through ProductPricesInfo, which requires a special or regular price.
    val currentPrice: Serializable = specialPrice ?: regularPrice ?: 0.0
    // A special price is highlighted in colorTone44, while a plain regular price uses the muted
    // colorTone45 that the secondary price also uses.
    val currentPriceColor = if (specialPrice != null) {
        colorTone44
    } else {
        colorTone45
    }
    val isRrpPrice = rrpPrice != null
    val isSpecialAndRegularPrice = specialPrice != null && regularPrice != null
    // With a special price the regular price is shown next to it, otherwise the RRP if there is one
    val secondaryPrice: Serializable =
        if (isSpecialAndRegularPrice) regularPrice ?: 0.0 else rrpPrice ?: regularPrice ?: currentPrice
    // The labels are fetched here because stringResource is composable and formatSecondaryPrice is
    // an ordinary function.
    val secondaryPriceText = formatSecondaryPrice(
        isRrpPrice,
        isSpecialAndRegularPrice,
        rrpPrice,
        secondaryPrice,
        stringResource(R.string.rrp_discount_label),
        stringResource(R.string.uvp_label),
    )

    ProductPricesInfoAlignmentComponent(alignment) {
        Text(
            text = currentPrice.toString(),
            color = currentPriceColor,
            fontSize = fontSizeLarge,
            style = MaterialTheme.typography.titleLarge,
        )
        // This skips the secondary line when it would repeat the current price. For example, with
        // only a regular price and no RRP, both values are the same regularPrice object.
        if (currentPrice != secondaryPrice) {
            Text(
                text = secondaryPriceText,
                color = colorTone45,
                fontSize = fontSizeMedium,
                textDecoration = if (secondaryPrice == rrpPrice) {
                    TextDecoration.None
                } else {
                    TextDecoration.LineThrough
                },
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }
    // The unit price sits outside the alignment wrapper, so it goes on its own line below the
    // prices and still shows when the wrapper emits nothing.
    if (unitPrice.isNotNullOrEmpty()) {
        Text(
            modifier = Modifier.padding(top = 2.dp),
            text = unitPrice,
            color = colorTone46,
            fontSize = fontSizeSmall,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}

@Composable
private fun ProductPricesInfoAlignmentComponent(
    alignment: PriceAlignment,
    block: @Composable () -> Unit,
) {
    // IndexedScope puts the prices in one row spaced 4 dp apart and centred vertically.
    // DefaultScope stacks them with 2 dp gaps.
    when (alignment) {
        PriceAlignment.IndexedScope -> {
            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                block()
            }
        }

        PriceAlignment.DefaultScope -> {
            Column(
                verticalArrangement = Arrangement.spacedBy(2.dp),
            ) {
                block()
            }
        }

        else -> {
            // Any other alignment shows no prices
        }
    }
}

private fun formatSecondaryPrice(
    isRrpPrice: Boolean,
    isSpecialAndRegularPrice: Boolean,
    rrpPrice: Prices.RrpPrice?,
    secondaryPrice: Serializable,
    rrpDiscountLabel: String,
    uvpLabel: String,
): String {
    // An RRP with at most one of special or regular gets the discount label. Otherwise the UVP
    // label is used only if the secondary price equals the RRP. Anything else, such as a regular
    // price under a special one, is returned as bare text.
    return if (isRrpPrice && !isSpecialAndRegularPrice) {
        String.format(rrpDiscountLabel, secondaryPrice.toString())
    } else if (rrpPrice == secondaryPrice) {
        String.format(uvpLabel, secondaryPrice.toString())
    } else {
        secondaryPrice.toString()
    }
}
