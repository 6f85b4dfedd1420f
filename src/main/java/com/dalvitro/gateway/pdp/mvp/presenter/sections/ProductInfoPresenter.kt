/*
 * Drives the product's rating and reviews section. On attach it binds the average rating and
 * review count to the ReviewsView, and it shows the reviews section only when a description link
 * exists. Each view callback sends its own RxBus event, then a ReloadEvent. The six constructor
 * values are stored in init, copied into ProductInfoState by saveState and fed back through the
 * constructor by the restorer.
 */
package com.dalvitro.gateway.pdp.mvp.presenter.sections

import app.article.ArticleReviewsPresenter
import app.article.ReviewsView
import app.di5.ActivityInjector
import app.events4.ArticleSpecsEvent
import app.events4.DeliveryInfoEvent
import app.events4.ReloadEvent
import app.events4.SkuSelectionEvent
import app.events4.SkuTrackingEvent
import app.resources4.StyleIds
import com.dalvitro.android.data.rxbus.RxBus
import com.dalvitro.android.domain.entity.pdp.PdpArticle
import javax.inject.Inject
import presentation.base.BasePresenter
import presentation.base.ChildPresenterHost
import presentation.base.PresenterFactory
import presentation.section.BaseSectionPresenter
import util.ext.visibilityOf

/**
 * Renders:
 * - Rating
 * - Reviews
 * - Product information
 */
class ProductInfoPresenter(
        specs: List<PdpArticle.Spec>?,
        sku: String,
        descriptionHtml: String?,
        average: Float,
        count: Int,
        showroomsAvailable: Boolean
) : BaseSectionPresenter<ReviewsView, ProductInfoPresenter.ProductInfoState>(),
        ArticleReviewsPresenter {
    /**
     * Holds the SKU passed as sku; it is the payload of the selection and tracking events.
     */
    private val product: String
    /**
     * Holds the descriptionHtml argument. When null, the binder leaves the reviews section hidden
     * and onReviewsLoaded sends no DeliveryInfoEvent.
     */
    private val productDescriptionLink: String?
    private val average: Float
    private val count: Int
    private val showroomsAvailable: Boolean
    /**
     * The list may be null; it is forwarded unchanged in ArticleSpecsEvent.
     */
    private val specs: List<PdpArticle.Spec>?

    @Inject
    lateinit var mRxBus: RxBus
    /**
     * Sends the SKU as a SkuSelectionEvent, then ReloadEvent.
     */
    override fun loadRating() {
        mRxBus.send(SkuSelectionEvent(product))
        mRxBus.send(ReloadEvent())
    }

    /**
     * Sends the specs (possibly null) as an ArticleSpecsEvent rather than anything about reviews,
     * then ReloadEvent.
     */
    override fun onReviewsClicked() {
        mRxBus.send(ArticleSpecsEvent(specs))
        mRxBus.send(ReloadEvent())
    }

    /**
     * Sends the SKU as a SkuTrackingEvent, then ReloadEvent.
     */
    override fun onRatingClicked() {
        mRxBus.send(SkuTrackingEvent(product))
        mRxBus.send(ReloadEvent())
    }

    override fun onReviewsLoaded() {

        // The link goes out with the description style and the key "pdp_description". With a null
        // link this step is skipped, but ReloadEvent below is still sent.
        productDescriptionLink?.let { descriptionLink ->
            mRxBus.send(DeliveryInfoEvent(descriptionLink, null, StyleIds.descriptionStyle,
                "pdp_description"))
        }

        mRxBus.send(ReloadEvent())
    }

    override fun onViewAttached() {
        super<BaseSectionPresenter>.onViewAttached()
        bindRating()
    }

    override fun <P : ChildPresenterHost<*>> getChildPresenter(): PresenterFactory<P> {
        return ProductInfoRestorer(saveState()) as PresenterFactory<P>
    }

    fun saveState(): ProductInfoState {
        return ProductInfoState(specs, product, productDescriptionLink, average, count, showroomsAvailable)
    }

    /**
     * Does nothing: all six values are restored through the constructor.
     */
    fun restoreState(savedData: ProductInfoState) {}
    class ProductInfoState(val mSpecs: List<PdpArticle.Spec>?, val mProductSku: String, val mProductDescriptionLink: String?,
                           val mAverage: Float, val mCount: Int, val mShowroomsAvailable: Boolean) : BasePresenter.ViewState()

    private class ProductInfoRestorer(private val restoreData: ProductInfoState) :
        PresenterFactory<ProductInfoPresenter> {
        override fun create(): ProductInfoPresenter {
            return ProductInfoPresenter(
                restoreData.mSpecs,
                restoreData.mProductSku, restoreData.mProductDescriptionLink, restoreData.mAverage,
                restoreData.mCount, restoreData.mShowroomsAvailable
            ).apply {
                restoreState(restoreData)
            }
        }
    }

    private fun bindRating() {
        optionalView.ifPresent(ProductInfoBinder(this)::invoke)
    }

    private class ProductInfoBinder(private val productInfoPresenter: ProductInfoPresenter) : (ReviewsView) -> Unit {
        override fun invoke(view: ReviewsView) {
            view.setRating(productInfoPresenter.average)
            view.setReviewsCount(productInfoPresenter.count)
            // Visibility comes from count > 0 through visibilityOf. For example, a count of 0
            // passes false and a count of 5 passes true; the average is set either way.
            view.setRatingVisibility((productInfoPresenter.count > 0).visibilityOf())
            // The reviews section depends on the description link, not on the review count.
            if (productInfoPresenter.productDescriptionLink != null) {
                view.showReviewsSection()
            }
        }
    }

    /**
     * Assigns the non-initialised vals and then injects mRxBus, so every event-sending callback
     * can use the bus once construction ends.
     */
    init {
        this.specs = specs
        this.product = sku
        this.productDescriptionLink = descriptionHtml
        this.average = average
        this.count = count
        this.showroomsAvailable = showroomsAvailable
        ActivityInjector.injectProductInfoPresenter(this)
    }
}
