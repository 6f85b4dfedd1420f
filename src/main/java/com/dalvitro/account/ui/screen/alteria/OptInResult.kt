/*
 * Outcome of an opt-in, which is pending, failed, or succeeded with a code.
 */
package com.dalvitro.account.ui.screen.alteria

sealed interface OptInResult {
    object OptInPending : OptInResult

    data class OptedIn(val code: String) : OptInResult

    object OptInFailed : OptInResult
}
