/*
 * Builds a vertical list of variation pickers that the presenter fills one row at a time. The
 * presenter attaches on window attach and then calls showVariations for image variations or
 * showVariationGroupOptions for text ones, and each call appends a row. A tap on a row's content
 * reports that row's variation and selected option back to the presenter. A LayoutTransition
 * animates each row as it is added.
 */
package com.dalvitro.gateway.pdp.mvp.view.nested

import android.animation.LayoutTransition
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import com.dalvitro.android.util.ViewUtils
import com.dalvitro.gateway.pdp.mvp.presenter.nested.variations.ImageVariationPresenter
import com.dalvitro.gateway.pdp.mvp.presenter.nested.variations.TextVariationPresenter
import com.dalvitro.gateway.pdp.mvp.view.nested.variations.ImageVariationView
import com.dalvitro.gateway.pdp.mvp.view.nested.variations.TextVariationView
import app.ui.binding.SimpleListBinding
import app.pdp.view.VariationPickerView
import pdpcontract.VariationSelectionPresenter
import presentation.base.ChildPresenterHost
import presentation.base.PresenterFactory
import presentation.view.PresenterViewContract

class PdpMultiVariationsView(
        context: Context,
        private val presenter: VariationSelectionPresenter
) : LinearLayout(context), PresenterViewContract, VariationPickerView {

    private val binding = SimpleListBinding.inflate(ViewUtils.layoutInflater(this), this)

    init {
        orientation = LinearLayout.VERTICAL
        // With a LayoutTransition set, each addView from the show methods animates in instead of
        // appearing at once.
        layoutTransition = LayoutTransition()
    }

    override fun createFactory(): PresenterViewContract.ViewFactory<*> {
        return Factory(presenter.getChildPresenter())
    }

    @Suppress("UNCHECKED_CAST")
    fun <V, P : ChildPresenterHost<in V>> getPresenter(): P {
        return presenter as P
    }

    /**
     * The click listener is wired before the row is added to binding.list. Nothing is ever
     * removed, so calling this twice for the same presenter shows two rows.
     */
    override fun showVariations(imagePresenter: ImageVariationPresenter) {
        (ImageVariationView(context, imagePresenter)).apply {
            binding.content.setOnClickListener { view -> onImageClicked(imagePresenter, view) }
        }.let(binding.list::addView)
    }

    override fun showVariationGroupOptions(textPresenter: TextVariationPresenter) {
        (TextVariationView(context, textPresenter)).apply {
            binding.content.setOnClickListener { view -> onTextClicked(textPresenter, view) }
        }.let(binding.list::addView)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        presenter.attachView(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Unlike the sibling views, this one detaches the presenter after super has run.
        presenter.detachView()
    }

    private fun onImageClicked(variation: ImageVariationPresenter, view: View) {
        // The variation and option are read when the tap happens, so whatever the row's presenter
        // holds at that moment is reported.
        presenter.onVariationSelected(variation.variation, variation.selectedOption)
    }

    private fun onTextClicked(variation: TextVariationPresenter, view: View) {
        presenter.onVariationSelected(variation.variation, variation.selectedOption)
    }

    /**
     * The factory builds a view around a fresh presenter taken from the presenter factory.
     */
    class Factory(
            private val presenterFactory: PresenterFactory<VariationSelectionPresenter>
    ) : PresenterViewContract.ViewFactory<PdpMultiVariationsView>() {
        override fun createView(context: Context): PdpMultiVariationsView {
            return PdpMultiVariationsView(context, presenterFactory.create())
        }
    }
}
