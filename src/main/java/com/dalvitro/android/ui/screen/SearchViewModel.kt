package com.dalvitro.android.ui.screen

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

/**
 * Views observe state and effects and send every input through dispatch.
 */
abstract class SearchViewModel : ViewModel() {
    abstract fun getSearchState(): LiveData<SearchState>
    abstract fun getSearchEffect(): LiveData<SearchEffect?>
    abstract fun dispatch(action: SearchAction)
}
