/*
 * This view model implements the opt-out screen. Dismiss becomes a NavigateBack event, while
 * Confirm runs the opt-out use case in viewModelScope. State and events are exposed as read-only
 * LiveData backed by private mutable holders. The loading flag is set before the request and
 * cleared after it, and the outcome is reported as an event.
 */
package com.dalvitro.account.ui.screen.profile.optout

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dalvitro.android.domain.usecases.accounts.OptOutToAlteRiaUseCase
import com.dalvitro.core.util.SingleLiveEvent
import kotlinx.coroutines.launch

class OptOutMembershipViewModel(private val optOutToAlteRiaUseCase: OptOutToAlteRiaUseCase) : BaseOptOutMembershipViewModel() {

    private val mutableState = MutableLiveData(OptOutMembershipState())
    override val state: LiveData<OptOutMembershipState> = mutableState
    private val eventChannel = SingleLiveEvent<OptOutMembershipContract.Event>()
    override val events: LiveData<OptOutMembershipContract.Event> = eventChannel

    override fun dispatch(action: OptOutMembershipAction) {
        when (action) {
            is OptOutMembershipAction.Confirm -> handleOptOutMembership()
            is OptOutMembershipAction.Dismiss -> eventChannel.value = OptOutMembershipContract.Event.NavigateBack
        }
    }

    private fun handleOptOutMembership() = viewModelScope.launch {
        // State starts non-null, so copy keeps every other field and only flips the flag.
        mutableState.value = state.value?.copy(optOutLoading = true)
        // The first lambda emits OptOutSucceeded and the second emits OptOutFailed, both while
        // loading is still true.
        optOutToAlteRiaUseCase.invoke().fold(
            { eventChannel.value = OptOutMembershipContract.Event.OptOutSucceeded },
            { eventChannel.value = OptOutMembershipContract.Event.OptOutFailed }
        )
        // Loading is cleared after either outcome, which re-enables the fragment's inputs.
        mutableState.value = state.value?.copy(optOutLoading = false)
    }
}
