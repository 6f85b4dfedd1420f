/*
 * Renders a product's specification list as one HTML string in a ProductDetailsView when the view
 * attaches. loadSpecs sets the specs title and joins the appendSpec output for each spec. A null
 * or empty list yields an empty string. Back presses post a refresh and a specs request. The saved
 * data carries the same list so the factory can rebuild the presenter.
 */
package com.dalvitro.gateway.pdp.mvp.presenter.nested

import android.text.TextUtils
import app.di5.ActivityInjector
import app.events4.RefreshEvent
import app.events4.SpecsRequestEvent
import app.backpress.BackPressHandler
import app.pdp.view.ProductDetailsView
import app.resources4.StyleIds
import com.dalvitro.android.data.rxbus.RxBus
import com.dalvitro.android.domain.entity.pdp.PdpArticle
import presentation.base.BasePresenter
import presentation.base.ChildPresenterHost
import presentation.base.PresenterFactory
import javax.inject.Inject

open class SpecsPresenter(specs: List<PdpArticle.Spec>?) : BasePresenter<ProductDetailsView, SpecsPresenter.SpecsSavedData>(), BackPressHandler {

    @Inject
    lateinit var mRxBus: RxBus

    private val specs: List<PdpArticle.Spec>? = specs

    init {
        ActivityInjector.injectSpecsPresenter(this)
    }

    private fun appendSpec(spec: PdpArticle.Spec, builder: StringBuilder) {
        builder.append("<b>")
                .append(escapeHtml(spec.title))
                .append("</b><br/>")
        // A spec with an image becomes an img tag that uses the description as alt text, so that
        // description does not appear as body text.
        if (spec.imageUrl != null) {
            builder.append("<img src=\"")
                    .append(escapeHtml(spec.imageUrl))
                    .append("\" alt=\"")
                    .append(escapeHtml(spec.description))
                    .append("\"><br/>")
        } else {
            // Escaping happens before the newline replacement, so the inserted br tags stay
            // markup. For example, title A and description x\ny give
            // <b>A</b><br/>x<br/>y<br/><br/>.
            builder.append(escapeHtml(spec.description).replace("\n","<br/>"))
        }
        builder.append("<br/><br/>")
    }

    /**
     * Null becomes an empty string before htmlEncode, so a missing title, URL or description adds
     * nothing.
     */
    private fun escapeHtml(s: String?): String = TextUtils.htmlEncode(s.orEmpty())

    private fun loadSpecs() {
        optionalView.ifPresent { v ->
            v.setViewTitleResource(StyleIds.specs_title)
            val builder = StringBuilder()
            specs?.forEach { s -> appendSpec(s, builder) }
            v.setViewContentHtmlText(builder.toString())
        }
    }

    override fun onBackPressed(): Boolean{
        mRxBus.send(RefreshEvent())
        mRxBus.send(SpecsRequestEvent())
        return true
    }

    override fun <P : ChildPresenterHost<*>> getChildPresenter(): PresenterFactory<P> {
        return SpecsPresenterFactory(createSavedData()) as PresenterFactory<P>
    }

    override fun onViewAttached() {
        loadSpecs()
    }

    override fun onViewDetached() {

    }

    private class SpecsPresenterFactory(private val mSavedData: SpecsSavedData) : PresenterFactory<SpecsPresenter> {
        override fun create(): SpecsPresenter {
            return SpecsPresenter(mSavedData.mSpecs)
        }
    }

    fun createSavedData() = SpecsSavedData(specs)

    class SpecsSavedData(val mSpecs: List<PdpArticle.Spec>?) : BasePresenter.ViewState()

}
