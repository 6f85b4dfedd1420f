/*
 * Backs a screen that loads ZalleFen sections through GetAllZalleFenUseCase and shows them as
 * state, while navigation and scroll requests go out as separate events. Construction starts the
 * first load. submitAction sends Retry back into that same load and turns GoToTarget and
 * PickZalleFenSection into events. State moves from Loading to Success with the use case result,
 * or to Error with whatever was thrown.
 */
package com.dalvitro.catalog.ui.screen.zallefen

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dalvitro.android.domain.usecases.zallefen.GetAllZalleFenUseCase
import com.dalvitro.core.util.SingleLiveEvent
import kotlinx.coroutines.launch

class ZalleFenViewModel2(
  private val getAllZalleFenUseCase: GetAllZalleFenUseCase
) : ZalleFenViewModel() {

  private val mutableState: MutableLiveData<ZalleFenState> = MutableLiveData()
  override val state: LiveData<ZalleFenState> = mutableState

  private val mutableEffects: SingleLiveEvent<ZalleFenEvent> = SingleLiveEvent()
  override val events: LiveData<ZalleFenEvent> = mutableEffects

  init {
    initPage()
  }

  // Loads the glossary unless it has already been loaded successfully
  private fun initPage() {
    // Only an earlier success skips the reload. A Retry while a load is still running starts a
    // second request.
    if (mutableState.value !is ZalleFenState.ZalleFenSuccess) {
      mutableState.value = ZalleFenState.Loading
      viewModelScope.launch {
        try {
          val brandSections = getAllZalleFenUseCase.get()
          mutableState.value = ZalleFenState.ZalleFenSuccess(brandSections)
        } catch (throwable: Throwable) {
          mutableState.value = ZalleFenState.ZalleFenError(throwable)
        }
      }
    }
  }

  private fun handleGoToTarget(action: ZalleFenAction.GoToTarget) = viewModelScope.launch {
    mutableEffects.value = ZalleFenEvent.NavigateToTarget(action.brandsRedirect)
  }

  override fun submitAction(action: ZalleFenAction) {
    when (action) {
      is ZalleFenAction.Retry -> initPage()
      is ZalleFenAction.GoToTarget -> handleGoToTarget(action)
      is ZalleFenAction.PickZalleFenSection -> mutableEffects.value =
        ZalleFenEvent.ScrollToPosition(action.position)
    }
  }
}
