/*
 * Fills one countdown card from a voucher item: image, texts, an optional disclaimer link, an
 * optional timer, an optional voucher code row and the CTA button. Each optional part sets its own
 * visibility from the item on every bind, so a reused card is shown or hidden correctly. All
 * callbacks are nullable, and a null callback leaves the click doing nothing.
 */
package contentpage.ui

import android.annotation.SuppressLint
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.view.isVisible
import app.imageloading.ImageLoader
import app.resources4.ColorIds
import app.richtext.RichTextRenderer
import app.ui.binding.CountdownCardBinding2 as CountdownCardBinding
import app.ui.binding.RowActionBinding
import app.styles.ButtonStyles as StyleUtils
import app.ui.util.RecyclerViewUtils
import com.dalvitro.android.domain.entity.contentPage.ContentPage.CtaButtonType
import com.dalvitro.android.domain.entity.contentPage.ContentPage.LinkResponse
import com.dalvitro.android.domain.entity.contentPage.ContentPage.VoucherPromotions.VoucherItem
import com.dalvitro.android.util.DeviceUtils
import com.dalvitro.gateway.ui.view.banners.CountdownTextView
import com.dalvitro.gateway.ui.view.banners.CountdownTextView.Mode

@SuppressLint("SetTextI18n")
fun CountdownCardBinding.bindVoucherItem(
    voucherItem: VoucherItem,
    ctaClickAction: ((LinkResponse) -> Unit)?,
    codeClickAction: ((String) -> Unit)?,
    disclaimerLabelClickAction: ((String, String) -> Unit)?,
) {
    // Tablets get the tablet image URL and phones the mobile one; a missing image passes a null
    // URL to the loader.
    ImageLoader.loadWhenLaidOut(
        if (DeviceUtils.isTablet()) voucherItem.tabletImage?.url else voucherItem.mobileImage?.url,
        image
    )

    title.text = voucherItem.headline
    note.text = voucherItem.subheading
    with(voucherItem.disclaimerText) {
        val isDisclaimerBlank = RichTextRenderer.isBlankText(this)
        // The disclaimer link appears only when the label is non-empty and the rich text is not
        // blank; otherwise its listener is cleared so a reused card cannot fire the previous
        // item's disclaimer.
        if (voucherItem.disclaimerLabel.isEmpty() || isDisclaimerBlank) {
            price.isVisible = false
            price.setOnClickListener(null)
        } else {
            price.isVisible = true
            // For example, a label of Terms is shown as "* Terms".
            price.text = "* ${voucherItem.disclaimerLabel}"
            price.setOnClickListener { disclaimerLabelClickAction?.invoke(voucherItem.disclaimerLabel, voucherItem.disclaimerText) }
        }
    }

    bindCountdown(countdown, expiry, voucherItem.timerLabel, voucherItem.timerEndDate)
    bindVoucherCode(badge, voucherItem.voucherCodeLabel, voucherItem.voucherCode, codeClickAction)
    applyCtaButtonStyle(actionButton, voucherItem.ctaButtonLabel, voucherItem.ctaButtonType)

    // One listener is shared by the image and the button, so tapping either sends the same
    // ctaButtonLink.
    View.OnClickListener { ctaClickAction?.invoke(voucherItem.ctaButtonLink) }.let {
        image.setOnClickListener(it)
        actionButton.setOnClickListener(it)
    }
}


private fun applyCtaButtonStyle(
    button: Button,
    label: String?,
    type: CtaButtonType,
) {
    // applying the style resets the padding, so the original left padding is restored afterwards
    val padding = button.paddingLeft
    // SECONDARY and BLACK get their own colors; every other type falls back to the default color.
    when (type) {
        CtaButtonType.SECONDARY -> ColorIds.colorSecondary
        CtaButtonType.BLACK -> ColorIds.colorBlack
        else -> ColorIds.colorDefault
    }.let { StyleUtils.applyColor(button, it) }
    button.text = label
    RecyclerViewUtils.applyHorizontalPadding(button, padding)
}

private fun bindCountdown(
    countdown: CountdownTextView,
    timerLabelView: TextView,
    timerLabel: String?,
    timerEndDate: Long,
) {
    // A timer needs both a label and a positive end time; for example, timerEndDate 0 hides both
    // the countdown and its label even when a label is given.
    val hasTimer = timerLabel != null && timerEndDate > 0
    countdown.isVisible = hasTimer
    timerLabelView.isVisible = hasTimer
    if (hasTimer) {
        countdown.apply {
            countdownEndTimeUtcMillis = timerEndDate
            mode = Mode.TIMER
        }
        timerLabelView.text = timerLabel
    }
}


private fun bindVoucherCode(
    voucherBinding: RowActionBinding,
    voucherCodeLabel: String?,
    voucherCode: String?,
    onCodeClick: ((String) -> Unit)?,
) {
    // The row is shown only when both label and code exist, while the texts and listener are set
    // whenever a code exists.
    voucherBinding.root.isVisible = voucherCodeLabel != null && voucherCode != null
    if (voucherCode != null) {
        voucherBinding.titleText.text = voucherCode
        voucherBinding.subtitleText.text = voucherCodeLabel
        voucherBinding.actionButton.setOnClickListener { onCodeClick?.invoke(voucherCode) }
    }
}
