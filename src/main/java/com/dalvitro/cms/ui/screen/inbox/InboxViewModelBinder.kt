/*
 * Returns the given concrete view models as plain ViewModel references, with one binder for each
 * type.
 */
package com.dalvitro.cms.ui.screen.inbox

import androidx.lifecycle.ViewModel
import com.dalvitro.cms.ui.widget.recycleview.StateViewModel

class InboxViewModelBinder {

    fun asViewModel(viewModel: InboxViewModelImpl): ViewModel = viewModel

    class RecycleViewModelBinder {

        fun asViewModel(viewModel: StateViewModel): ViewModel = viewModel
    }
}
