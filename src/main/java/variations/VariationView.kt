package variations

import presentation.base.MvpView

/**
 * One variation group row: shows the variation and its selected option (null when none is).
 */
interface VariationView<T, O> : MvpView {
    fun bindOption(variation: T, option: O?)
}
