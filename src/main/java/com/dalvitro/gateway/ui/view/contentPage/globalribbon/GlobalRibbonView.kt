/*
 * A custom ConstraintLayout that renders a promotional ribbon from a GlobalRibbon entity. Callers
 * must call show first: it stores the banner, source and position, records an impression, then
 * runs every binder, and all later handlers read those stored values. Text and background colors
 * come from hex strings on the banner, with fixed defaults when a value is null; Color.parseColor
 * throws on a string it cannot parse. Tapping the content area records a click and opens the CTA
 * link if one exists. Several binding views are nullable, and the countdown header and subtitle
 * are hidden on tablets.
 */
package com.dalvitro.gateway.ui.view.contentPage.globalribbon

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.widget.ImageViewCompat
import androidx.fragment.app.FragmentActivity

import com.dalvitro.android.domain.entity.banner.GlobalRibbon
import com.dalvitro.android.util.DeviceUtils
import com.dalvitro.common.content.Screen
import com.dalvitro.gateway.deeplink.DeeplinkRouter
import com.dalvitro.gateway.event.globalRibbonToContent
import com.dalvitro.gateway.ui.view.banners.CountdownTextView
import app.ui.binding.BannerBinding
import dialogs.DialogHelper
import util.ext.visibilityOf
import app.di5.GatewayComponentHolder
import app.tracking.EventIntentRouter

class GlobalRibbonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with attachToParent set to true adds the layout's views as children of this view
     * during construction.
     */
    private val binding: BannerBinding = BannerBinding.inflate(LayoutInflater.from(context), this, true)

    private lateinit var banner: GlobalRibbon
    private lateinit var source: Screen
    /**
     * Stays -1 unless the caller passes a position, and is passed unchanged to
     * globalRibbonToContent for both impression and click events.
     */
    private var position = -1

    /**
     * Set by the injection in init, so it is ready before show uses it.
     */
    lateinit var eventTracker: EventIntentRouter

    init {
        GatewayComponentHolder.gatewayComponent
            .inject(this)
    }

    /**
     * Treats the literal "[]" like null or empty text; for example, a ctaText of "[]" hides
     * timerLayout in bindCta.
     */
    private fun isEmptyOrPlaceholder(text: String?): Boolean =
        text == "[]" || text.isNullOrEmpty()

    /**
     * The click is recorded even when ctaLink is null; in that case nothing is opened.
     */
    private fun trackAndOpenCta() {
        eventTracker.trackTeaserClick(
            content = banner.globalRibbonToContent(position),
            source = source
        )
        banner.ctaLink?.let { link ->
            DeeplinkRouter.openUrl(context, Uri.parse(link).toString())
        }
    }

    /**
     * The impression is recorded on every call, so showing the same banner twice tracks it twice.
     */
    fun show(banner: GlobalRibbon, source: Screen, position: Int = -1) {
        binding.contentLayout.visibility = VISIBLE
        this.banner = banner
        this.source = source
        this.position = position

        eventTracker.trackTeaserImpression(
            content = banner.globalRibbonToContent(position),
            source = source
        )
        bindAll()
    }

    private fun updateCountdown() {
        // On phones, the label and the timer each show only when set, and the header shows if
        // either one is set. For example, a null label with an end time of 0 hides the whole
        // header.
        if (!DeviceUtils.isTablet()) {
            binding.oldPriceText?.text = banner.countdownLabel
            binding.oldPriceText?.visibility = (!banner.countdownLabel.isNullOrEmpty()).visibilityOf()
            binding.countdown?.apply {
                countdownEndTimeUtcMillis = banner.countdownEndDateUtcMillis
                mode = CountdownTextView.Mode.TIMER
                visibility = (banner.countdownEndDateUtcMillis > 0L).visibilityOf()
            }
            binding.headerLayout?.isVisible = !banner.countdownLabel.isNullOrEmpty() ||
                    (banner.countdownEndDateUtcMillis > 0L)
        } else {
            binding.headerLayout?.isVisible = false
        }
    }

    private fun bindCta() {
        // timerLayout's visibility depends on the CTA text, but titleText is given that text
        // either way.
        binding.timerLayout.isVisible = !isEmptyOrPlaceholder(banner.ctaText)
        binding.titleText.text = banner.ctaText
    }

    private fun applyTextColors() {
        // Any unset color falls back to "#333333". The countdown label and timer share
        // countdownColor, and the CTA text and icon tint share ctaColor.
        binding.highlightText.setTextColor(Color.parseColor(banner.storerTextColor ?: "#333333"))
        binding.subtitleText.setTextColor(Color.parseColor(banner.titleColor ?: "#333333"))
        binding.footerText?.setTextColor(Color.parseColor(banner.subTitleColor ?: "#333333"))
        binding.priceText.setTextColor(Color.parseColor(banner.legalDisclaimerLabelColor ?: "#333333"))

        binding.oldPriceText?.setTextColor(Color.parseColor(banner.countdownColor ?: "#333333"))
        binding.countdown?.fontColor = Color.parseColor(banner.countdownColor ?: "#333333")
        binding.titleText.setTextColor(Color.parseColor(banner.ctaColor ?: "#333333"))
        ImageViewCompat.setImageTintList(
            binding.iconImage,
            ColorStateList.valueOf(Color.parseColor(banner.ctaColor ?: "#333333"))
        )
    }

    private fun applyBackground() {
        val startColor = Color.parseColor(banner.bannerStartBgColor ?: "#787D80")
        // With no end color the start color is reused, giving a flat fill; with no start color,
        // "#787D80" is used.
        val endColor = banner.bannerEndBgColor?.let { Color.parseColor(it) } ?: startColor

        val gradientDrawable = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(startColor, endColor)
        )
        gradientDrawable.cornerRadius = 0f
        binding.contentLayout.background = gradientDrawable
    }

    private fun bindTitle() {
        binding.subtitleText.text = banner.title
        binding.subtitleText.visibility = (!banner.title.isNullOrEmpty()).visibilityOf()
    }

    private fun bindLegalDisclaimer() {
        binding.priceText.visibility = (!banner.legalDisclaimerLinkLabel.isNullOrEmpty()).visibilityOf()
        binding.priceText.text = banner.legalDisclaimerLinkLabel
        // This assignment replaces all existing paint flags with the underline flag alone.
        binding.priceText.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        binding.priceText.setOnClickListener {
            // Requires the view's context to be a FragmentActivity; any other context throws on
            // tap.
            val activity = context as FragmentActivity
            DialogHelper.showSingleMessageScreen(
                activity,
                banner.legalDisclaimerLinkLabel,
                banner.legalDisclaimerContent
            )
        }
    }

    private fun bindStorer() {
        binding.highlightText.text = banner.storer
        binding.highlightText.visibility = (!banner.storer.isNullOrEmpty()).visibilityOf()
        // A null or empty line color gives a transparent highlight.
        if (banner.storerLineColor.isNullOrEmpty()) {
            binding.highlightText.highlightBackgroundColor = Color.TRANSPARENT
        } else {
            binding.highlightText.highlightBackgroundColor = Color.parseColor(banner.storerLineColor)
        }
    }

    private fun bindSubTitle() {
        // Shown only on phones and only when the subtitle is non-empty.
        if (!banner.subTitle.isNullOrEmpty() && !DeviceUtils.isTablet()) {
            binding.footerText?.isVisible = true
            binding.footerText?.text = banner.subTitle
        } else {
            binding.footerText?.isVisible = false
        }
    }

    private fun bindAll() {
        bindStorer()
        bindTitle()
        bindSubTitle()
        bindLegalDisclaimer()
        applyTextColors()
        applyBackground()
        updateCountdown()
        bindCta()
        // Set on every bind, replacing the previous listener; it reads the banner stored at tap
        // time.
        binding.contentLayout.setOnClickListener { trackAndOpenCta() }
    }

    companion object
}
