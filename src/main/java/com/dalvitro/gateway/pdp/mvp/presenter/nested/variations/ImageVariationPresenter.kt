/*
 * Presenter for variations whose options are ImageOption. It injects itself on construction. Its
 * child factory snapshots the current state with saveState, and later creates a new
 * ImageVariationPresenter from that snapshot's variation, options and selection.
 */
package com.dalvitro.gateway.pdp.mvp.presenter.nested.variations

import com.dalvitro.android.domain.entity.pdp.variations.ImageOption
import com.dalvitro.android.domain.entity.pdp.variations.Variation
import app.di5.ActivityInjector.injectImageVariationPresenter
import presentation.base.ChildPresenterHost
import presentation.base.PresenterFactory
import variations.VariationView

class ImageVariationPresenter internal constructor(
    data: Variation,
    allOptions: List<ImageOption>,
    selectedOption: ImageOption?
) : BaseVariationPresenter<VariationView<*, *>, ImageOption>(data, allOptions, selectedOption) {

    init {
        // Fills the injected fields that the base class declares.
        injectImageVariationPresenter(this)
    }

    override fun <P : ChildPresenterHost<*>> getChildPresenter(): PresenterFactory<P> {
        // Each call takes a new snapshot, so the factory reflects the selection at this moment.
        // The cast is unchecked.
        return ImageRestoreFactory(saveState()) as PresenterFactory<P>
    }

    private class ImageRestoreFactory internal constructor(restoreData: VariationSavedData<ImageOption>) : VariationRestoreFactory<ImageVariationPresenter, ImageOption>(restoreData) {

        /**
         * Only constructs the presenter. VariationRestoreFactory.create then calls restoreState.
         */
        override fun buildPresenter(restoreData: VariationSavedData<ImageOption>): ImageVariationPresenter {
            return ImageVariationPresenter(
                restoreData.variation, restoreData.allOptions,
                restoreData.selectedOption
            )
        }
    }
}
