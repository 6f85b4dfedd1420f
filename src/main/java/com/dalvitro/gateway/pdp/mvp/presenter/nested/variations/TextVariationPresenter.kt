/*
 * Presenter for variations whose options are TextOption, shaped like the image variant.
 * Construction triggers injection, and getChildPresenter wraps a saveState snapshot in a factory
 * that rebuilds a TextVariationPresenter from it.
 */
package com.dalvitro.gateway.pdp.mvp.presenter.nested.variations

import com.dalvitro.android.domain.entity.pdp.variations.TextOption
import com.dalvitro.android.domain.entity.pdp.variations.Variation
import app.di5.ActivityInjector.injectTextVariationPresenter
import presentation.base.ChildPresenterHost
import presentation.base.PresenterFactory
import variations.VariationView

class TextVariationPresenter internal constructor(
    data: Variation,
    allOptions: List<TextOption>,
    selectedOption: TextOption?
) : BaseVariationPresenter<VariationView<*, *>, TextOption>(data, allOptions, selectedOption) {

    init {
        // Injection happens here, because the base class does not inject itself.
        injectTextVariationPresenter(this)
    }

    override fun <P : ChildPresenterHost<*>> getChildPresenter(): PresenterFactory<P> {
        // The snapshot is taken now. Later selection changes are not carried into the factory. The
        // cast is unchecked.
        return TextRestoreFactory(saveState()) as PresenterFactory<P>
    }

    private class TextRestoreFactory internal constructor(restoreData: VariationSavedData<TextOption>) : VariationRestoreFactory<TextVariationPresenter, TextOption>(restoreData) {

        override fun buildPresenter(restoreData: VariationSavedData<TextOption>): TextVariationPresenter {
            return TextVariationPresenter(
                restoreData.variation,
                restoreData.allOptions,
                restoreData.selectedOption
            )
        }
    }
}
