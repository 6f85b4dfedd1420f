/*
 * Shows the function-and-quality details of one product as an HTML block in a ProductDetailsView.
 * Each time a view attaches, the presenter reuses the cached response if it has one; otherwise it
 * fetches the response for the sku in a coroutine and then renders it. On back press it posts two
 * bus events. getChildPresenter wraps a snapshot of the sku and the response in a factory, so a
 * recreated presenter starts with the data already loaded and does not fetch it again.
 */
package com.dalvitro.gateway.pdp.mvp.presenter.nested

import androidx.lifecycle.lifecycleScope
import app.events4.RefreshEvent
import app.events4.SpecsRequestEvent
import app.backpress.BackPressHandler
import app.pdp.view.ProductDetailsView
import resources.StringIds
import com.annimon.stream.Optional.ofNullable as nullableToOptional
import com.dalvitro.android.data.rxbus.RxBus
import com.dalvitro.android.domain.entity.pdp.detailed.FunctionAndQualityResponse
import com.dalvitro.android.domain.usecases.pdp.GetPdpFunctionAndQuality
import presentation.base.BasePresenter
import presentation.base.ChildPresenterHost
import presentation.base.PresenterFactory
import app.di5.ActivityInjector
import javax.inject.Inject
import kotlinx.coroutines.launch

open class PdpFunctionAndQualityPresenter(private val sku: String) :
    BasePresenter<ProductDetailsView, PdpFunctionAndQualityPresenter.SavedData>(),
    BackPressHandler {

    class SavedData(
        val dataLoadLink: String,
        val data: FunctionAndQualityResponse?
    ) : BasePresenter.ViewState()

    @Inject
    lateinit var rxBus: RxBus

    var functionAndQuality: FunctionAndQualityResponse? = null

    @Inject
    internal lateinit var qualityUseCase: GetPdpFunctionAndQuality

    init {
        ActivityInjector.injectPdpFunctionAndQualityPresenter(this)
    }

    /**
     * Recursive: a detail without children becomes a list item, and a detail with children becomes
     * a bold heading followed by a nested list. For example, A with leaf children B and C gives
     * "<b>A</b><br/><ul><li>B</li><li>C</li></ul><br/><br/>".
     */
    private fun appendDetailHtml(detail: FunctionAndQualityResponse.Detail, details: StringBuilder) {
        if (detail.children.isNullOrEmpty()) {
            details
                .append("<li>")
                .append(detail.title)
                .append("</li>")
        } else {
            details
                .append("<b>").append(detail.title).append("</b><br/>")
                .append("<ul>")

            detail.children?.forEach {
                appendDetailHtml(it, details)
            }

            details
                .append("</ul>")
                .append("<br/><br/>")
        }
    }

    private fun loadData() {
        // Cached or restored data skips the network call, so reattaching a view only re-renders.
        if (getFunctionAndQuality().isPresent()) {
            optionalView.ifPresent { populateView(it) }
        } else {
            lifecycleScope.launch {
                try {
                    // The result is stored before rendering so that a later saveState or reattach
                    // can reuse it.
                    functionAndQuality = qualityUseCase.get(sku)
                    optionalView.ifPresent { populateView(it) }
                } catch (e: Exception) {
                    optionalView.ifPresent {
                        it.showError(e.message)
                    }
                }
            }
        }
    }

    /**
     * Must be called only when functionAndQuality is non-null, because get() on an empty Optional
     * throws. If details is null, the content is set to an empty string.
     */
    private fun populateView(view: ProductDetailsView) {
        view.setViewTitleResource(StringIds.function_and_quality)

        val details = StringBuilder()
        getFunctionAndQuality().get().details?.forEach {
            appendDetailHtml(it, details)
        }

        view.setViewContentHtmlText(details.toString())
    }

    /**
     * Sends RefreshEvent before SpecsRequestEvent and always returns true.
     */
    override fun onBackPressed(): Boolean {
        rxBus.send(RefreshEvent())
        rxBus.send(SpecsRequestEvent())
        return true
    }

    /**
     * The factory captures saveState() at the moment of this call, so data loaded afterwards is
     * not part of it.
     */
    override fun <P : ChildPresenterHost<*>> getChildPresenter(): PresenterFactory<P> =
        PdpFunctionAndQualityPresenterFactory(saveState()) as PresenterFactory<P>

    override fun onViewAttached() {
        loadData()
    }

    override fun onViewDetached() = Unit

    private class PdpFunctionAndQualityPresenterFactory(private val mSavedData: SavedData) :
        PresenterFactory<PdpFunctionAndQualityPresenter> {

        override fun create(): PdpFunctionAndQualityPresenter {
            return PdpFunctionAndQualityPresenter(mSavedData.dataLoadLink).apply {
                restoreState(mSavedData)
            }
        }
    }

    protected fun getFunctionAndQuality() = nullableToOptional(functionAndQuality)

    open fun restoreState(savedData: SavedData) {
        functionAndQuality = savedData.data
    }

    open fun saveState() = SavedData(sku, functionAndQuality)
}
