/*
 * One-shot outputs of the register view model, observed through getEvents: loading toggles,
 * navigation to a legal page or the login screen, error reports carrying the throwable, and a
 * registered-with-failed-opt-in result carrying UTM link params; Idle carries nothing.
 */
package com.dalvitro.account.ui.screen.register

import app.config4.LegalPage
import com.dalvitro.android.domain.entity.authentication.AuthenticationType
import com.dalvitro.tracking.entity.UtmLinkParams

sealed class RegisterEffect {
    object Idle : RegisterEffect()
    data class NavigateToLegalPageScreen(val legalPage: LegalPage, val screenName: String) : RegisterEffect()
    data class LoadingStatusChanged(val isLoading: Boolean) : RegisterEffect()
    data class OnRegisteredWithFailedHcOptIn(val linkParams: UtmLinkParams): RegisterEffect()
    data class InvalidEmailException(val throwable: Throwable): RegisterEffect()

    data class ShowDialogError(val throwable: Throwable): RegisterEffect()
    data class NavigateToLoginScreen(val authenticationType: AuthenticationType? = null): RegisterEffect()
}
