/*
 * Turns ViewAction values into ViewState values: dispatch maps each action to exactly one state
 * and publishes it, and states exposes the same stream read-only for ViewStateBinder.bind to
 * observe.
 */
package com.dalvitro.cms.ui.widget.recycleview

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData

class StateViewModel : ViewModel(), ViewStateBinder.ViewModelContract {
    override fun dispatch(action: ViewStateBinder.ViewAction) {
        when (action) {
            is ViewStateBinder.ViewAction.ShowContentAction -> {
                // setValue must run on the main thread, and with no initial value observers
                // receive nothing until the first dispatch.
                mutableStates.setValue(ViewStateBinder.ViewState.ContentState)
                
            }
            is ViewStateBinder.ViewAction.EmptyAction -> {
                mutableStates.setValue(ViewStateBinder.ViewState.EmptyState)
            }
            is ViewStateBinder.ViewAction.ShowErrorView -> {
                mutableStates.setValue(ViewStateBinder.ViewState.Error(action.error))
            }
        }
    }
    
    override val states: LiveData<ViewStateBinder.ViewState>
        get() = mutableStates
    private val mutableStates = MutableLiveData<ViewStateBinder.ViewState>()
}
