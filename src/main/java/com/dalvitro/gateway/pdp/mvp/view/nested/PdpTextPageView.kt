/*
 * Shows a text page as HTML in a WebView under a toolbar with a back arrow. The presenter attaches
 * on window attach and then sets the title and HTML content, asks for the empty state, or sends
 * delivery data that showDelivery turns into HTML. Back presses, whether from the system or from
 * the toolbar arrow, go to the presenter. Views are built either by Factory2 from a presenter
 * factory or by the companion's create with a presenter already in hand.
 */
package com.dalvitro.gateway.pdp.mvp.view.nested

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import app.R
import com.dalvitro.android.domain.entity.article.Delivery
import com.dalvitro.android.util.ViewUtils
import app.backpress.BackPressHandler
import app.ui.binding.WebPageBinding
import app.ui.*
import pdpcontract.PdpTextPagePresenter
import app.pdp.view.ProductDetailsView
import presentation.base.ChildPresenterHost
import presentation.base.PresenterFactory
import presentation.view.PresenterViewContract

class PdpTextPageView(
    context: Context,
    private val _presenter: PdpTextPagePresenter,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), PresenterViewContract, BackPressHandler,
    ProductDetailsView {

    private val binding = WebPageBinding.inflate(ViewUtils.layoutInflater(this), this, true)

    init {
        setupNavigation()
    }

    override fun showNoContent() {
        // The empty state hides the scroll view holding the content and shows the title view in
        // its place.
        binding.scrollView.visibility = View.GONE
        binding.pageTitle.visibility = View.VISIBLE
    }

    /**
     * Messages are not displayed in this view.
     */
    override fun showError(message: String?) {
    }

    override fun createFactory(): PresenterViewContract.ViewFactory<*> {
        // Factory2 is the nested factory class; the name Factory belongs to the companion object.
        return Factory2(_presenter.getChildPresenter())
    }

    override fun onBackPressed(): Boolean {
        // Presenter must implement BackPressHandler. The toolbar's back arrow uses this same path
        // and ignores the result.
        return (_presenter as BackPressHandler).onBackPressed()
    }

    override fun showDelivery(delivery: Delivery) {
        val context = context
        val deliveryDateRange = getDateRangeText(delivery, context)
        // A null date range leaves out the heading entirely instead of showing an empty h2.
        val dateRangeText = if (deliveryDateRange == null) "" else "<h2>" + deliveryDateRange + "</h2> \n"
        val deliveryTitle = getDeliveryTitle(delivery, context)
        val deliveryDetail = getDeliveryDetail(delivery, context)
        val deliveryDescription = getDeliveryDescription(delivery, context)
        // The divider appears only before a non-empty description. With no date range and an empty
        // description, the page is just title plus detail.
        val divider = if (deliveryDescription.isEmpty()) "" else "<hr>"
        setViewContentHtmlText(dateRangeText + deliveryTitle + deliveryDetail + divider + deliveryDescription)
    }

    private fun setupNavigation() {
        binding.toolbar.setNavigationIcon(R.drawable.ic_back_button_arrow_disabled)
        // The arrow goes through the same back handling as the system back key.
        binding.toolbar.setNavigationOnClickListener { onNavigationClick(it) }
    }

    private fun onNavigationClick(view: View) {
        onBackPressed()
    }

    class Factory2(
        private val _presenterFactory: PresenterFactory<PdpTextPagePresenter>
    ) : PresenterViewContract.ViewFactory<PdpTextPageView>() {
        override fun createView(context: Context): PdpTextPageView {
            return PdpTextPageView(context, _presenterFactory.create())
        }
    }

    /**
     * Being named Factory, this companion is what PdpTextPageView.Factory refers to; it builds a
     * view from an existing presenter with default attributes.
     */
    companion object Factory {
        fun create(context: Context, presenter: PdpTextPagePresenter): PdpTextPageView {
            return PdpTextPageView(context, presenter)
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun <V, P : ChildPresenterHost<in V>> getPresenter(): P {
        return _presenter as P
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        _presenter.attachView(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The presenter is detached after super, as in the variations view.
        _presenter.detachView()
    }

    override fun setViewContentHtmlText(description: String) {
        val content = "<link rel=\"stylesheet\" type=\"text/css\" href=\"pdp_description_page.css\" />$description"
        binding.webView.loadDataWithBaseURL("file:///android_asset/css/", content, "text/html", "UTF-8", null)
    }

    override fun setViewTitleResource(titleResource: Int) {
        // This takes a string resource id, not literal text.
        binding.toolbar.setTitle(titleResource)
    }
}
