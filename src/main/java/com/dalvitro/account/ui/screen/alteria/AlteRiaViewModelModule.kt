/*
 * Returns each of three given view models unchanged and typed as ViewModel, so callers receive
 * them under the shared base type.
 */
package com.dalvitro.account.ui.screen.alteria

import androidx.lifecycle.ViewModel

@Suppress("FunctionName", "UNCHECKED_CAST")
class AlteRiaViewModelModule {
    fun provideLandingViewModel(viewModel: AlteRiaOptInViewModel): ViewModel = viewModel

    fun provideOptInViewModel(viewModel: AlteRiaQrCodeViewModel): ViewModel = viewModel

    fun provideAlteRiaStateViewModel(viewModel: AlteRiaStateViewModel): ViewModel = viewModel
}
