/*
 * Defines the actions, states and view model contract for a list screen, and binds a state stream
 * to a two-level ViewSwitcher. Actions go into dispatch and come back as states through LiveData.
 * For each state, bind's observer picks the visible child: the outer switcher shows either the
 * RecyclerView or an inner content switcher, and the inner switcher shows the empty or the error
 * view.
 */
package com.dalvitro.cms.ui.widget.recycleview

import android.view.View
import android.widget.ViewSwitcher
import androidx.lifecycle.LiveData
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.di.resources.ViewIds

class ViewStateBinder {
    
    sealed class ViewAction {
        data class ShowErrorView(val error: Throwable) : ViewAction()
        object ShowContentAction : ViewAction()
        object EmptyAction : ViewAction()
    }
    
    sealed class ViewState {
        /**
         * The throwable is private, so bind cannot read it and shows the same error view for every
         * error.
         */
        data class Error(private val error: Throwable) : ViewState()
        object EmptyState : ViewState()
        object ContentState : ViewState()
    }
    
    interface ViewModelContract {
        val states: LiveData<ViewState>
        fun dispatch(action: ViewAction)
    }
    
    companion object {
        
        @JvmStatic
        fun bind(view: ViewSwitcher, states: LiveData<ViewState>) {
            // Without a view-tree lifecycle owner, bind does nothing. Each call adds another
            // observer that stays until that owner is destroyed.
            view.findViewTreeLifecycleOwner()?.let { lifecycleOwner ->
                //TODO: find a way that does not have the implication of calling find view each time
                val emptyView = view.findViewById<View>(ViewIds.empty_view)
                val errorView = view.findViewById<View>(ViewIds.error_view)
                val recyclerView = view.findViewById<RecyclerView>(ViewIds.recycler_view)
                // The !! throws if the content switcher is missing, before any observer is
                // registered.
                val contentView = view.findViewById<ViewSwitcher>(ViewIds.content_view)!!
                states.observe(lifecycleOwner) { state ->
                    when (state) {
                        is ViewState.EmptyState -> {
                            // The inner switcher is set first, so the content view is already on
                            // the right child when the outer switch reveals it.
                            contentView.displayedChild = contentView.indexOfChild(emptyView)
                            view.displayedChild = view.indexOfChild(contentView)
                        }
                        is ViewState.Error -> {
                            contentView.displayedChild = contentView.indexOfChild(errorView)
                            view.displayedChild = view.indexOfChild(contentView)
                        }
                        is ViewState.ContentState -> {
                            view.displayedChild = view.indexOfChild(recyclerView)
                        }
                    }
                }
            }
        }
    }
}
