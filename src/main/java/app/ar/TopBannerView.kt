package app.ar

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.ImageViewCompat
import androidx.fragment.app.FragmentActivity
import com.dalvitro.android.data.rxbus.RxBus
import com.dalvitro.android.domain.entity.banner.TopBanner
import com.dalvitro.android.util.DeviceUtils
import com.dalvitro.android.util.dpToPx
import com.dalvitro.common.content.Screen
import com.dalvitro.gateway.event.topBannerToContent
import com.dalvitro.gateway.manager.cart.CartManager
import com.dalvitro.gateway.ui.view.banners.CountdownTextView
import app.ui.binding.BannerItemBinding
import app.di5.GatewayComponentHolder
import dialogs.DialogHelper
import app.event2.VoucherCodeEvent
import util.ext.visibilityOf
import app.imageloading.ImageLoader.loadWhenLaidOut
import javax.inject.Inject
import app.resources4.BooleanResources
import app.tracking.EventIntentRouter
import app.util.isNotNullOrEmpty

class TopBannerView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        const val VISIBILITY_GONE = View.GONE
    }

    private lateinit var banner: TopBanner
    private lateinit var source: Screen
    /**
     * Receives the CTA disclaimer text on each CTA tap, or an empty string when the banner has
     * none; null means taps only track.
     */
    private var disclaimerClickListener: ((String) -> Unit)? = null

    /**
     * Set by the injection in init, so it is ready before bind runs.
     */
    @Inject
    lateinit var cartManager: CartManager

    @Inject
    lateinit var rxBus: RxBus

    @Inject
    lateinit var eventTracker: EventIntentRouter

    /**
     * Created in init with attachToRoot true, so the inflated views become children of this
     * layout.
     */
    private val binding: BannerItemBinding


    init {
        // Inflation comes before injection, but neither needs the other; both must finish before
        // bind, which uses eventTracker and binding.
        binding = BannerItemBinding.inflate(LayoutInflater.from(context), this, true)
        injectDependencies()
    }

    /**
     * Asks for the banner's voucher only when it differs from the cart's: banner code "A" with
     * cart code "A" sends nothing, while cart voucher null or "B" sends a VoucherCodeEvent("A");
     * no banner code sends nothing.
     */
    private fun syncVoucherWithCart() {
        banner.voucherCodeComponent?.voucherCode?.let { bannerVoucherCode ->
            if (bannerVoucherCode != cartManager.voucher?.code) {
                rxBus.send(VoucherCodeEvent(bannerVoucherCode))
            }
        }
    }

    private fun injectDependencies() {
        GatewayComponentHolder.gatewayComponent.inject2(this)
    }

    /**
     * Hides the content container only when every listed field is empty and there is no end time;
     * it never sets the container visible again.
     */
    private fun hideEmptyContainer() {
        if (banner.title.isNullOrEmpty() &&
            banner.subTitle.isNullOrEmpty() &&
            banner.voucherCodeComponent?.voucherCodeLabel.isNullOrEmpty() &&
            banner.voucherCodeComponent?.voucherCode.isNullOrEmpty() &&
            banner.countdownLabel.isNullOrEmpty() &&
            banner.countdownEndDateUtcMillis == 0L &&
            banner.storer.isNullOrEmpty() &&
            banner.ctaLabel.isNullOrEmpty()
        ) {
            binding.contentLayout.visibility = VISIBILITY_GONE
        }
    }

    // Empty text and the "[]" marker both count as no text
    private fun isPlaceholderText(text: String?): Boolean {
        return text == "[]" || text.isNullOrEmpty()
    }

    /**
     * Runs only when the banner has an image, so text-only banners keep their layout margins and
     * no vertical shift.
     */
    private fun applyContainerMargins() {
        val marginParams = binding.contentLayout.layoutParams as ViewGroup.MarginLayoutParams
        val marginHorizontal = 10.dpToPx(context)
        marginParams.setMargins(marginHorizontal, 0, marginHorizontal, 0)
        binding.contentLayout.layoutParams = marginParams
        // This tablet check reads a boolean resource, while setStorerOrientation asks DeviceUtils,
        // so the two can be driven by different sources.
        if (context.resources.getBoolean(BooleanResources.IS_TABLET)) {
            binding.contentLayout.translationY = (-30).dpToPx(context).toFloat()
        } else {
            binding.contentLayout.translationY = (-10).dpToPx(context).toFloat()
        }
    }

    /**
     * Label and timer are shown separately: an end time with an empty label shows the timer alone,
     * while a label with end time 0 hides both, since the label also needs an end time above zero.
     */
    private fun bindCountdown() {
        val hasEndTime = banner.countdownEndDateUtcMillis > 0
        val isCountdownVisible = !banner.countdownLabel.isNullOrEmpty() && hasEndTime
        binding.stockView.visibility = isCountdownVisible.visibilityOf()
        binding.stockView.text = banner.countdownLabel
        binding.countdown.countdownEndTimeUtcMillis = banner.countdownEndDateUtcMillis
        binding.countdown.mode = CountdownTextView.Mode.TIMER
        binding.countdown.visibility = hasEndTime.visibilityOf()
    }

    private fun setStorerOrientation() {
        if (DeviceUtils.isTablet()) {
            binding.headerRow.orientation = LinearLayout.HORIZONTAL
        }
    }

    /**
     * The CTA text goes into titleView, and the tap target is the whole container, not just the
     * footer row.
     */
    private fun bindCtaButton() {
        val ctaLabel = banner.ctaLabel
        if (!ctaLabel.isNullOrEmpty()) {
            binding.footerRow.visibility = View.VISIBLE
            binding.titleView.text = ctaLabel
            // Each bind replaces the container's listener, and taps read the banner and source
            // from the latest bind.
            binding.container.setOnClickListener { view -> onCtaClicked(view) }
        } else {
            binding.footerRow.visibility = VISIBILITY_GONE
        }
    }

    private fun onCtaClicked(view: View) {
        disclaimerClickListener?.invoke(banner.ctaDisclaimerText ?: "")
        val content = banner.topBannerToContent()
        eventTracker.trackCampaign(content, source)
    }

    /**
     * Each missing color falls back to "#333333"; any color string Color.parseColor cannot read
     * makes it throw, which stops bindContent partway.
     */
    private fun applyTextColors() {
        binding.highlightText.setTextColor(Color.parseColor(banner.storerTextColor ?: "#333333"))
        binding.subtitleView.setTextColor(Color.parseColor(banner.titleColor ?: "#333333"))
        binding.ratingView.setTextColor(Color.parseColor(banner.subTitleColor ?: "#333333"))
        binding.stockView.setTextColor(Color.parseColor(banner.countdownColor ?: "#333333"))
        // The countdown label and timer share countdownColor, and the voucher code and its label
        // share voucherCodeTextColor.
        binding.countdown.fontColor = Color.parseColor(banner.countdownColor ?: "#333333")
        binding.deliveryView.setTextColor(Color.parseColor(banner.voucherCodeComponent?.voucherCodeTextColor ?: "#333333"))
        binding.oldPriceView.setTextColor(Color.parseColor(banner.voucherCodeComponent?.voucherCodeTextColor ?: "#333333"))
        binding.titleView.setTextColor(Color.parseColor(banner.ctaColor ?: "#333333"))
        // The logo tint follows the CTA color so the icon matches the CTA text.
        ImageViewCompat.setImageTintList(binding.logo, ColorStateList.valueOf(Color.parseColor(banner.ctaColor ?: "#333333")))
    }

    private fun applyBackgroundGradient() {
        val startColor = Color.parseColor(banner.bannerStartBgColor ?: "#787D80")
        // With no end color the gradient goes from the start color to itself, giving a flat fill.
        val endColor = banner.bannerEndBgColor?.let { Color.parseColor(it) } ?: startColor
        val background = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(startColor, endColor)
        )
        background.cornerRadius = 0F
        binding.contentLayout.background = background
    }

    private fun bindTitle() {
        binding.subtitleView.text = banner.title
        binding.subtitleView.visibility = (!banner.title.isNullOrEmpty()).visibilityOf()
    }

    private fun bindImage() {
        val imageUrl = banner.imageUrl
        if (!imageUrl.isNullOrEmpty()) {
            loadWhenLaidOut(imageUrl, binding.image)
            applyContainerMargins()
        } else {
            binding.image.visibility = VISIBILITY_GONE
        }
    }

    private fun bindLegalDisclaimer() {
        binding.priceView.apply {
            visibility = if (banner.legalDisclaimerLinkLabel.isNotNullOrEmpty()) {
                View.VISIBLE
            } else {
                VISIBILITY_GONE
            }
            text = banner.legalDisclaimerLinkLabel
            // The click listener is set even when the label is hidden.
            setOnClickListener { view -> onLegalDisclaimerClicked(view) }
        }
    }

    private fun onLegalDisclaimerClicked(view: View) {
        // The cast needs this view to sit in a FragmentActivity context; any other context makes
        // the tap throw ClassCastException.
        DialogHelper.showSingleMessageScreen(
            context as FragmentActivity,
            banner.legalDisclaimerLinkLabel,
            banner.legalDisclaimerContent
        )
    }

    private fun bindVoucherCode() {
        binding.oldPriceView.text = banner.voucherCodeComponent?.voucherCode
        binding.oldPriceView.visibility = (!banner.voucherCodeComponent?.voucherCode.isNullOrEmpty()).visibilityOf()
        binding.deliveryView.text = banner.voucherCodeComponent?.voucherCodeLabel
        binding.deliveryView.visibility = (!banner.voucherCodeComponent?.voucherCodeLabel.isNullOrEmpty()).visibilityOf()
        val badgeBackground = GradientDrawable()
        // The badge background uses its own "#787D80" fallback and 3dp rounded corners, and shows
        // only with a voucher code.
        badgeBackground.setColor(Color.parseColor(banner.voucherCodeComponent?.voucherCodeBoxBgColor ?: "#787D80"))
        badgeBackground.cornerRadius = 3.dpToPx(context).toFloat()
        binding.badgeRow.background = badgeBackground
        binding.badgeRow.visibility = (!banner.voucherCodeComponent?.voucherCode.isNullOrEmpty()).visibilityOf()
    }

    private fun bindStorer() {
        binding.highlightText.text = banner.storer
        binding.highlightText.visibility = (!banner.storer.isNullOrEmpty()).visibilityOf()
        if (banner.storerLineColor.isNullOrEmpty()) {
            // 0 is a fully transparent ARGB value, so an empty line color draws no highlight.
            binding.highlightText.highlightBackgroundColor = 0
        } else {
            binding.highlightText.highlightBackgroundColor = Color.parseColor(banner.storerLineColor)
        }
    }

    private fun bindSubTitle() {
        binding.ratingView.text = banner.subTitle
        binding.ratingView.visibility = (!banner.subTitle.isNullOrEmpty()).visibilityOf()
    }

    /**
     * Reads the banner set by bind, so it must not run first, since lateinit banner would throw.
     */
    private fun bindContent() {
        bindImage()
        bindStorer()
        bindTitle()
        bindSubTitle()
        bindLegalDisclaimer()
        applyTextColors()
        applyBackgroundGradient()
        setStorerOrientation()
        bindCountdown()
        // Runs after the field binders, so a fully empty banner ends hidden whatever they set.
        hideEmptyContainer()
        // A voucher code and a CTA are exclusive: with a code only the voucher badge binds,
        // leaving footerRow as it was; without one, a null, empty or "[]" disclaimer skips the CTA
        // too, so neither is bound.
        if (banner.voucherCodeComponent?.voucherCode.isNullOrEmpty()) {
            if (!isPlaceholderText(banner.ctaDisclaimerText)) {
                bindCtaButton()
            }
        } else {
            bindVoucherCode()
        }
    }

    /**
     * Entry point; it must be called before any tap or bind step, as it fills the lateinit fields
     * they read.
     */
    fun bind(banner: TopBanner, source: Screen, listener: ((String) -> Unit)?) {
        this.banner = banner
        this.source = source
        this.disclaimerClickListener = listener
        // A teaser view is tracked on every bind, before any view is updated.
        banner.topBannerToContent().also { content ->
            eventTracker.trackTeaser(content, source)
        }
        // Runs before bindContent, so the voucher event goes out even if a bad color string later
        // throws during binding.
        syncVoucherWithCart()
        bindContent()
    }
}
