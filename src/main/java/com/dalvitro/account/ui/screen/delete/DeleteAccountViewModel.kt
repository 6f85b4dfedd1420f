/*
 * Runs the account deletion in viewModelScope and reports its progress through state. A call first
 * sets Loading, then runs the use case, and ends in Deleted on success or Error on failure.
 */
package com.dalvitro.account.ui.screen.delete

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalvitro.android.domain.usecases.accounts.DeleteAccountUseCase
import com.dalvitro.android.util.ErrorMessageUtils
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

open class DeleteAccountViewModel(
    private val deleteAccountUseCase: DeleteAccountUseCase
) : ViewModel() {

    private val mutableState = MutableLiveData<DeleteAccountState>()
    open val state: LiveData<DeleteAccountState> = mutableState

    fun onDeleteAccountClicked(comment: String) {
        // Only a finished deletion blocks new calls. In the Loading or Error state, each call
        // starts a new request.
        if (mutableState.value !is DeleteAccountState.DeletedState) {
            viewModelScope.launch {
                try {
                    mutableState.value = DeleteAccountState.LoadingState
                    // If the coroutine is cancelled during this call, the state stays at Loading.
                    deleteAccountUseCase.execute(comment)
                    mutableState.value = DeleteAccountState.DeletedState
                } catch (error: CancellationException) {
                    // Cancellation is not shown as an error
                } catch (error: Exception) {
                    // The message resource is chosen from the exception, and the fragment shows it
                    // in its error view.
                    mutableState.value = DeleteAccountState.Error(ErrorMessageUtils.getErrorMessageRes(error))
                }
            }
        }
    }
}
