/*
 * View contract that takes presenters rather than data: an ImageVariationPresenter for variations
 * and a TextVariationPresenter for group options.
 */
package app.pdp.view

import com.dalvitro.gateway.pdp.mvp.presenter.nested.variations.ImageVariationPresenter
import com.dalvitro.gateway.pdp.mvp.presenter.nested.variations.TextVariationPresenter
import presentation.base.MvpView

interface VariationPickerView : MvpView {
    fun showVariations(presenter: ImageVariationPresenter)
    fun showVariationGroupOptions(presenter: TextVariationPresenter)
}
