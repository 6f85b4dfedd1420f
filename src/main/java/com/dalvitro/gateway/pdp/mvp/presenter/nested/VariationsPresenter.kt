/*
 * Turns a VariationsResponse into child presenters for text and image variation groups and hands
 * them to a VariationPickerView. On attach, collectVariations rebuilds both lists from the
 * response. renderOptions then passes every image group to showVariations and every text group to
 * showVariationGroupOptions. Selections reported back through onVariationSelected are only
 * forwarded as bus events, so the presenter keeps no selection itself. The saved data holds the
 * same response, so the factory rebuilds an equal presenter.
 */
package com.dalvitro.gateway.pdp.mvp.presenter.nested

import app.di5.ActivityInjector
import app.events4.VariationSelectedEvent
import app.pdp.view.VariationPickerView
import app.pdp.view.VariationSelectionView
import com.dalvitro.android.data.rxbus.RxBus
import com.dalvitro.android.domain.entity.pdp.variations.ImageOption
import com.dalvitro.android.domain.entity.pdp.variations.TextOption
import com.dalvitro.android.domain.entity.pdp.variations.Variation
import com.dalvitro.android.domain.entity.pdp.variations.VariationGroupOption
import com.dalvitro.android.domain.entity.pdp.variations.VariationsResponse
import com.dalvitro.gateway.manager.cart.CartManager
import com.dalvitro.gateway.pdp.mvp.presenter.nested.variations.ImageVariationPresenter
import com.dalvitro.gateway.pdp.mvp.presenter.nested.variations.TextVariationPresenter
import presentation.base.BasePresenter
import presentation.base.ChildPresenterHost
import presentation.base.PresenterFactory
import javax.inject.Inject

/**
 * @param variations [VariationsResponse]
 * @see VariationSelectionView.onVariationSelected
 *
 * Represents variations of specific product.
 *
 */
class VariationsPresenter constructor(private val variations: VariationsResponse?)
    : BasePresenter<VariationPickerView, VariationsPresenter.VariationsSavedData>(),
        VariationSelectionView {

    @Inject
    lateinit var rxBus: RxBus

    @Inject
    lateinit var cartManager: CartManager

    /**
     * Both lists are filled only by collectVariations and read only by renderOptions.
     */
    private val textVariationItems = ArrayList<TextVariationPresenter>()
    private val imageVariationItems = ArrayList<ImageVariationPresenter>()

    init {
        ActivityInjector.injectVariationsPresenter(this)
    }

    override fun <P : ChildPresenterHost<*>> getChildPresenter(): PresenterFactory<P> {
        return VariationsPresenterFactory(createSavedData()) as PresenterFactory<P>
    }

    override fun onViewAttached() {
        loadVariations(variations)
    }

    override fun onViewDetached() {
    }

    /**
     * Informs observers that some variant is selected.
     */
    override fun onVariationSelected(variation: Variation, option: VariationGroupOption?) {
        rxBus.send(VariationSelectedEvent(variation, option))
    }

    private fun loadVariations(variationsResponse: VariationsResponse?) {
        collectVariations(variationsResponse)
        // The lists are collected even when no view is attached, but they are rendered only when a
        // view is present.
        optionalView.ifPresent { view -> renderOptions(view) }
    }

    private fun collectVariations(variations: VariationsResponse?) {
        // Clearing first means a second attach rebuilds the lists instead of adding duplicate
        // presenters.
        textVariationItems.clear()
        imageVariationItems.clear()
        variations?.textVariations?.forEach { variation ->
            val options = variation.flattenOptions()
            // The selected option is the first TextOption flagged isSelected across all groups, or
            // null when none is flagged. Options of other types are dropped, both here and from
            // the option list passed on.
            val selected = options.filterIsInstance<TextOption>().firstOrNull { it.isSelected }

            textVariationItems.add(TextVariationPresenter(
                    variation,
                    options.filterIsInstance<TextOption>(),
                    selected
            ))
        }
        variations?.imageVariations?.forEach { variation ->
            val options = variation.flattenOptions()
            // Image groups follow the same rule: the first flagged ImageOption across all groups,
            // or null.
            val selected = options.filterIsInstance<ImageOption>().firstOrNull { it.isSelected }

            imageVariationItems.add(ImageVariationPresenter(
                    variation,
                    options.filterIsInstance<ImageOption>(),
                    selected
            ))
        }
    }

    /**
     * Image groups render before text groups because of the order of the concatenation. For
     * example, one text group and two image groups give two showVariations calls, then one
     * showVariationGroupOptions call.
     */
    private fun renderOptions(view: VariationPickerView) {
        (imageVariationItems + textVariationItems).forEach { v ->
            when (v) {
                is ImageVariationPresenter -> view.showVariations(v)
                is TextVariationPresenter -> view.showVariationGroupOptions(v)
            }
        }
    }

    /**
     * Merges the options of all groups into one list in group order, e.g. groups [a,b] and [c]
     * give [a,b,c].
     */
    private fun Variation.flattenOptions() = groups.flatMap { it.options }.toList()

    fun createSavedData() = VariationsSavedData(variations)

    protected fun restoreState(savedData: VariationsSavedData) {
        // nothing to restore
    }

    class VariationsSavedData(val variations: VariationsResponse?) : BasePresenter.ViewState()

    private class VariationsPresenterFactory(private val savedData: VariationsSavedData) : PresenterFactory<VariationsPresenter> {
        override fun create(): VariationsPresenter {
            return VariationsPresenter(savedData.variations).apply { restoreState(savedData) }
        }
    }
}
