/*
 * Maps each action straight to an output. InitPage sets the state, and every other action emits
 * one navigation event. State is held in MutableLiveData and events in a SingleLiveEvent, and both
 * are exposed only as read-only LiveData.
 */
package com.dalvitro.account.ui.screen.profile.membership

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dalvitro.core.util.SingleLiveEvent

class ProfileMembershipViewModelImpl : ProfileMembershipViewModel() {
    private val mutableState = MutableLiveData<ProfileMembershipState>()
    override val state: LiveData<ProfileMembershipState> = mutableState

    private val mutableEvents = SingleLiveEvent<ProfileMembershipEvent>()
    override val events: LiveData<ProfileMembershipEvent> = mutableEvents

    /**
     * Uses setValue, so dispatch must be called on the main thread.
     */
    private fun postState(title: String) {
        mutableState.value = ProfileMembershipState(title)
    }

    override fun dispatch(action: ProfileMembershipAction) = when (action) {
        is ProfileMembershipAction.InitPage -> {
            // The title is the id itself; for example, InitPage("A1") gives the title "A1".
            postState(action.alteRiaId)
        }
        is ProfileMembershipAction.OpenAlteRiaSelection -> {
            mutableEvents.value = ProfileMembershipEvent.NavigateToAlteRiaSelection
        }
        is ProfileMembershipAction.ShowQrCode -> {
            // Reads back the id stored as the title by InitPage; before any InitPage this sends an
            // empty id.
            mutableEvents.value = ProfileMembershipEvent.NavigateToAlteRiaQrCode(state.value?.title.orEmpty())
        }
        is ProfileMembershipAction.OpenTerms -> {
            mutableEvents.value = ProfileMembershipEvent.NavigateToTerms
        }
        is ProfileMembershipAction.OpenHelp -> {
            // OpenHelp yields NavigateToFaq, and OpenFaq below yields NavigateBack.
            mutableEvents.value = ProfileMembershipEvent.NavigateToFaq
        }
        is ProfileMembershipAction.OpenFaq -> {
            mutableEvents.value = ProfileMembershipEvent.NavigateBack
        }
    }
}
