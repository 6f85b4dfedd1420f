/*
 * Renders a voucher banner card in Jetpack Compose. The card shows a discount line, the voucher's
 * short name with an optional countdown, an info icon and a voucher-code hint strip.
 * VoucherBannerComponent takes the banner's voucher type, price after discount and exclusivity
 * flag and passes them to DiscountInfoComponent. That component turns them into text through
 * formatVoucherValue, using the current Android Context to resolve strings. The info icon hands
 * the whole banner back to the caller through onVoucherInfoClick.
 */
package com.dalvitro.android.components

import android.content.Context

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

import com.dalvitro.android.domain.entity.banner.VoucherBanner
import com.dalvitro.android.domain.entity.pdp.Price
import com.dalvitro.android.domain.entity.voucher.type.AbsoluteVoucherType
import com.dalvitro.android.domain.entity.voucher.type.CascadingAbsoluteVoucherType
import com.dalvitro.android.domain.entity.voucher.type.CascadingRelativeVoucherType
import com.dalvitro.android.domain.entity.voucher.type.FreeShippingVoucherType
import com.dalvitro.android.domain.entity.voucher.type.RelativeVoucherType
import com.dalvitro.android.domain.entity.voucher.type.VoucherType

import com.dalvitro.android.ui.components.Home24Card
import com.dalvitro.android.ui.theme.AppColors
import com.dalvitro.android.ui.theme.AppDimens
import com.dalvitro.android.ui.theme.ComponentSizes
import com.dalvitro.android.ui.theme.FontSizes

import modifiers.visibleIf

import resources.R

/**
 * Top-level banner card. The banner itself is the only data source, while currency is passed
 * through untouched for price formatting.
 */
@Composable
fun VoucherBannerComponent(
    banner: VoucherBanner?,
    currency: String,
    onVoucherInfoClick: (VoucherBanner) -> Unit,
    modifier: Modifier = Modifier
) {
    // Returning early means nothing is emitted for a null banner, so the card, its vertical
    // padding and its click handler are all absent rather than shown empty.
    if (banner == null) return

    val dimens = AppDimens.current

    Home24Card(
        modifier = modifier
            .padding(vertical = dimens.spaceMedium)
            .fillMaxWidth(),
        backgroundColor = AppColors.colorTone58,
        elevation = 0.dp
    ) {
        Column(
            modifier = Modifier
                .padding(vertical = dimens.spaceMedium, horizontal = dimens.spaceSmall)
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives this column only the width left after the icon and spacer are
                // measured, which keeps the info icon pinned to the row's end.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                ) {
                    // A null isAlteRiaExclusive is read as false, so the exclusive label is driven
                    // by false in that case.
                    DiscountInfoComponent(
                        voucherType = banner.voucherType,
                        priceAfterDiscount = banner.priceAfterDiscount,
                        isAlteRiaExclusive = banner.isAlteRiaExclusive ?: false,
                        currency = currency
                    )
                    Spacer(modifier = Modifier.height(dimens.spaceSmall))
                    ShortNameVoucherComponent(banner)
                }
                Spacer(modifier = Modifier.width(dimens.spaceExtraSmall))

                // The clickable modifier comes before padding, so the touch target spans the full
                // 24dp size while the drawn icon is inset by spaceExtraSmall.
                Image(
                    painter = painterResource(R.drawable.ic_voucher_info),
                    contentDescription = null,
                    modifier = Modifier
                        .size(ComponentSizes.sizeDp24)
                        .clickable {
                            onVoucherInfoClick(banner)
                        }
                        .padding(dimens.spaceExtraSmall),
                    colorFilter = ColorFilter.tint(AppColors.colorTone53)
                )
            }
            Spacer(modifier = Modifier.height(dimens.spaceSmall))
            VoucherCodeInfo()
        }
    }
}

/**
 * Lays out the formatted discount text next to the exclusive label on one row.
 */
@Composable
private fun DiscountInfoComponent(
    voucherType: VoucherType?,
    priceAfterDiscount: Int?,
    isAlteRiaExclusive: Boolean,
    currency: String,
    modifier: Modifier = Modifier
) {
    val dimens = AppDimens.current
    // formatVoucherValue returns an empty string for a null or unhandled voucher type. The Text is
    // still composed, just with no characters.
    val discountText = formatVoucherValue(
        voucherType,
        priceAfterDiscount,
        currency,
        LocalContext.current
    )

    Row(
        modifier = modifier
    ) {
        Text(
            text = discountText,
            color = AppColors.colorTone53,
            fontSize = FontSizes.fontSizeBody,
            style = MaterialTheme.typography.bodyMedium
        )
        Spacer(modifier = Modifier.width(dimens.spaceExtraSmall))
        Text(
            modifier = Modifier.visibleIf(isAlteRiaExclusive),
            text = stringResource(R.string.voucher_home_club_exclusive),
            color = AppColors.colorTone53,
            fontSize = FontSizes.fontSizeBody,
            style = MaterialTheme.typography.bodySmall
        )
    }
}

/**
 * Public so other screens can reuse it. fontSize and textStyle apply to all three texts, letting
 * callers restyle the whole line at once.
 */
@Composable
fun ShortNameVoucherComponent(
    voucherBanner: VoucherBanner,
    fontSize: TextUnit = FontSizes.fontSizeBody,
    textStyle: TextStyle = MaterialTheme.typography.bodySmall
) {
    val dimens = AppDimens.current
    Row {
        // A missing shortName renders as empty text rather than skipping the Text.
        Text(
            text = voucherBanner.shortName ?: "",
            color = AppColors.colorTone53,
            fontSize = fontSize,
            style = textStyle
        )

        // The label, both spacers and the countdown share one condition, a non-null
        // countdownEndDate, and that same nullable value is handed to Home24CountdownText.
        Row(
            modifier = Modifier.visibleIf(voucherBanner.countdownEndDate != null)
        ) {
            Spacer(modifier = Modifier.width(dimens.spaceExtraSmall))
            Text(
                text = stringResource(R.string.voucher_countdown_label),
                color = AppColors.colorTone53,
                fontSize = fontSize,
                style = textStyle
            )
            Spacer(modifier = Modifier.width(dimens.spaceExtraSmall))
            Home24CountdownText(
                countdownEndTimeUtcMillis = voucherBanner.countdownEndDate,
                fontSize = fontSize,
                textStyle = textStyle,
                color = AppColors.colorTone53
            )
        }
    }
}


/**
 * Shows a fixed icon and info string in a full-width rounded strip. It reads no voucher data.
 */
@Composable
fun VoucherCodeInfo(
    modifier: Modifier = Modifier
) {
    val dimens = AppDimens.current
    // Background is applied before padding, so the rounded fill covers the 2dp inset as well as
    // the content.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = AppColors.voucherCodeBackground,
                shape = RoundedCornerShape(ComponentSizes.sizeDp4)
            )
            .padding(2.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(R.drawable.ic_voucher_code),
            contentDescription = null,
            modifier = Modifier.size(ComponentSizes.sizeDp24)
        )
        Spacer(modifier = Modifier.width(dimens.spaceExtraSmall))
        Text(
            text = stringResource(R.string.voucher_code_info),
            color = AppColors.colorTone42,
            fontSize = FontSizes.fontSize12,
            style = MaterialTheme.typography.bodySmall
        )
    }
}

/**
 * Builds the discount description shown for the given voucher type.
 */
private fun formatVoucherValue(
    voucherType: VoucherType?,
    priceAfterDiscount: Int?,
    currency: String,
    context: Context
): String {
    // The trailing elvis turns the null that a cascading branch yields for an empty ranges list
    // into "". For example, a CascadingAbsoluteVoucherType with no ranges gives "".
    return when (voucherType) {
        is AbsoluteVoucherType,
        is RelativeVoucherType -> {
            // Absolute and relative vouchers both show the price after discount, not the discount
            // itself. A null price is formatted as Price.newInstance(0, currency) after the prefix
            // string and a space.
            context.run {
                "${getString(R.string.voucher_price_prefix)} ${
                    Price.newInstance(priceAfterDiscount ?: 0, currency).toString()
                }"
            }
        }

        is FreeShippingVoucherType -> {
            // Free shipping ignores both price and currency.
            context.getString(R.string.voucher_free_shipping)
        }

        is CascadingRelativeVoucherType -> {
            // Only the last range is used, and discount here is that range's property. For ranges
            // with discounts 5, 10 and 15, the value 15 goes into voucher_relative_discount. That
            // result fills voucher_cascading_discount, and the suffix string follows after a
            // space.
            voucherType.ranges.lastOrNull()?.run {
                context.run {
                    "${getString(R.string.voucher_cascading_discount, getString(R.string.voucher_relative_discount, discount))} ${
                        getString(
                            R.string.voucher_cascading_suffix
                        )
                    }"
                }
            }
        }

        is CascadingAbsoluteVoucherType -> {
            // Same shape as the relative branch, but the last range's discount is wrapped in a
            // Price with the given currency and rendered with formatAsSavingsString.
            voucherType.ranges.lastOrNull()?.run {
                context.run {
                    "${getString(R.string.voucher_cascading_discount, Price.newInstance(discount, currency).formatAsSavingsString())} ${
                        getString(
                            R.string.voucher_cascading_suffix
                        )
                    }"
                }
            }
        }

        else -> {
            ""
        }
    } ?: ""
}
