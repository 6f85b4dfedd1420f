package com.dalvitro.account.ui.screen.consent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dalvitro.android.data.persistance.Home24Preferences
import com.dalvitro.android.ui.dialog.BaseBottomSheetDialogFragment
import com.dalvitro.android.ui.dialog.ExpandedBottomSheetDialog
import app.config4.TrackingConsents
import app.ui.binding2.SettingsBinding
import app.ui.recycler.setupBottomSheetDialogUI
import app.tracking.EventIntentRouter

/**
 * Lets the user set analysis and marketing consent separately with two switches that start from
 * the stored values. Apply saves the switch states, while reject saves both as false. Both paths
 * go through applyConsents, which stores the values, reports them, signals the parent drawer and
 * dismisses. The toolbar's close button only dismisses, so nothing is saved and the parent drawer
 * stays open.
 */
class TrackingConsentSettingsDrawerFragment : BaseBottomSheetDialogFragment() {
    private var binding: SettingsBinding? = null

    lateinit var home24Preferences: Home24Preferences
    lateinit var eventTracker: EventIntentRouter

    /**
     * The binding is passed in from the click lambda, so the nullable field is never read here.
     */
    private fun onApplyClick(binding: SettingsBinding, view: View) {
        applyConsents(
            TrackingConsents(
                analysisEnabled = binding.firstSwitch.isChecked,
                marketingEnabled = binding.secondSwitch.isChecked
            )
        )
    }

    private fun onRejectClick(view: View) {
        rejectAllConsents()
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun applyConsents(consents: TrackingConsents) {
        home24Preferences.trackingConsents = consents
        eventTracker.onResult(consents)
        // Sent before dismiss, so the parent drawer receives the result and closes as well.
        sendConsentSettingsResult()
        dismiss()
    }

    private fun rejectAllConsents() {
        applyConsents(TrackingConsents(analysisEnabled = false, marketingEnabled = false))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        SettingsBinding.inflate(inflater, container, false).also { fragmentBinding ->
            binding = fragmentBinding
            with(fragmentBinding) {
                toolbar.setNavigationOnClickListener(::onCloseClick)
                secondButton.setOnClickListener { onApplyClick(fragmentBinding, it) }
                // The first button rejects everything and ignores the current switch positions.
                firstButton.setOnClickListener(::onRejectClick)

                // The switches are filled from preferences on each view creation, so unsaved
                // toggles are lost when the view is recreated.
                home24Preferences.trackingConsents.let { consents ->
                    firstSwitch.isChecked = consents.analysisEnabled
                    secondSwitch.isChecked = consents.marketingEnabled
                }

                setupBottomSheetDialogUI(fragmentBinding)
            }
        }.root

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        fun newInstance(): TrackingConsentSettingsDrawerFragment =
            TrackingConsentSettingsDrawerFragment()
    }

    /**
     * Uses ExpandedBottomSheetDialog with this fragment's theme in place of the dialog from the
     * base class.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): ExpandedBottomSheetDialog =
        ExpandedBottomSheetDialog(requireContext(), theme)
}
