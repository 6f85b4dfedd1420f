/*
 * Builds the product overview section: three tappable section headers, a reviews header with a
 * rating bar and count, and a description container. The init block takes each header title from
 * string resources and wires each click to a presenter call. After that, the presenter drives the
 * view through setRating, setRatingVisibility, setReviewsCount and showReviewsSection. The reviews
 * header and its divider always share one visibility.
 */
package com.dalvitro.gateway.pdp.mvp.view.sections

import android.animation.LayoutTransition
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import android.widget.TextView
import app.ui.binding.SummaryBinding
import com.dalvitro.android.util.layoutInflater
import com.dalvitro.gateway.pdp.mvp.presenter.sections.ProductInfoPresenter
import app.article.ArticleReviewsPresenter
import app.article.ReviewsView
import resources.R
import app.ui.section.BaseSectionView

/**
 * Needed for the unchecked cast to T in searchInView.
 */
@Suppress("UNCHECKED_CAST")
class DetailsOverviewPdpSectionView(
    context: Context,
    presenter: ProductInfoPresenter
) : BaseSectionView<ReviewsView, ArticleReviewsPresenter>(context, presenter), ReviewsView {

    private val binding = SummaryBinding.inflateInto(layoutInflater(), this)

    /**
     * Each container used with bindSectionHeader or bindReviewsHeader must hold a view with the id
     * section_title, because that view is looked up and used as a TextView.
     */
    private val specsContainer: ViewGroup =
        binding.firstItem.root
    private val detailsContainer: ViewGroup =
        binding.secondItem.root
    private val descriptionContainer: ViewGroup =
        binding.container
    private val descriptionLayoutContainer: ViewGroup =
        binding.thirdItem.root
    private val reviewsContainer: ViewGroup =
        binding.summaryHeader.root
    private val reviewsDivider: View =
        binding.buttonBar.root
    private val ratingBar: RatingBar =
        binding.summaryHeader.ratingBar
    private val reviewsCountTextView: TextView =
        binding.summaryHeader.ratingsCountTextView

    init {
        layoutTransition = LayoutTransition()
        val specsSectionTitle = context.getString(R.string.h24_pdp_product_details)
        // Header clicks map as follows: product details calls onReviewsClicked, function and
        // quality calls loadRating, description calls onReviewsLoaded, and reviews calls
        // onRatingClicked.
        bindSectionHeader(specsSectionTitle, specsContainer, OnClickListener {
            this.presenter.onReviewsClicked()
        })
        val detailsSectionTitle = context.getString(R.string.h24_pdp_function_and_quality)
        bindSectionHeader(detailsSectionTitle, detailsContainer, OnClickListener {
            this.presenter.loadRating()
        })
        val descriptionSectionTitle: String = context.getString(R.string.h24_pdp_product_description)
        bindSectionHeader(descriptionSectionTitle, descriptionLayoutContainer, OnClickListener {
            this.presenter.onReviewsLoaded()
        })
        val reviewsSectionTitle = context.getString(R.string.h24_pdp_reviews)
        bindReviewsHeader(reviewsSectionTitle, reviewsContainer, OnClickListener {
            this.presenter.onRatingClicked()
        })
    }

    /**
     * T is erased, so the cast is not checked here. A missing id or a view of another type fails
     * only where the caller uses the result.
     */
    private fun <T : View> searchInView(idToLookFor: Int, view: View): T {
        return view.findViewById<View>(idToLookFor) as T
    }

    private fun bindSectionHeader(title: String, container: ViewGroup, listener: OnClickListener) {
        searchInView<TextView>(widgets.R.id.section_title, container).text = title
        container.setOnClickListener(listener)
    }

    /**
     * Same steps as bindSectionHeader, applied to the reviews header container.
     */
    private fun bindReviewsHeader(title: String, container: ViewGroup, listener: OnClickListener) {
        searchInView<TextView>(widgets.R.id.section_title, container).text = title
        container.setOnClickListener(listener)
    }

    override fun setRating(rating: Float) {
        ratingBar.rating = rating
    }

    /**
     * Takes a View visibility constant such as VISIBLE or GONE and applies it to both the header
     * and the divider.
     */
    override fun setRatingVisibility(visibility: Int) {
        reviewsContainer.visibility = visibility
        reviewsDivider.visibility = visibility
    }

    override fun setReviewsCount(reviewsCount: Int) {
        // The count fills the placeholder in the string resource; for example, 12 is formatted
        // into that resource's text.
        reviewsCountTextView.text = context.getString(R.string.h24_pdp_reviews_count, reviewsCount)
    }

    /**
     * Only ever sets VISIBLE; nothing in this class hides the container again.
     */
    override fun showReviewsSection() {
        descriptionContainer.visibility = VISIBLE
    }
}
