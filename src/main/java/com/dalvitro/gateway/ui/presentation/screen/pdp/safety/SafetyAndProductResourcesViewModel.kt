/*
 * Loads product safety data for the SKU held in the saved state and exposes it as a StateFlow of
 * screen states. Each new value of the boolean flag starts a fresh load that emits Loading and
 * then Success or Error, depending on the use case result. Dispatching Dismiss flips the flag, so
 * flatMapLatest cancels any running load and starts a new one.
 */
package com.dalvitro.gateway.ui.presentation.screen.pdp.safety

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dalvitro.android.domain.entity.article.EanWithProductSafety
import com.dalvitro.android.domain.usecases.pdp.GetEanWithProductSafetyUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

/**
 * ViewModel for the Safety screen.
 * It loads and produces the state required for the screen for the SKU taken from the saved state handle.
 */
class SafetyAndProductResourcesViewModel(
    private val getEanWithProductSafety: GetEanWithProductSafetyUseCase,
    stateHandle: SavedStateHandle
) : SafetyViewModel() {

    private val expandedState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * requireNotNull throws during construction if the handle has no "sku" entry, so the factory's
     * arguments or saved state must supply it.
     */
    private val productSku: String = requireNotNull(stateHandle.get<String>("sku"))

    /**
     * Only changes to the flag matter here; for example, false to true starts a fresh Loading,
     * Success or Error sequence.
     */
    override val state: StateFlow<SafetyScreenState> = expandedState.flatMapLatest {
        isExpandedText: Boolean ->
        flow {
            emit(SafetyScreenState.Loading)
            val result: Result<EanWithProductSafety> = getEanWithProductSafety.execute(productSku)
            // The first lambda handles success and the second handles failure, so every load ends
            // in exactly one Success or Error.
            result.fold(
                { eanResult: EanWithProductSafety -> emit(SafetyScreenState.Success(eanResult)) },
                { error: Throwable -> emit(SafetyScreenState.Error(error)) }
            )
        }
    }.stateIn(viewModelScope, SharingStarted.Lazily, SafetyScreenState.Loading)

    /**
     * Actions other than Dismiss are ignored; the toggle always yields a new value, so the
     * StateFlow never skips it as a duplicate.
     */
    override fun dispatch(action: SafetyAction) {
        // Flipping the flag restarts the loading flow through flatMapLatest.
        if (action == SafetyAction.Dismiss) { expandedState.update { !expandedState.value } }
    }
}
