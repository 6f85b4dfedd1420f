/*
 * The contract the wish list screen depends on: it observes state, collects one-shot effects, and
 * sends actions through dispatch, which returns a Job.
 */
package com.dalvitro.account.ui.screen.wishlist

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.Flow

abstract class WishListViewModel : ViewModel() {

    abstract val state: Flow<WishListState>
    abstract val effects: SharedFlow<WishListEffect>

    abstract fun dispatch(action: WishListAction): Job
}
