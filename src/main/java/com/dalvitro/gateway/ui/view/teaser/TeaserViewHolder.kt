/*
 * Renders one teaser onto a countdown card and turns its clicks into tracking calls and bus
 * events. bind stores the teaser and screen in lateinit fields, records an impression, and then
 * runs the bindAll steps, each of which reads the stored teaser. The click listeners read those
 * same fields when clicked, so they act on the teaser bound most recently. Dependencies are
 * injected in init, before any bind can run.
 */
package com.dalvitro.gateway.ui.view.teaser

import android.net.Uri
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import app.imageloading.ImageLoader
import app.tracking.EventIntentRouter
import app.ui.binding.CountdownCardBinding
import events.LegalNotesEvent
import events.OpenUriEvent
import com.dalvitro.android.data.rxbus.RxBus
import com.dalvitro.android.domain.entity.teaser.TeaserImage
import com.dalvitro.android.domain.entity.teaser.TopTeaser
import com.dalvitro.android.util.DeviceUtils
import com.dalvitro.common.content.Screen
import com.dalvitro.gateway.event.topTeaserToContent
import com.dalvitro.gateway.ui.view.banners.CountdownTextView
import app.di5.GatewayComponentHolder
import javax.inject.Inject

class TeaserViewHolder(binding: CountdownCardBinding) : RecyclerView.ViewHolder(binding.root) {
    @Inject lateinit var rxBus: RxBus
    @Inject lateinit var eventTracker: EventIntentRouter

    private val teaserContainer = binding.teaserContainer
    private val stoererTextView = binding.stoererTextView
    private val teaserImageView = binding.teaserImageView
    private val solidColorView = binding.solidColorView
    private val moreInfoDisclaimer = binding.moreInfoDisclaimer
    private val titleTextView = binding.titleTextView
    private val subtitleTextView = binding.subtitleTextView
    private val staticCountdownTextView = binding.staticCountdownTextView
    private val timerCountdownTextView = binding.timerCountdownTextView

    private lateinit var teaser: TopTeaser
    private lateinit var source: Screen

    /**
     * Does nothing when the teaser has no CTA link. Otherwise it tracks the campaign with the
     * holder's current adapter position, then posts the parsed URI on the bus.
     */
    private val ctaClickListener: (View) -> Unit = {
        teaser.ctaButtonHref?.let {
            eventTracker.trackCampaign(teaser.topTeaserToContent(adapterPosition), source)
            rxBus.send(OpenUriEvent(Uri.parse(it)))
        }
    }

    /**
     * Injection runs at construction because bind and both click listeners use the lateinit rxBus
     * and eventTracker.
     */
    init { GatewayComponentHolder.gatewayComponent.inject3(this) }

    fun bind(teaser: TopTeaser, source: Screen) {
        this.teaser = teaser
        this.source = source
        // Tracking runs on every bind, so a recycled holder that is bound to a teaser again
        // reports it again.
        eventTracker.trackTeaser(teaser.topTeaserToContent(adapterPosition), source)
        itemView.setOnClickListener(ctaClickListener)
        bindAll()
    }

    /**
     * The stoerer, legal-notes and countdown steps set visibility in both branches, so a recycled
     * card does not keep an earlier teaser's visibility for those views.
     */
    private fun bindAll() {
        bindStoererLabel()
        bindImage()
        applyBackground()
        bindLegalNotes()
        bindTitle()
        bindSubtitle()
        bindCountdown()
        applyTextColors()
    }

    private fun bindTitle() {
        titleTextView.text = teaser.title
    }

    private fun bindSubtitle() {
        subtitleTextView.text = teaser.subtitle
    }

    /**
     * A null or empty label hides the badge, and its text is set only when the badge is shown.
     */
    private fun bindStoererLabel() {
        if (teaser.stoererLabel.isNullOrEmpty()) stoererTextView.visibility = View.GONE
        else {
            stoererTextView.visibility = View.VISIBLE
            stoererTextView.text = teaser.stoererLabel
        }
    }

    /**
     * Full-width teasers take fullImage and others take halfImage, each using its tablet or phone
     * variant. A missing image set passes null to resolveImage, which yields a spec with a null
     * url.
     */
    private fun selectImage(): TeaserImageSpec =
            if (teaser.fullWidthImage) {
                teaser.fullImage.let {
                    if (DeviceUtils.isTablet()) resolveImage(it?.tablet) else resolveImage(it?.phone)
                }
            } else {
                teaser.halfImage.let {
                    if (DeviceUtils.isTablet()) resolveImage(it?.tablet) else resolveImage(it?.phone)
                }
            }

    private fun resolveImage(image: TeaserImage?): TeaserImageSpec {
        val width = image?.width
        val height = image?.height
        // A card renders edge to edge only for a full-width teaser on a tablet, and in that case
        // no aspect ratio is applied.
        val shouldBeRendered = teaser.fullWidthImage && DeviceUtils.isTablet()
        // The ratio is built only when width is non-null and the card is not edge to edge; for
        // example, a width of 1200 and a height of 600 give "1200:600".
        val aspectRatio = width?.takeIf { !shouldBeRendered }?.let { "$width:$height" }
        return TeaserImageSpec(image?.url, shouldBeRendered, aspectRatio)
    }

    /**
     * Holds the result of image selection: the url to load, whether the solid colour panel is
     * hidden, and an optional constraint dimension ratio.
     */
    private class TeaserImageSpec(val imageUrl: String?,
                                  val edgeToEdge: Boolean,
                                  val aspectRatio: String?)

    private fun bindImage() =
            selectImage().let { spec ->
                solidColorView.visibility = if (!spec.edgeToEdge) View.VISIBLE else View.GONE
                /**
                 * Clones the container's constraints, changes only the image's dimension ratio,
                 * and applies them back. With no ratio, the container keeps its existing
                 * constraints.
                 */
                spec.aspectRatio?.let { ratio ->
                    ConstraintSet().apply {
                        clone(teaserContainer)
                        setDimensionRatio(teaserImageView.id, ratio)
                        applyTo(teaserContainer)
                    }
                }
                ImageLoader.loadWhenLaidOut(spec.imageUrl, teaserImageView)
            }

    private fun applyBackground() {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, and the
        // same holds for the text colour below.
        teaser.informationBoxBackground?.let { color ->
            solidColorView.setBackgroundColor(android.graphics.Color.parseColor(color))
        }
    }

    private fun applyTextColors() {
        teaser.informationBoxColorText?.let { color ->
            setOf(titleTextView, subtitleTextView, staticCountdownTextView, timerCountdownTextView)
                    .forEach{ it.setTextColor(android.graphics.Color.parseColor(color))}
        }
    }

    private fun bindCountdown() {
        // countdownLabel takes precedence over campaignDuration, and if both are null the static
        // text is cleared.
        staticCountdownTextView.text = teaser.countdownLabel ?: teaser.campaignDuration
        // A positive end time puts the timer view into TIMER mode, while zero or a negative value
        // hides it.
        if (teaser.countdownEndDateUtcMillis > 0) {
            timerCountdownTextView.countdownEndTimeUtcMillis = teaser.countdownEndDateUtcMillis
            timerCountdownTextView.mode = CountdownTextView.Mode.TIMER
            timerCountdownTextView.visibility = View.VISIBLE
        } else
            timerCountdownTextView.visibility = View.GONE
    }

    private fun bindLegalNotes() {
        if (teaser.legalNotesLinkLabel == null) moreInfoDisclaimer.visibility = View.GONE
        else {
            moreInfoDisclaimer.visibility = View.VISIBLE
            // The label is shown after an asterisk, so a label of "Terms" displays as "* Terms".
            moreInfoDisclaimer.text = "* ${teaser.legalNotesLinkLabel}"
            moreInfoDisclaimer.setOnClickListener { legalNotesClickListener(it) }
        }
    }

    private fun legalNotesClickListener(view: View) {
        // Sends the label and content of the teaser that is bound when the click happens.
        with (teaser) { rxBus.send(LegalNotesEvent(legalNotesLinkLabel, legalNotesContent)) }
    }
}
