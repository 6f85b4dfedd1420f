/*
 * Shared creation step for variation restore factories. create builds a presenter from the saved
 * data through the subclass hook, then hands the same data to restoreState.
 */
package com.dalvitro.gateway.pdp.mvp.presenter.nested.variations

import com.dalvitro.android.domain.entity.pdp.variations.VariationGroupOption
import presentation.base.PresenterFactory

abstract class VariationRestoreFactory<P : BaseVariationPresenter<*, O>, O : VariationGroupOption>(
    private val _restoreData: VariationSavedData<O>
) : PresenterFactory<P> {

    override fun create(): P {
        val presenter = buildPresenter(_restoreData)
        // Runs after construction, so overrides can rely on the injection done in the subclass's
        // init.
        presenter.restoreState(_restoreData)
        return presenter
    }

    protected abstract fun buildPresenter(restoreData: VariationSavedData<O>): P
}
