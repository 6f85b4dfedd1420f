/*
 * Base for option-group presenters. It holds a variation, its options and the chosen option, binds
 * the variation and choice to the view on attach, and snapshots all three through saveState.
 * Restore factories rebuild a subclass from that snapshot. Subclasses fill the injected fields
 * from their init blocks.
 */
package com.dalvitro.gateway.pdp.mvp.presenter.nested.variations

import android.content.Context
import com.dalvitro.android.data.rxbus.RxBus
import com.dalvitro.android.domain.entity.pdp.variations.Variation
import com.dalvitro.android.domain.entity.pdp.variations.VariationGroupOption
import javax.inject.Inject
import presentation.base.BasePresenter
import variations.VariationContract
import variations.VariationView

abstract class BaseVariationPresenter<V : VariationView<*, *>, O : VariationGroupOption> protected constructor(
    val variation: Variation,
    private val allOptions: List<O>,
    open val selectedOption: O?
) : BasePresenter<V, VariationSavedData<O>>(), VariationContract<V, O> {

    @Inject
    lateinit var rxBus: RxBus

    @Inject
    lateinit var context: Context

    override fun onViewAttached() {
        // Unchecked cast. The selection may be null and is passed on as is.
        optionalView.ifPresent { view ->
            (view as VariationView<Variation, VariationGroupOption>).bindOption(variation, selectedOption)
        }
    }

    override fun onViewDetached() {}

    open fun saveState(): VariationSavedData<O> {
        return VariationSavedData(
            variation,
            selectedOption,
            allOptions
        )
    }

    /**
     * Does nothing here, because restored values already arrive through the constructor.
     */
    open fun restoreState(savedData: VariationSavedData<O>) {}
}
