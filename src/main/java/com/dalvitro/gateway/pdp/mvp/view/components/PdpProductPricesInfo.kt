/*
 * Renders the price block for a PdpArticle. The public composable stops early when the article has
 * neither a special nor a regular price. Otherwise it formats the unit price and hands everything
 * to a private layout composable, followed by a voucher banner. The layout picks a headline price,
 * a comparison price and a discount based on which of the special, regular and RRP prices exist.
 * From the same facts it decides whether to show a struck-through RRP, an info icon and an extra
 * RRP line. Every tap goes to a caller-supplied lambda; only the delivery label keeps local state,
 * a press flag that sets its color.
 */
package com.dalvitro.gateway.pdp.mvp.view.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

import com.dalvitro.android.components.VoucherBannerComponent
import com.dalvitro.android.domain.entity.EnergyClass
import com.dalvitro.android.domain.entity.Prices.EcoMobilier
import com.dalvitro.android.domain.entity.Prices.RegularPrice
import com.dalvitro.android.domain.entity.Prices.RrpPrice
import com.dalvitro.android.domain.entity.Prices.SpecialPrice
import com.dalvitro.android.domain.entity.banner.VoucherBanner
import com.dalvitro.android.domain.entity.pdp.PdpArticle
import com.dalvitro.android.ui.components.EnergyClass as EnergyClassBadge
import com.dalvitro.android.ui.theme.AppColors
import com.dalvitro.android.ui.theme.AppDimens
import com.dalvitro.android.ui.theme.AppTheme
import com.dalvitro.android.ui.theme.ComponentSizes
import com.dalvitro.android.ui.theme.FontSizes

import icons.R as IconsR
import resources.R
import app.util.isNotNullOrEmpty

/**
 * Public entry point: the caller owns all click handling, and isAlteRiaMember is used only to
 * enrich the voucher callback.
 */
@Composable
fun PdpProductPricesInfo(
    pdpArticle: PdpArticle,
    isAlteRiaMember: Boolean,
    ecoMobilierAvailable: Boolean,
    zipCode: String?,
    onEnergyClassClicked: () -> Unit,
    onInfoClicked: () -> Unit,
    deliveryChargesClicked: () -> Unit,
    onEcoMobilierLabelClicked: () -> Unit,
    onVoucherInfoClick: (bannerType: VoucherBanner, isAlteRiaMember: Boolean) -> Unit
) {

    val prices = pdpArticle.prices
    val energyClass = pdpArticle.getEnergyClassEnum()


    // do not render in case of no special and no regular price
    val priceSpecified = prices.special != null || prices.regular != null
    // Returning before AppTheme means neither the price layout nor the voucher banner is emitted,
    // even when the article has a voucher banner.
    if (!priceSpecified) return

    val specialPrice = prices.special
    val regularPrice = prices.regular
    val rrpPrice = prices.rrp
    val unitPrice = prices.unitPrice

    // Formats the unit price with the article currency; stays null when there is no unit price,
    // which later hides the unit-price line.
    val unitPriceToDisplay = unitPrice?.toString(prices.currency)?.toString()
    AppTheme {
        Column {
            // Null when the prices carry no tax block; the component then skips the eco-mobilier
            // text.
            val firstOrNullEcoMobilier = pdpArticle.prices.tax?.ecoMobilier
            PdpProductPricesInfoComponent(
                specialPrice = specialPrice,
                regularPrice = regularPrice,
                rrpPrice = rrpPrice,
                energyClass = energyClass,
                zipCode = zipCode,
                ecoMobilier = firstOrNullEcoMobilier,
                ecoMobilierAvailable = ecoMobilierAvailable,
                onEnergyClassClicked = onEnergyClassClicked,
                onInfoClicked = onInfoClicked,
                unitPrice = unitPriceToDisplay,
                deliveryChargesClicked = deliveryChargesClicked,
                onEcoMobilierLabelClicked = onEcoMobilierLabelClicked
            )
            // Drawn under the prices; the lambda adds the membership flag to the banner reported
            // by the component, so the caller receives both values.
            VoucherBannerComponent(
                banner = pdpArticle.voucherBanner,
                currency = prices.currency,
                onVoucherInfoClick = {
                    onVoucherInfoClick(it, isAlteRiaMember)
                }
            )
        }
    }
}

/**
 * Layout only: every value arrives precomputed or nullable, and the defaults let it be called with
 * any subset of prices.
 */
@Composable
private fun PdpProductPricesInfoComponent(
    specialPrice: SpecialPrice? = null,
    regularPrice: RegularPrice? = null,
    rrpPrice: RrpPrice? = null,
    unitPrice: String? = null,
    energyClass: EnergyClass = EnergyClass.NOT_SPECIFIED,
    zipCode: String?,
    ecoMobilier: EcoMobilier?,
    ecoMobilierAvailable: Boolean,
    onEnergyClassClicked: () -> Unit,
    onInfoClicked: () -> Unit,
    deliveryChargesClicked: () -> Unit,
    onEcoMobilierLabelClicked: () -> Unit
) {

    val context = LocalContext.current
    val spacings = AppDimens.current
    Column(modifier = Modifier.fillMaxWidth()) {
        // The headline price prefers the special price, and its color shows whether a special
        // price applies. The comparison price prefers RRP over regular. Example: special plus
        // regular without RRP compares special against regular; regular plus RRP compares regular
        // against RRP; a regular price alone puts the same object on both sides, so the comparison
        // row below is hidden.
        val firstPrice = specialPrice ?: regularPrice
        val firstPriceColor =
            if (specialPrice != null) AppColors.colorTone44 else AppColors.colorTone45
        val secondPrice = rrpPrice ?: regularPrice
        val showRrpPrice = rrpPrice != null
        // True only when all three prices exist; this switches the comparison row to the regular
        // price and moves the RRP to a separate line at the bottom.
        val showAllPrices =
            specialPrice != null && regularPrice != null && rrpPrice != null

        // Built on every composition, but displayed only through secondPriceLabel, which uses it
        // only when an RRP exists.
        val secondPriceText = "${context.getString(R.string.price_rrp_prefix)} " +
                context.getString(R.string.price_rrp, rrpPrice.toString())

        // RRP-only mode (an RRP is present but not all three prices are) shows the prefixed RRP;
        // otherwise the regular price is the comparison label.
        val secondPriceLabel = if (showRrpPrice && !showAllPrices) secondPriceText
        else regularPrice.toString()

        // The discount badge follows the same mode: the RRP discount in RRP-only mode, the
        // special-price discount otherwise.
        val discountValueLabel = if (showRrpPrice && !showAllPrices)
            rrpPrice?.toDiscountString().toString()
        else specialPrice?.toDiscountString().toString()

        Row(
            horizontalArrangement = Arrangement.spacedBy(spacings.s4dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The badge has a fixed size and forwards taps to onEnergyClassClicked.
            EnergyClassBadge(
                modifier = Modifier
                    .padding(end = spacings.s2dp)
                    .size(ComponentSizes.SizeDp30, ComponentSizes.SizeDp20)
                    .align(Alignment.CenterVertically)
                    .clickable(
                        onClick = onEnergyClassClicked
                    ),
                energyClass = energyClass
            )

            Text(
                text = firstPrice.toString(),
                style = MaterialTheme.typography.headlineMedium,
                color = firstPriceColor,
                fontSize = FontSizes.Size20
            )
            Text(
                text = stringResource(id = R.string.price_info), style =
                MaterialTheme.typography.bodyMedium, color = AppColors.colorTone56,
                fontSize = FontSizes.Size12,
                modifier = Modifier
                    .padding(top = spacings.s4dp)
            )

            // the label depends on whether a zip code is known
            DeliveryChargeLabel(
                deliveryChargesClicked = deliveryChargesClicked,
                label = if (zipCode == null) {
                    stringResource(id = R.string.delivery_charges)
                } else {
                    stringResource(id = R.string.delivery_charges_for_zip_code)
                }
            )

            // Shown only when the caller enables it and the amount with VAT is set; this check
            // also lets ecoMobilier be used below without a safe call. The text joins the
            // formatted amount and an info string, and a tap calls onEcoMobilierLabelClicked.
            if (ecoMobilierAvailable && ecoMobilier?.amountWithVat != null) {
                val energyClassLabel = context.getString(R.string.eco_mobilier_amount, ecoMobilier.toString())
                val ecoMLabel = context.getString(R.string.eco_mobilier_info)
                val eCoMobilierText = "$energyClassLabel $ecoMLabel"
                Text(
                    text = eCoMobilierText,
                    style = MaterialTheme.typography.bodyMedium,
                    fontSize = FontSizes.Size12,
                    modifier = Modifier
                        .padding(top = spacings.s4dp)
                        .clickable(onClick = onEcoMobilierLabelClicked),
                    color = AppColors.colorTone49
                )
            }
        }

        // The unit-price line sits under the main row and is left out when the string is null or
        // empty.
        if (unitPrice.isNotNullOrEmpty()) {

            Text(
                text = unitPrice,
                modifier = Modifier
                    .padding(top = spacings.s4dp),
                style = MaterialTheme.typography.bodyMedium,
                color = AppColors.colorTone46,
                fontSize = FontSizes.Size12
            )
        }
        // The comparison row appears only when the headline and comparison prices differ; with
        // just a regular price, both are the same object and nothing is drawn.
        if (firstPrice != secondPrice) {

            Row(
                modifier = Modifier.padding(top = spacings.s2dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(spacings.s2dp)
            ) {

                // Fills the price_discount template with the label chosen by mode, on a tinted
                // background.
                Text(
                    text = stringResource(R.string.price_discount, discountValueLabel),
                    fontSize = FontSizes.Size14,
                    color = AppColors.colorTone48,
                    style = MaterialTheme.typography.bodyMedium,
                    modifier = Modifier
                        .background(color = AppColors.colorTone17)
                        .padding(spacings.s4dp)
                )

                // Zero width plus weight 1 makes this label take the space left after the discount
                // badge, which pushes the optional info icon to the row's end.
                Text(
                    modifier = Modifier
                        .width(0.dp)
                        .weight(1.0f),
                    text = secondPriceLabel,
                    style = MaterialTheme.typography.bodyMedium,
                    fontSize = FontSizes.Size14,
                    color = AppColors.colorTone45,
                    textDecoration = if (showRrpPrice && !showAllPrices)
                        TextDecoration.LineThrough else TextDecoration.None,
                )

                // the info icon is shown unless only the RRP is struck through
                if (!showRrpPrice || showAllPrices) {
                    Icon(
                        painter = painterResource(id = IconsR.drawable.ic_info),
                        contentDescription = null,
                        modifier = Modifier
                            .clickable(onClick = onInfoClicked),
                        tint = AppColors.colorTone33
                    )
                }
            }
        }
        // With all three prices, the RRP discount and the prefixed RRP get their own full-width
        // line, because the comparison row above shows the regular price instead.
        if (showAllPrices) {
            val allPriceDiscount = StringBuilder()
                .append(context.getString(R.string.price_discount, rrpPrice?.toDiscountString()))
                .append(" ")
                .append(context.getString(R.string.price_rrp_prefix))
                .append(" ")
                .append(context.getString(R.string.price_rrp, rrpPrice.toString()))
                .toString()
            Text(
                modifier = Modifier.padding(top = spacings.s2dp).fillMaxWidth(),
                text = allPriceDiscount,
                style = MaterialTheme.typography.bodyMedium,
                fontSize = FontSizes.Size14,
                color = AppColors.colorTone45
            )
        }
    }
}

/**
 * Delivery-charge text with its own press feedback: the ripple indication is turned off, and the
 * text color changes while it is pressed.
 */
@Composable
private fun DeliveryChargeLabel(
    deliveryChargesClicked: () -> Unit,
    label: String
) {
    val dimens = AppDimens.current
    // Remembered so the same source, and the pressed state collected from it, survives
    // recompositions; clickable reports presses into this source.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()

    Text(
        modifier = Modifier
            .padding(top = dimens.s4dp)
            .clickable(
                indication = null,
                interactionSource = interactionSource
            ) { deliveryChargesClicked() },
        text = label,
        style = MaterialTheme.typography.bodyMedium,
        fontSize = FontSizes.Size12,
        color = if (isPressed) AppColors.colorTone50 else AppColors.colorTone49
    )
}
