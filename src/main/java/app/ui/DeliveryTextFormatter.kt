/*
 * Turns Delivery, PdpArticle and price data into display text. The texts include colored
 * delivery-date and availability spans, localized delivery titles, details and descriptions by
 * delivery type, an eco-mobilier price line, a fast-delivery badge and shipping-method labels.
 * Color always follows delivery.fastDelivery, choosing fast_delivery over standard_delivery.
 * Functions return null or an empty string when there is nothing to show.
 */
@file:JvmName("DeliveryTextFormatter")

package app.ui

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import app.resources4.R
import com.dalvitro.android.domain.entity.Prices
import com.dalvitro.android.domain.entity.article.Delivery
import com.dalvitro.android.domain.entity.article.DeliveryTime
import com.dalvitro.android.domain.entity.article.DeliveryType
import com.dalvitro.android.domain.entity.article.ShippingMethod
import com.dalvitro.android.domain.entity.pdp.PdpArticle

/**
 * Returns null when the delivery has no date range; otherwise it passes the range bounds and the
 * fast flag to buildDeliveryDateSpan.
 */
fun getDateRangeText(delivery: Delivery, context: Context): Spannable? {
    val dateRange = delivery.dateRange
    return if (dateRange == null) {
        null
    }
    else {
        buildDeliveryDateSpan(
            delivery.fastDelivery,
            dateRange.possibleDeliveryDateMin,
            dateRange.possibleDeliveryDateMax,
            context
        )
    }
}

fun buildDeliveryDateSpan(
    fastDeliveryAvailable: Boolean, possibleDeliveryDateMin: String, possibleDeliveryDateMax: String,
    context: Context
): Spannable {
    val color = if (fastDeliveryAvailable) R.color.fast_delivery else R.color.standard_delivery
    // With min "A" and max "B" the text is "A - B"; an empty min leaves just "B".
    val possibleDeliveryDate = if (possibleDeliveryDateMin.isNotEmpty())
        "$possibleDeliveryDateMin - $possibleDeliveryDateMax"
    else
        possibleDeliveryDateMax
    // The result is the estimated_delivery label, then one space, then the date text.
    val text = String.format("%s %s", context.getString(R.string.estimated_delivery), possibleDeliveryDate)

    val spannable = SpannableString(text)
    // Colors from the first occurrence of the date text to the end. This covers only the date
    // part, as long as the label itself does not contain that text.
    spannable.setSpan(
        ForegroundColorSpan(context.getColor(color)),
        text.indexOf(possibleDeliveryDate),
        text.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return spannable
}

fun getDeliveryDescription(delivery: Delivery, context: Context): String {
    // Only furniture and parcel deliveries get a long description; every other type yields an
    // empty string.
    return when (delivery.type) {
        DeliveryType.FURNITURE_SHIPPING -> if (delivery.deliveryToCurb)
            context.getString(R.string.furniture_shipping_curb_long_description)
        else context.getString(R.string.furniture_shipping_long_description)
        DeliveryType.PARCEL_SERVICE -> context.getString(R.string.parcel_service_long_description)
        else -> ""
    }
}

fun getDeliveryDetail(delivery: Delivery, context: Context): String {
    // Same types as getDeliveryDescription, plus VIRTUAL. Any other type yields an empty string.
    return when (delivery.type) {
        DeliveryType.FURNITURE_SHIPPING -> if (delivery.deliveryToCurb)
            context.getString(R.string.furniture_shipping_curb_short_description)
        else
            context.getString(R.string.furniture_shipping_short_description)
        DeliveryType.PARCEL_SERVICE -> context.getString(R.string.parcel_service_short_description)
        DeliveryType.VIRTUAL -> context.getString(R.string.shipping_virtual_description)
        else -> ""
    }
}

fun getDeliveryTitle(delivery: Delivery, context: Context): String {
    return when (delivery.type) {
        DeliveryType.FURNITURE_SHIPPING -> context.getString(R.string.delivery_type_furniture_shipping)
        DeliveryType.PARCEL_SERVICE -> context.getString(R.string.delivery_type_parcel_service)
        else -> ""
    }
}

/**
 * A null ecoMobilier gives an empty text. Otherwise the value's toString() is formatted into the
 * eco_mobilier_price string, followed by a space and the eco_mobilier_info text.
 */
fun getEcoMobilierText(ecoMobilier: Prices.EcoMobilier?, context: Context): CharSequence {
    return if (ecoMobilier == null) {
        SpannableString("")
    }
    else {
        val price = SpannableString(context.getString(R.string.eco_mobilier_price, ecoMobilier.toString()))
        val builder = SpannableStringBuilder(price)
        builder.append(" ")
        builder.append(context.getString(R.string.eco_mobilier_info))
        builder
    }
}

/**
 * The whole badge text is colored. Non-fast deliveries get an empty span.
 */
fun getFastDeliveryBadge(delivery: Delivery, context: Context): Spannable {
    return if (delivery.fastDelivery) {
        SpannableString(context.getString(R.string.fast_delivery)).apply {
            setSpan(
                ForegroundColorSpan(context.getColor(R.color.fast_delivery)),
                0,
                this.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }
    else SpannableString("")
}

fun getShippingMethodLabel(shippingMethod: ShippingMethod?, context: Context): String? {
    if (shippingMethod == null) return null
    // The when has no else branch, so adding a ShippingMethod constant breaks compilation until it
    // gets a label here.
    return when(shippingMethod) {
        ShippingMethod.NORMAL_PARCELS -> context.getString(R.string.shipping_method_normal_parcels)
        ShippingMethod.BULKY_PARCELS -> context.getString(R.string.shipping_method_bulky_parcels)
        ShippingMethod.SHIPPING_TO_APARTMENT -> context.getString(R.string.shipping_method_apartment)
        ShippingMethod.SHIPPING_TO_CURB -> context.getString(R.string.shipping_method_curb)
        ShippingMethod.VIRTUAL -> context.getString(R.string.shipping_method_virtual)
    }
}


/**
 * Takes the article's sellable flag and stock quantity and hands them, with its delivery, to
 * buildAvailabilitySpan.
 */
fun getArticleAvailability(pdpArticle: PdpArticle, context: Context): Spannable? {
    return buildAvailabilitySpan(
        pdpArticle.isSellable,
        pdpArticle.stock.quantity,
        pdpArticle.delivery, context
    )
}

fun buildAvailabilitySpan(buyable: Boolean, actualQuantity: Int,
                          delivery: Delivery,
                          context: Context): Spannable? {
    var text: String?
    if (!buyable || actualQuantity < 0) {
        return null
    }
    else {
        val color = if (delivery.fastDelivery) R.color.fast_delivery else R.color.standard_delivery
        // The first true branch wins. A low-warehouse warning with a positive total comes first,
        // then the fast-delivery text, then the shipping period.
        text = when {
            (delivery.lowWarehouseQuantity && delivery.totalWarehouseQuantity > 0) -> {
                context.getString(R.string.low_stock_quantity, delivery.totalWarehouseQuantity)
            }
            delivery.fastDelivery -> {
                context.getString(R.string.fast_delivery)
            }
            else -> {
                // A missing or empty period means there is nothing to show, so the whole span is
                // null.
                val period = delivery.possibleShippingTime?.period
                if (period.isNullOrEmpty()) {
                    return null
                }

                // A unit other than "days" or "weeks" makes formatPeriod return an empty string,
                // which is then inserted into the message.
                val time = delivery.possibleShippingTime?.let { formatPeriod(it, context) }
                context.getString(R.string.delivery_within_period, time)
            }
        }

        // The entire text is colored. A low-stock message on a fast delivery is therefore also
        // fast_delivery colored.
        val spannable = SpannableString(text)
        spannable.setSpan(
            ForegroundColorSpan(context.getColor(color)),
            0,
            text.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannable
    }
}

/**
 * Period "3" with unit "days" gives "3 " plus the working_days string. Unit matching is exact and
 * case-sensitive.
 */
private fun formatPeriod(time: DeliveryTime, context: Context): String {
    val days = context.getString(R.string.working_days)
    val weeks = context.getString(R.string.weeks)

    val units = time.unit
    return when {
        units == "days" -> {
            time.period + " " + days
        }
        units == "weeks" -> {
            time.period + " " + weeks
        }
        else -> {
            ""
        }
    }
}
