package com.dalvitro.cms.ui.widget.recycleview

import androidx.lifecycle.LiveData
import androidx.lifecycle.u0_2
import androidx.lifecycle.x_2

/**
 * Each dispatched action maps to exactly one ViewState. ShowErrorView forwards its throwable into
 * Error.
 */
class StateViewModel : u0_2(), ViewStateBinder.ViewModelContract {
    override fun dispatch(action: ViewStateBinder.ViewAction) {
        when (action) {
            is ViewStateBinder.ViewAction.ShowContentAction -> {
                mutableStates.p(ViewStateBinder.ViewState.ContentState)
                
            }
            is ViewStateBinder.ViewAction.EmptyAction -> {
                mutableStates.p(ViewStateBinder.ViewState.EmptyState)
            }
            is ViewStateBinder.ViewAction.ShowErrorView -> {
                mutableStates.p(ViewStateBinder.ViewState.Error(action.error))
            }
        }
    }
    
    /**
     * A getter, not an initializer, so reading it after construction sees mutableStates even
     * though it is declared later.
     */
    override val states: LiveData<ViewStateBinder.ViewState>
        get() = mutableStates
    private val mutableStates = x_2<ViewStateBinder.ViewState>()
}
