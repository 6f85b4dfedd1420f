/*
 * Converts Apollo GraphQL fragment types into domain entities for shipping info tables, unit
 * prices, delivery details, prices, material types and banners. Delivery mapping goes from
 * DeliveryFragment.mapToDomain to mapDeliveryType, the nullable ShippingMethod2 mapper and
 * mapToDeliveryRange. mapToDeliveryRange parses the min and max date strings, formats them as "dd.
 * MMM" labels, then lets createDeliveryDateRance shorten or drop the min label. Each date
 * formatter is created per call with the default locale, so no SimpleDateFormat instance is
 * shared. Missing or unmatched enum values fall back to UNKNOWN or null, and missing banner
 * countdown dates become 0L.
 */
package com.dalvitro.android.data.network.api.implementation.apollo.common

import app.content.DeliveryFragment
import app.content.PricesFragment
import app.content.ShippingInfoTableColumn
import app.content.ShopShippingInfo2
import ip.TopBannerSlice
import app.content.UnitPriceFragment
import app.content.VoucherBannerSlice
import com.dalvitro.android.data.network.api.implementation.apollo.voucher.mapToDomain as mapVoucherType
import com.dalvitro.android.domain.entity.Prices
import com.dalvitro.android.domain.entity.UnitPrice
import com.dalvitro.android.domain.entity.article.ArticleMaterialType
import com.dalvitro.android.domain.entity.article.Delivery
import com.dalvitro.android.domain.entity.article.DeliveryDateRange
import com.dalvitro.android.domain.entity.article.DeliveryTime
import com.dalvitro.android.domain.entity.article.DeliveryType
import com.dalvitro.android.domain.entity.article.ShippingInfoTable
import com.dalvitro.android.domain.entity.article.ShippingInfoTableCell
import com.dalvitro.android.domain.entity.article.ShippingInfoTableRow
import com.dalvitro.android.domain.entity.article.ShippingMethod
import com.dalvitro.android.domain.entity.article.ShopShippingInfo
import com.dalvitro.android.domain.entity.banner.TopBanner
import com.dalvitro.android.domain.entity.banner.VoucherBanner
import com.dalvitro.android.domain.entity.banner.VoucherCodeComponent
import com.dalvitro.android.util.apollo.parseDate
import com.dalvitro.android.util.apollo.parseDateWithPattern
import type.MaterialType
import type.ShippingMethod2
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Pattern handed to parseDateWithPattern for the API's min and max delivery date strings; the
 * three patterns below are only used to format display labels.
 */
private const val DATE_PATTERN = "yyyy-MM-dd"
private const val DATE_MONTH_PATTERN = "MMM"
private const val DATE_DAY_PATTERN = "dd"
private const val DELIVERY_RANGE_DATE_PATTERN = "dd. MMM"

/**
 * Each column becomes one cell in the same order, so one list of columns forms exactly one row; an
 * empty list gives a row with no cells.
 */
private fun List<ShippingInfoTableColumn>.mapToDomain(): ShippingInfoTableRow = ShippingInfoTableRow(
    rowCells = map { column ->
        ShippingInfoTableCell(
            textColor = column.textColor,
            value = column.value
        )
    }
)

/**
 * A null tables list yields an empty list of tables rather than failing.
 */
fun ShopShippingInfo2.mapToDomain(): ShopShippingInfo = ShopShippingInfo(
    description = description,
    legalInfo = legalInfo,
    tables = tables.orEmpty().map { table ->
        table.mapToDomain()
    }
)

/**
 * partition keeps each group's original order. A data row whose data fragment is null still
 * produces a row, but it is empty because of orEmpty.
 */
fun ShopShippingInfo2.Table.mapToDomain(): ShippingInfoTable {
    // Rows carrying a header fragment become header rows, all others data rows.
    val (headerRows, dataRows) = rows.partition { row ->
        row.fragments.shopShippingInfoTableHeaderRow != null
    }

    // Arguments are positional: title, then header rows, then data rows.
    return ShippingInfoTable(
        title,
        headerRows.map { row ->
            row.fragments.shopShippingInfoTableHeaderRow?.columns?.map { column ->
                column.fragments.shippingInfoTableColumn
            }.orEmpty().mapToDomain()
        },
        dataRows.map { row ->
            row.fragments.shopShippingInfoTableDataRow?.columns?.map { column ->
                column.fragments.shippingInfoTableColumn
            }.orEmpty().mapToDomain()
        }
    )
}

/**
 * Only the field names change: quantity becomes quantityPerUnit and value becomes
 * pricePerBaseValue.
 */
fun UnitPriceFragment.mapToDomain(): UnitPrice = UnitPrice(
    unit = unit,
    quantityPerUnit = quantity,
    pricePerBaseValue = value
)

/**
 * The else branch catches a null delivery_v2 and any enum constant not listed here, mapping both
 * to UNKNOWN.
 */
private fun DeliveryFragment.mapDeliveryType(): DeliveryType = when (delivery_v2?.type) {
    type.DeliveryType2.FURNITURE_SHIPPING -> DeliveryType.FURNITURE_SHIPPING
    type.DeliveryType2.PARCEL_SERVICE -> DeliveryType.PARCEL_SERVICE
    type.DeliveryType2.SHIPPING_COMPANY -> DeliveryType.SHIPPING_COMPANY
    type.DeliveryType2.VIRTUAL -> DeliveryType.VIRTUAL
    type.DeliveryType2.UNKNOWN -> DeliveryType.UNKNOWN
    else -> DeliveryType.UNKNOWN
}

/**
 * An empty string gives a null date and an empty label for that end. Example: a min on the 5th and
 * a max on the 9th of the same month give labels "05. <month>" and "09. <month>", which
 * createDeliveryDateRance turns into "05." and "09. <month>".
 */
fun mapToDeliveryRange(
    deliveryDateMin: String,
    deliveryDateMax: String
): DeliveryDateRange {
    // The month abbreviation follows the device's default locale, so label text varies by
    // language.
    val deliveryDateRangeFormatter = SimpleDateFormat(DELIVERY_RANGE_DATE_PATTERN, Locale.getDefault())
    val minDate = if (deliveryDateMin.isNotEmpty()) deliveryDateMin.parseDateWithPattern(DATE_PATTERN) else null
    val maxDate = if (deliveryDateMax.isNotEmpty()) deliveryDateMax.parseDateWithPattern(DATE_PATTERN) else null

    return createDeliveryDateRance(
        deliveryDateMin = minDate,
        deliveryDateMax = maxDate,
        possibleDeliveryDateMin = minDate?.let { deliveryDateRangeFormatter.format(it) } ?: "",
        possibleDeliveryDateMax = maxDate?.let { deliveryDateRangeFormatter.format(it) } ?: ""
    )
}

/**
 * Inside with, this is the nullable delivery_v2, which is why every access uses this?. If
 * delivery_v2 is null, the result has null times, date range and shipping method, false flags, 0
 * quantity and UNKNOWN type.
 */
fun DeliveryFragment.mapToDomain(): Delivery = with(delivery_v2) {
    Delivery(
        time = this?.time?.fragments?.articleDeliveryTime?.let {
            DeliveryTime(
                unit = it.unit,
                period = it.period,
                numberOfDays = it.numberOfDays
            )
        },
        type = this@mapToDomain.mapDeliveryType(),
        possibleShippingTime = this?.availability?.possibleShippingTime?.fragments?.articleDeliveryTime?.let {
            DeliveryTime(
                unit = it.unit,
                period = it.period,
                numberOfDays = it.numberOfDays
            )
        },
        deliveryToCurb = this?.flags?.deliveryToCurb ?: false,
        fastDelivery = this?.flags?.fastDelivery ?: false,
        lowWarehouseQuantity = this?.flags?.lowWarehouseQuantity ?: false,
        dateRange = this?.availability?.let { availability ->
            mapToDeliveryRange(
                deliveryDateMin = availability.possibleDeliveryDateMin,
                deliveryDateMax = availability.possibleDeliveryDateMax
            )
        },
        totalWarehouseQuantity = this?.availability?.totalWarehouseQuantity ?: 0,
        shippingMethod = this?.shippingMethod.mapToDomain()
    )
}

/**
 * Both dates must be non-null for either shortening rule to apply. Otherwise the two labels pass
 * through unchanged, including empty ones.
 */
fun createDeliveryDateRance(
    deliveryDateMin: Date?,
    deliveryDateMax: Date?,
    possibleDeliveryDateMin: String,
    possibleDeliveryDateMax: String
): DeliveryDateRange {
    val deliveryDateMonthFormatter = SimpleDateFormat(DATE_MONTH_PATTERN, Locale.getDefault())
    val deliveryDateDateFormatter = SimpleDateFormat(DATE_DAY_PATTERN, Locale.getDefault())

    // Date equality compares exact instants. Equal dates clear the min label, so only the max is
    // shown as a single day.
    return if (deliveryDateMin != null && deliveryDateMax != null && deliveryDateMin == deliveryDateMax) {
        DeliveryDateRange(possibleDeliveryDateMin = "", possibleDeliveryDateMax = possibleDeliveryDateMax)
    } else {
        // Only the "MMM" month text is compared. When it matches, the min label becomes the day
        // plus a dot, so "05." next to "09. <month>" reads as one range.
        if (deliveryDateMin != null && deliveryDateMax != null && deliveryDateMonthFormatter.format(deliveryDateMin) == deliveryDateMonthFormatter.format(
                deliveryDateMax
            )
        ) {
            DeliveryDateRange(possibleDeliveryDateMin = "${deliveryDateDateFormatter.format(deliveryDateMin)}.", possibleDeliveryDateMax)
        } else {
            DeliveryDateRange(possibleDeliveryDateMin, possibleDeliveryDateMax)
        }
    }
}

/**
 * A nullable receiver lets the caller invoke this directly on this?.shippingMethod. Null or any
 * unlisted constant gives null rather than a default method.
 */
private fun ShippingMethod2?.mapToDomain(): ShippingMethod? = when (this) {
    type.ShippingMethod2.STD -> ShippingMethod.NORMAL_PARCELS
    type.ShippingMethod2.STD_L -> ShippingMethod.BULKY_PARCELS
    type.ShippingMethod2.STD_2MH -> ShippingMethod.SHIPPING_TO_APARTMENT
    type.ShippingMethod2.CURB_2MH -> ShippingMethod.SHIPPING_TO_CURB
    type.ShippingMethod2.VIRTUAL -> ShippingMethod.VIRTUAL
    else -> null
}

/**
 * currency and unitPrice go into the constructor, and the optional parts are assigned in apply.
 * Inside apply, this is the new Prices object, so this@with is needed to reach the fragment's
 * prices. Each part stays null when the fragment lacks it.
 */
fun PricesFragment.mapToDomain(): Prices = with(prices) {
    Prices(
        currency = currency,
        unitPrice = this.measurement?.fragments?.unitPriceFragment?.let {
            it.mapToDomain()
        }
    ).apply {
        // For the regular price, only its value is kept; unlike special and rrp, no discount is
        // copied.
        this.regular = this@with.regular?.let {
            RegularPrice(it.value)
        }
        this.special = this@with.special?.let {
            SpecialPrice(discountInCents = it.discount, valueInCents = it.value)
        }
        this.rrp = this@with.rrp?.let {
            RrpPrice(discountInCents = it.discount, valueInCents = it.value)
        }
        this.installment = this@with.installment?.let {
            InstallmentPrice(rate = it.rate, months = it.months, valueInCents = it.value)
        }
        // EcoMobilier takes its currency from the enclosing prices, not from the eco-mobilier data
        // itself.
        this.tax = this@with.tax?.let {
            Tax(ecoMobilier = it.ecoMobilier?.let { ecoMobilier ->
                EcoMobilier(
                    currency = this@with.currency,
                    code = ecoMobilier.code,
                    codeDescription = ecoMobilier.codeDescription,
                    ecoCode = ecoMobilier.ecoCode,
                    amountWithoutVat = ecoMobilier.amountWithoutVat,
                    amountWithVat = ecoMobilier.amountWithVat
                )
            }
            )
        }
    }
}

/**
 * The when has no else, so a constant added to MaterialType stops this from compiling until it is
 * mapped. UNKNOWN and UNKNOWN__ both map to UNKNOWN.
 */
fun MaterialType.mapToDomain(): ArticleMaterialType {
    return when (this) {
        type.MaterialType.TRADING_GOOD -> ArticleMaterialType.TRADING_GOOD
        type.MaterialType.FABRIC_SAMPLES -> ArticleMaterialType.FABRIC_SAMPLES
        type.MaterialType.SPARE_PART -> ArticleMaterialType.SPARE_PART
        type.MaterialType.SERVICE -> ArticleMaterialType.SERVICE
        type.MaterialType.NON_STOCK -> ArticleMaterialType.NON_STOCK
        type.MaterialType.GIFT_CARD -> ArticleMaterialType.GIFT_CARD
        type.MaterialType.UNKNOWN -> ArticleMaterialType.UNKNOWN
        type.MaterialType.UNKNOWN__ -> ArticleMaterialType.UNKNOWN
    }
}

/**
 * Newlines are stripped from subTitle, and the voucher code fields are grouped into one
 * VoucherCodeComponent. Only the tablet 2x image URL is used. The countdown end is 0L when the
 * date is missing or parseDate returns null.
 */
fun ip.TopBannerSlice.mapToDomain(): TopBanner = TopBanner(
    voucherCodeComponent = VoucherCodeComponent(
        voucherCodeLabel = voucherCodeLabel,
        voucherCode = voucherCode,
        voucherCodeTextColor = voucherCodeTextColor,
        voucherCodeBoxBgColor = voucherCodeBoxBgColor
    ),
    name = name,
    storer = storer,
    storerTextColor = storerTextColor,
    storerLineColor = storerLineColor,
    title = title,
    titleColor = titleColor,
    subTitle = subTitle?.replace("\n", ""),
    subTitleColor = subTitleColor,
    bannerStartBgColor = bannerStartBgColor,
    bannerEndBgColor = bannerEndBgColor,
    countdownLabel = countdownLabel,
    countdownColor = countdownColor,
    countdownEndDateUtcMillis = countdownEndDate?.let {
        it.parseDate()?.time
    } ?: 0L,
    legalDisclaimerLinkLabel = legalDisclaimerLinkLabel,
    legalDisclaimerLabelColor = legalDisclaimerLabelColor,
    legalDisclaimerContent = legalDisclaimerContent,
    imageUrl = image?.forTablet?.x2?.url,
    ctaLabel = ctaLabel,
    ctaColor = ctaColor,
    ctaDisclaimerText = ctaDisclaimerText
)

/**
 * The voucher type goes through the voucher package mapper, which is imported as mapVoucherType to
 * keep it apart from this file's mapToDomain overloads. The countdown follows the same 0L fallback
 * as the top banner.
 */
fun app.content.VoucherBannerSlice.mapToDomain(): VoucherBanner = VoucherBanner(
    campaignBackgroundColor = campaignBackgroundColor,
    campaignTextColor = campaignTextColor,
    contentId = contentId,
    countdownEndDate = countdownEndDate?.let {
        it.parseDate()?.time
    } ?: 0L,
    extraDisclaimerContent = extraDisclaimerContent,
    isAlteRiaExclusive = isAlteRiaExclusive,
    isMultiVoucherCampaign = isMultiVoucherCampaign,
    label = label,
    legalDisclaimerContent = legalDisclaimerContent,
    name = name,
    priceAfterDiscount = priceAfterDiscount,
    shortName = shortName,
    voucherCode = voucherCode,
    voucherType = voucherType.mapVoucherType()
)
