/*
 * Screens send SearchAction values to dispatch and observe state and effects as LiveData.
 */
package com.dalvitro.android.ui.screen

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

abstract class SearchViewModel : ViewModel() {
    abstract val searchState: LiveData<SearchState>
    abstract val searchEffect: LiveData<SearchEffect>
    abstract fun dispatch(action: SearchAction)
}
