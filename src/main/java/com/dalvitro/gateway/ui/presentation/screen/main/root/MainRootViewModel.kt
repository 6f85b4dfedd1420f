/*
 * Loads the unseen inbox message count through the use case and publishes it as a MainRootState on
 * read-only LiveData; each fetch sends a new PresentUnseenMessages.
 */
package com.dalvitro.gateway.ui.presentation.screen.main.root

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalvitro.android.domain.usecases.inbox.GetUnseenMessagesUseCase
import kotlinx.coroutines.launch

class MainRootViewModel(
    private val getUnseenMessagesUseCase: GetUnseenMessagesUseCase
) : ViewModel() {

    private val mutableUnseenMessages = MutableLiveData<MainRootState>()

    val unseenMessages: LiveData<MainRootState> = mutableUnseenMessages

    /**
     * Launched in viewModelScope, which runs on the main dispatcher as setValue requires, and the
     * work is cancelled when the view model is cleared.
     */
    fun fetchUnseenMessages() = viewModelScope.launch {
        val unseenMessagesCount = getUnseenMessagesUseCase.execute()
        mutableUnseenMessages.setValue(
            MainRootState.PresentUnseenMessages(unseenMessagesCount)
        )
    }
}
