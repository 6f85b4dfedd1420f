/*
 * Snapshot of a variation presenter: the variation, its nullable selection and every option, used
 * to rebuild it.
 */
package com.dalvitro.gateway.pdp.mvp.presenter.nested.variations

import com.dalvitro.android.domain.entity.pdp.variations.Variation
import com.dalvitro.android.domain.entity.pdp.variations.VariationGroupOption
import presentation.base.BasePresenter

class VariationSavedData<O : VariationGroupOption>(
    val variation: Variation,
    val selectedOption: O?,
    val allOptions: List<O>
) : BasePresenter.ViewState()
