/*
 * View contract notified when a variation is chosen, with an option that may be null. It hosts a
 * VariationPickerView child.
 */
package app.pdp.view

import com.dalvitro.android.domain.entity.pdp.variations.Variation
import com.dalvitro.android.domain.entity.pdp.variations.VariationGroupOption
import presentation.base.ChildPresenterHost

interface VariationSelectionView : ChildPresenterHost<VariationPickerView> {
    fun onVariationSelected(variation: Variation, option: VariationGroupOption?)
}
