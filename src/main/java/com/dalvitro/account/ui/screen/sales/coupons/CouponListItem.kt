/*
 * Renders one coupon as a full-width card row. The row holds an image picked for the device type
 * (only when that variant exists), a divider stretched to the row's height, and a right-hand
 * column with the validity badge, title, content and legal-info button. Data flows one way, from
 * the Coupon passed in down through the private composables. The only output is
 * onInfoButtonClicked, which receives the coupon's legal info when its icon is tapped. The caller
 * supplies the DateFormat, so the date style is set outside this file.
 */
package com.dalvitro.account.ui.screen.sales.coupons

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage

import com.dalvitro.android.components.RichText
import com.dalvitro.android.domain.entity.coupon.Coupon
import com.dalvitro.android.domain.entity.coupon.CouponStoreType
import com.dalvitro.android.domain.entity.text.RichTextHolder
import com.dalvitro.android.ui.components.Home24Card
import com.dalvitro.android.ui.components.modifiers.clickableImageRipple
import com.dalvitro.android.ui.theme.AppColors
import com.dalvitro.android.ui.theme.AppDimens
import com.dalvitro.android.ui.theme.AppTypography
import com.dalvitro.android.ui.theme.ComponentSizes
import com.dalvitro.android.util.DeviceUtils
import com.dalvitro.android.util.ViewUtils

import app.imageloading.ImageLoader
import resources.R
import icons.R as IconsR

import java.text.DateFormat

/**
 * Renders the card's outer padding and its single row. The start, top and end insets are applied,
 * but no bottom inset.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun CouponListItem(
    coupon: Coupon,
    dateFormat: DateFormat,
    onInfoButtonClicked: (RichTextHolder) -> Unit
) = Home24Card(
    modifier = Modifier
        .fillMaxWidth()
        .padding(
            start = AppDimens.contentSpacing,
            top = AppDimens.listItemSpacing,
            end = AppDimens.contentSpacing
        )
) {
    // IntrinsicSize.Max gives the row a definite height equal to its tallest child. Without it,
    // the divider's fillMaxHeight would have no bounded height to fill.
    Row(
        modifier = Modifier
            .height(IntrinsicSize.Max)
            .padding(AppDimens.contentSpacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Pick the image variant matching the device type.
        val urlImageData =
            if (DeviceUtils.isTablet()) coupon.tabletImage else coupon.mobileImage

        // The Android context is needed only to turn the image's dp width and height into pixels
        // for the resize request.
        val context = LocalContext.current
        // If the device's image variant is null, nothing is drawn here and the row begins with the
        // divider.
        urlImageData?.let { imageData ->
            val resizeUrl = ImageLoader.resizeUrl(
                imageData.url,
                ViewUtils.dpToPx(imageData.width, context),
                ViewUtils.dpToPx(imageData.height, context)
            )
            // The width and height in the image data only shape the requested URL. On screen the
            // image always sits in the fixed ComponentSizes.sizeDp96 box.
            GlideImage(
                model = resizeUrl,
                contentDescription = null,
                modifier = Modifier
                    .size(ComponentSizes.sizeDp96)
            )
        }
        DashedDivider(
            modifier = Modifier
                .fillMaxHeight()
                .padding(horizontal = AppDimens.contentSpacing)
        )

        // RightSection takes whatever width is left after the image and divider.
        RightSection(
            coupon = coupon,
            validDateFormat = dateFormat,
            onInfoButtonClicked = onInfoButtonClicked
        )
    }
}

/**
 * The column measures at its widest child's intrinsic width, so the fillMaxWidth children share
 * that width. End alignment pushes narrower items, such as the info icon, to the right edge.
 */
@Composable
private fun RightSection(
    coupon: Coupon,
    validDateFormat: DateFormat,
    onInfoButtonClicked: (RichTextHolder) -> Unit
) = Column(
    modifier = Modifier
        .width(IntrinsicSize.Max),
    horizontalAlignment = Alignment.End
) {
    // The validity badge appears only when validTo and its time are both non-null, so the Long
    // passed on is never null here.
    coupon.validTo?.time?.let { validToTime ->
        CouponValidityComponent(
            validDateFormat = validDateFormat,
            time = validToTime,
            coupon = coupon
        )
    }
    Text(
        text = coupon.title,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = AppDimens.elementSpacing),
        color = AppColors.colorTone42,
        fontSize = AppTypography.titleFontSize,
        fontFamily = AppTypography.titleFontFamily,
        lineHeight = AppTypography.lineHeight20Secondary,
        style = MaterialTheme.typography.bodyMedium
    )

    // Coupon content is cut off after two lines, however long the rich text is.
    RichText(
        text = coupon.content,
        modifier = Modifier.fillMaxWidth(),
        textStyle = R.style.coupon_content,
        maxLines = 2
    )

    // The info icon is omitted when the coupon has no legal info, so the callback can only fire
    // with a non-null holder.
    coupon.legalInfo?.let { legalInfo ->
        LegalInfoImageButton(
            legalInfo = legalInfo,
            onInfoButtonClicked = onInfoButtonClicked
        )
    }
}

@Composable
private fun LegalInfoImageButton(
    onInfoButtonClicked: (RichTextHolder) -> Unit,
    legalInfo: RichTextHolder
) {
    // Modifier order matters here. Size comes before clickable, so the tap target covers the whole
    // sized box. The padding after it then shrinks the drawn icon inside that box.
    Image(
        painter = painterResource(R.drawable.ic_info),
        contentDescription = null,
        modifier = Modifier
            .size(ComponentSizes.sizeDp32)
            .clickableImageRipple {
                onInfoButtonClicked(legalInfo)
            }
            .padding(AppDimens.elementSpacing)
    )
}

@Composable
private fun CouponValidityComponent(
    validDateFormat: DateFormat,
    time: Long?,
    coupon: Coupon
) = Row(
    modifier = Modifier
        .fillMaxWidth()
        .background(
            color = AppColors.colorTone60,
            shape = RoundedCornerShape(ComponentSizes.sizeDp4Alt)
        )
        .padding(AppDimens.innerSpacing),
    verticalAlignment = Alignment.CenterVertically,
) {
    Image(
        painter = painterResource(IconsR.drawable.ic_validity),
        contentDescription = null,
        modifier = Modifier
            .size(ComponentSizes.sizeDp14),
    )

    // The validity string gets two arguments: the formatted expiry time, then the store-type
    // label. For a type with no label resource, orEmpty passes empty text instead of null.
    Text(
        text = stringResource(
            R.string.coupon_validity,
            validDateFormat.format(time),
            coupon.storeType.getStoreTypeLabelRes()?.let {
                stringResource(it)
            }.orEmpty()
        ),
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = AppDimens.innerSpacing),
        color = AppColors.colorTone42,
        fontSize = AppTypography.labelFontSize,
        lineHeight = AppTypography.labelLineHeight,
        style = MaterialTheme.typography.bodyMedium
    )
}

// Label shown after the validity date; unknown store types get none.
private fun CouponStoreType.getStoreTypeLabelRes(): Int? =
    when (this) {
        // This when has no else branch, so adding a CouponStoreType constant stops compilation
        // until it is mapped here.
        CouponStoreType.STORE -> R.string.coupon_store_type_store
        CouponStoreType.SHOWROOM -> R.string.coupon_store_type_showroom
        CouponStoreType.OUTLET -> R.string.coupon_store_type_outlet
        CouponStoreType.UNKNOWN -> null
    }
