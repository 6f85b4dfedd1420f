/*
 * Shows a product's description HTML or its delivery info in a ProductDetailsView, and picks which
 * one when the view attaches. The constructor stores the three values and then requests injection
 * of the event bus. onViewAttached calls renderDescription, which sets the title and then chooses
 * one content mode. Back presses post two bus events. getChildPresenter wraps the same three
 * values in saved data so a factory can rebuild an equal presenter.
 */
package com.dalvitro.gateway.pdp.mvp.presenter.nested

import app.di5.ActivityInjector
import app.events4.RefreshEvent
import app.events4.SpecsRequestEvent
import app.backpress.BackPressHandler
import app.pdp.view.ProductDetailsView
import com.dalvitro.android.data.rxbus.RxBus
import com.dalvitro.android.domain.entity.article.Delivery
import presentation.base.BasePresenter
import presentation.base.ChildPresenterHost
import presentation.base.PresenterFactory
import javax.inject.Inject

/**
 * @param descriptionHtml produc description
 * @param delivery product delivery
 * @param titleResource title string res
 *
 * Contains description of the product and delivery time
 *
 */
class DescriptionPresenter : BasePresenter<ProductDetailsView, DescriptionPresenter.DescriptionSavedData>, BackPressHandler {
    @Inject
    lateinit var rxBus: RxBus

    internal constructor(descriptionHtml: String?, delivery: Delivery?, titleResource: Int) : super() {
        this.delivery = delivery;
        this.descriptionHtml = descriptionHtml;
        this.titleResource = titleResource;
        // Injection runs after the fields are set. rxBus is lateinit, so reading it before this
        // call would throw.
        ActivityInjector.injectDescriptionPresenter(this)
    }

    private val delivery: Delivery?

    private val descriptionHtml: String?

    private val titleResource: Int

    private fun renderDescription() {
        optionalView.ifPresent { v ->
            v.setViewTitleResource(titleResource)
            val html = descriptionHtml
            val delivery = delivery
            // Exactly one source must be usable: non-blank HTML with no delivery shows the HTML,
            // and a delivery with null HTML shows the delivery. Every other case falls through to
            // showNoContent, e.g. both set, neither set, or blank HTML with no delivery.
            if (!html.isNullOrBlank() && delivery == null) {
                v.setViewContentHtmlText(html)
            } else if (delivery != null && html == null) {
                v.showDelivery(delivery);
            } else {
                v.showNoContent();
            }
        }
    }

    override fun onBackPressed(): Boolean {
        // Sends a refresh first and then a specs request, and returns true every time.
        rxBus.send(RefreshEvent())
        rxBus.send(SpecsRequestEvent())
        return true
    }

    override fun <P : ChildPresenterHost<*>> getChildPresenter(): PresenterFactory<P> {
        return DescriptionPresenterFactory(createSavedData()) as PresenterFactory<P>
    }

    override fun onViewAttached() {
        renderDescription()
    }

    override fun onViewDetached() {
    }

    private class DescriptionPresenterFactory(private val mSavedData: DescriptionSavedData) : PresenterFactory<DescriptionPresenter> {
        override fun create(): DescriptionPresenter {
            return DescriptionPresenter(mSavedData.descriptionHtml, mSavedData.delivery, mSavedData.titleResource)
        }
    }

    fun createSavedData(): DescriptionSavedData {
        return DescriptionSavedData(descriptionHtml, delivery, titleResource)
    }

    class DescriptionSavedData(val descriptionHtml: String?, val delivery: Delivery?, val titleResource: Int) : BasePresenter.ViewState()

}
