/*
 * Exposes coupon loading as a StateFlow for the coupons screen. Each Initial event flips a boolean
 * flag, and each flip starts a flow that emits Loading, calls the coupons use case, then emits
 * Success or Error. The stored status is read directly from its use case, separately from this
 * flow.
 */
package com.dalvitro.account.ui.screen.sales.coupons

import androidx.lifecycle.viewModelScope
import com.dalvitro.android.domain.entity.alteria.AlteRia
import com.dalvitro.android.domain.usecases.coupon.GetCouponsUseCase
import com.dalvitro.android.domain.usecases.alteria.GetAlteRiaStatusUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

class CouponsViewModel2(
    private val getCouponsUseCase: GetCouponsUseCase,
    private val getAlteRiaStatusUseCase: GetAlteRiaStatusUseCase,
) : CouponsViewModel() {

    /**
     * Only changes to this flag matter, not its value. Each new value triggers a reload, and
     * flatMapLatest cancels any load still running.
     */
    private val expanded = MutableStateFlow(false)

    // Every toggle of the flag reloads the coupons, starting over with the loading state
    private val state: StateFlow<CouponsUiState> = expanded
        .flatMapLatest {
            flow {
                this.emit(CouponsUiState.Loading)
                val result = getCouponsUseCase()
                result.fold(
                    onSuccess = { couponsData ->
                        emit(CouponsUiState.Success(couponsData))
                    },
                    onFailure = { exception ->
                        emit(CouponsUiState.Error(exception))
                    }
                )
            }
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, CouponsUiState.Loading)

    /**
     * The backing flow is started eagerly in viewModelScope, so a first load runs at construction
     * for the initial false value, before any event arrives.
     */
    override val coupons: StateFlow<CouponsUiState>
        get() = state

    override fun getAlteRia(): AlteRia? {
        return getAlteRiaStatusUseCase.getStoredStatus()
    }

    override fun onEvent(action: CouponsEvent) {
        if (action == CouponsEvent.Initial) {
            // A StateFlow ignores a set to its current value, so the flag is inverted to force a
            // new load. Other events do nothing.
            expanded.update { !expanded.value }
        }
    }
}
