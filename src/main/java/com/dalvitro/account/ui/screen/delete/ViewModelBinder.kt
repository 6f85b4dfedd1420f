/*
 * Returns the given DeleteAccountViewModel unchanged, typed as the base ViewModel.
 */
package com.dalvitro.account.ui.screen.delete

import androidx.lifecycle.ViewModel

class ViewModelBinder {

    fun asViewModel(viewModel: DeleteAccountViewModel): ViewModel {
        return viewModel
    }
}
