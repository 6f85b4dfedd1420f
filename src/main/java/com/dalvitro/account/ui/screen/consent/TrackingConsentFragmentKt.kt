/*
 * Links the settings sheet to the consent drawer through the Fragment Result API. The settings
 * sheet posts a true flag under a shared request key. The drawer listens for that key on its
 * childFragmentManager and dismisses itself when the flag is set. Both sides must use the same key
 * strings.
 */
package com.dalvitro.account.ui.screen.consent

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult

private fun TrackingConsentDrawerFragment.onConsentSettingsResult(
    requestKey: String,
    result: Bundle,
) {
    if (requestKey == "TrackingConsentSettingsRequestKey") {
        // A missing flag reads as false, so a result without it leaves the drawer open.
        val settingsChanged =
            result.getBoolean("TrackingConsentSettingsChangedResultKey", false)
        if (settingsChanged) {
            dismiss()
        }
    }
}

fun TrackingConsentSettingsDrawerFragment.sendConsentSettingsResult(
) {
    // The request key goes to parentFragmentManager, which is the drawer's childFragmentManager
    // when the drawer shows this sheet.
    setFragmentResult(
        "TrackingConsentSettingsRequestKey",
        bundleOf("TrackingConsentSettingsChangedResultKey" to true)
    )
}

fun TrackingConsentDrawerFragment.observeConsentSettingsChanged() {
    childFragmentManager.setFragmentResultListener(
        "TrackingConsentSettingsRequestKey",
        viewLifecycleOwner
    ) { requestKey, result ->
        onConsentSettingsResult(requestKey, result)
    }
}
