/*
 * Shows an opt-in screen whose action button and error retry both send the same opt-in event to
 * the view model, with landing-page source and UTM parameters read from the fragment arguments.
 * The view model's state then drives the screen: pending shows progress, failure shows the error
 * view, and success reports RESULT_OK and navigates to the landing page.
 */
package com.dalvitro.account.ui.screen.alteria

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.ui.base.BaseFragment
import app.ui.binding2.ScrollButtonBinding
import javax.inject.Inject
import resources.R
import tracking.OptInSource
import tracking.AlteRiaOptInTrackingParams as OptInTrackingParams
import ui.AccountNavigator
import app.tracking.utm.readUtmLinkParams

class AlteRiaOptInFragment : BaseFragment() {

    /**
     * Null outside the view lifecycle; cleared in onDestroyView so the destroyed view hierarchy is
     * not kept.
     */
    private var binding: ScrollButtonBinding? = null

    private val viewModel by viewModels<AlteRiaOptInViewModel> { factory }

    @Inject
    lateinit var coordinator: AccountNavigator

    /**
     * Called by both the action button and the error view's retry action, so a retry sends the
     * same event and tracking params as the first attempt.
     */
    private fun requestLandingPage() {
        viewModel.dispatch(
            AlteRiaEvent.OptInToAlteRia(
                OptInTrackingParams(OptInSource.HC_LANDING_PAGE, arguments.readUtmLinkParams())
            )
        )
    }

    private fun showError(binding: ScrollButtonBinding) = with(binding) {
        header.errorView.isVisible = true
        header.errorView.setTitle(R.string.h24_home_club_opt_in_error_title)
        header.errorView.setDescription("")
        header.errorView.setButtonAction { requestLandingPage() }
        footer.progressBar.isVisible = false
        // Hides the main content so that only the error view shows.
        contentLayout.isVisible = false
    }

    private fun showLoading(binding: ScrollButtonBinding) = with(binding) {
        header.errorView.isVisible = false
        footer.progressBar.isVisible = true
        contentLayout.isVisible = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = ScrollButtonBinding.inflate(inflater, container, false)
            .also { this.binding = it }

        binding.actionButton.setOnClickListener { requestLandingPage() }
        binding.bodyText.setPrivacyAndTermsText(
            requireActivity(),
            coordinator,
            R.string.h24_home_club_opt_in_description
        )
        binding.header.errorView.setErrorBackground(R.color.primary_white)

        return binding.root
    }

    /**
     * Puts back the general title when this view goes away, pairing with onResume, which sets the
     * opt-in title.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        (requireActivity() as? AlteRiaActivity)?.setTitle(getString(R.string.h24_home_club_title))
        this.binding = null
    }

    override fun onResume() {
        super.onResume()
        (requireActivity() as? AlteRiaActivity)?.setTitle(getString(R.string.h24_home_club_opt_in_title))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                // binding is set here because the observer is tied to viewLifecycleOwner, which
                // reaches DESTROYED before onDestroyView clears it.
                OptInResult.OptInPending -> showLoading(requireNotNull(binding))
                OptInResult.OptInFailed -> showError(requireNotNull(binding))
                is OptInResult.OptedIn -> {
                    // Set before navigating so that the calling activity receives RESULT_OK for
                    // the successful opt-in.
                    requireActivity().setResult(Activity.RESULT_OK)
                    findNavController().navigate(OptInDirections.actionToLandingPage(true))
                }
            }
        }
    }
}
