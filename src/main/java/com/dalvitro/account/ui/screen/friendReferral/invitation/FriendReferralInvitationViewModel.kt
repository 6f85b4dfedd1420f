/*
 * Holds the friend-referral invitation screen's state and turns user actions into one-off effects.
 * Construction starts two coroutines: one loads the referral configuration and one mirrors the
 * login status into the state. Actions go through handleAction, which reads the current state and
 * sends navigation, share or welcome effects through a channel. Completing a login reloads the
 * configuration.
 */
package com.dalvitro.account.ui.screen.friendReferral.invitation

import androidx.lifecycle.viewModelScope
import com.dalvitro.android.domain.usecases.accounts.FetchUserFirstNameUseCase
import com.dalvitro.android.domain.usecases.accounts.ObserveUserLoggedInUseCase
import com.dalvitro.android.domain.usecases.friendReferral.ConfigureFriendReferralInvitationUseCase
import com.dalvitro.android.domain.usecases.friendReferral.FetchFriendReferralContentPageIdUseCase
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class FriendReferralInvitationViewModel(
    private val configureFriendReferralInvitationUseCase: ConfigureFriendReferralInvitationUseCase,
    private val fetchFriendReferralContentPageIdUseCase: FetchFriendReferralContentPageIdUseCase,
    private val observeUserLoggedInUseCase: ObserveUserLoggedInUseCase,
    private val fetchUserFirstNameUseCase: FetchUserFirstNameUseCase
) : BaseViewModel() {

    /**
     * Each update replaces the whole State with a copy, so fields that are not named keep their
     * previous values.
     */
    private val mutableUiState: MutableStateFlow<State> =
        MutableStateFlow(State())
    val uiState: Flow<State> = mutableUiState

    /**
     * The channel is a rendezvous channel, so send suspends until a collector of effects receives,
     * and each effect reaches only one collector.
     */
    private val effectChannel: Channel<InvitationEffect> = Channel()
    val effects: Flow<InvitationEffect> = effectChannel.receiveAsFlow()

    init {
        configurePage()
        collectIsUserLoggedIn()
    }

    private fun collectIsUserLoggedIn() = viewModelScope.launch {
        // launchIn starts the collection as its own job in viewModelScope, so the outer launch
        // returns at once.
        observeUserLoggedInUseCase()
            .onEach { isLoggedIn ->
                mutableUiState.value = mutableUiState.value.copy(
                    isLoggedIn = isLoggedIn
                )
            }.launchIn(viewModelScope)
    }

    private fun configurePage() = viewModelScope.launch {
        val contentPageId = fetchFriendReferralContentPageIdUseCase()
        // The link must also be non-empty. For example, referralAllowed true with an empty link
        // results in false.
        configureFriendReferralInvitationUseCase().onSuccess { configureModel ->
            mutableUiState.value = mutableUiState.value.copy(
                referralLink = configureModel.referralLink,
                referralAllowed = configureModel.referralAllowed && configureModel.referralLink.isNotEmpty(),
                contentPageId = contentPageId,
                isLoading = false
            )
        }.onFailure {
            // A failure keeps whatever referralLink the state already held, but referral is still
            // disabled.
            mutableUiState.value = mutableUiState.value.copy(
                referralAllowed = false,
                contentPageId = contentPageId,
                isLoading = false
            )
        }
    }

    private fun handleCtaButtonClick() = viewModelScope.launch {
        val state = mutableUiState.value
        // Reads a snapshot, so a login change arriving after this point does not affect the chosen
        // effect.
        val effect = if (state.isLoggedIn) {
            InvitationEffect.ShareReferralLink(state.referralLink)
        } else {
            InvitationEffect.LaunchLogin
        }
        effectChannel.send(effect)
    }

    private fun handleOnAuthenticationSuccessful() = viewModelScope.launch {
        // configurePage launches its own coroutine, and the welcome effect does not wait for it. A
        // null first name becomes an empty string.
        configurePage()
        val firstName = fetchUserFirstNameUseCase().orEmpty()
        effectChannel.send(InvitationEffect.ShowWelcomeMessage(firstName))
    }

    private fun handleOnRedirectHomeClick() = viewModelScope.launch {
        effectChannel.send(InvitationEffect.FinishWithResult)
    }

    fun handleAction(action: InvitationAction) {
        // LoginClicked goes to the share-or-login choice, while InviteClicked finishes with a
        // result.
        when (action) {
            is InvitationAction.LoginClicked -> handleCtaButtonClick()
            is InvitationAction.InviteClicked -> handleOnRedirectHomeClick()
            is InvitationAction.LoginCompleted -> handleOnAuthenticationSuccessful()
        }
    }
}
