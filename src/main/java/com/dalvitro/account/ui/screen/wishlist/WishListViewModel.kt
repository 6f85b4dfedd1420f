package com.dalvitro.account.ui.screen.wishlist

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.a0_2
import kotlinx.coroutines.flow.f_2

abstract class WishListViewModel : ViewModel() {

    abstract val state: f_2<WishListState>
    abstract val effects: a0_2<WishListEffect>

    /**
     * Returns the Job running the action, so callers can wait for it or cancel it.
     */
    abstract fun dispatch(action: WishListAction): Job
}
