/*
 * Shows a non-cancelable bottom sheet that asks for tracking consent. Accept-all and reject-all
 * store a fixed TrackingConsents in preferences, pass it to eventTracker.onResult and close the
 * sheet. The settings button opens TrackingConsentSettingsDrawerFragment as a child. When that
 * child reports a change, the result listener closes this sheet too. The sheet also closes on
 * resume once consents are granted, and the companion show skips creating it when it is already
 * resumed or consents are granted. The three lateinit fields must be assigned before the view is
 * created.
 */
package com.dalvitro.account.ui.screen.consent

import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.dalvitro.android.data.persistance.Home24Preferences
import com.dalvitro.android.ui.dialog.BaseBottomSheetDialogFragment
import app.config4.TrackingConsents
import app.ui.binding2.ActionBarBinding
import app.ui.recycler.clickableSubstring
import app.ui.recycler.isFragmentResumed
import app.ui.recycler.setupBottomSheetDialogUI
import app.resources4.StyleIds
import app.tracking.EventIntentRouter
import ui.AccountNavigator

class TrackingConsentDrawerFragment : BaseBottomSheetDialogFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the view
     * exists.
     */
    private var binding: ActionBarBinding? = null

    /**
     * Reading any of these before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var coordinator: AccountNavigator
    lateinit var home24Preferences: Home24Preferences
    lateinit var eventTracker: EventIntentRouter

    private fun showTrackingConsentSettings() {
        // Shown on childFragmentManager, the same manager observeConsentSettingsChanged listens
        // on, so the child's result reaches this sheet.
        TrackingConsentSettingsDrawerFragment.newInstance().show(
            childFragmentManager,
            "TrackingConsentSettingsDrawerFragment"
        )
    }

    private fun onAcceptAllClick(view: View) {
        acceptAllConsents()
    }

    private fun onRejectAllClick(view: View) {
        rejectAllConsents()
    }

    private fun onSettingsClick(view: View) {
        showTrackingConsentSettings()
    }

    /**
     * Order matters: consents are saved and reported before dismiss tears the sheet down.
     */
    private fun applyTrackingConsents(consents: TrackingConsents) {
        home24Preferences.trackingConsents = consents
        eventTracker.onResult(consents)
        dismiss()
    }

    private fun acceptAllConsents() {
        applyTrackingConsents(TrackingConsents(analysisEnabled = true, marketingEnabled = true))
    }

    private fun rejectAllConsents() {
        applyTrackingConsents(TrackingConsents(analysisEnabled = false, marketingEnabled = false))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ActionBarBinding.inflate(inflater, container, false).also {
        binding = it
        with(it) {
            // The user cannot close the sheet by back press or an outside tap, only through one of
            // its buttons.
            isCancelable = false
            primaryButton.setOnClickListener(::onAcceptAllClick)
            secondaryButton.setOnClickListener(::onRejectAllClick)
            // The back button opens the settings sheet rather than closing this one.
            backButton.setOnClickListener(::onSettingsClick)

            // Without LinkMovementMethod, taps on the clickable spans set below would not trigger
            // their handlers.
            titleText.movementMethod = LinkMovementMethod.getInstance()
            // The three chained calls each mark one substring of the body text, and each gets its
            // own coordinator call.
            titleText.text = SpannableString(getString(StyleIds.drawerBody))
                .clickableSubstring(
                    context = requireContext(),
                    substring = getString(StyleIds.drawerFirstLinkPart)
                ) {
                    coordinator.startSignUpService(requireActivity())
                }
                .clickableSubstring(
                    context = requireContext(),
                    substring = getString(StyleIds.drawerPrivacyLinkPart)
                ) {
                    coordinator.startSignInService(requireActivity())
                }
                .clickableSubstring(
                    context = requireContext(),
                    substring = getString(StyleIds.drawerImpressumLinkPart)
                ) {
                    coordinator.startAccountVerification(requireActivity())
                }

            setupBottomSheetDialogUI(binding = it, showBackground = false)
        }
        // Registered again on each view creation and bound to viewLifecycleOwner, so it stops when
        // the view is destroyed.
        observeConsentSettingsChanged()
    }.root

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the views so the fragment does not keep them after its view is gone.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // If consents were granted while this sheet was open, it closes itself when it resumes.
        if (home24Preferences.trackingConsentsGranted){
            dismiss()
        }
    }

    companion object {
        fun show(fragmentManager: FragmentManager, home24Preferences: Home24Preferences) {
            // Skips a second copy when one with the same tag is reported as resumed.
            val resumed =
                fragmentManager.isFragmentResumed("TrackingConsentDrawer")
            if (!resumed && !home24Preferences.trackingConsentsGranted) {
                TrackingConsentDrawerFragment().show(
                    fragmentManager,
                    "TrackingConsentDrawer",
                )
            }
        }
    }
}
