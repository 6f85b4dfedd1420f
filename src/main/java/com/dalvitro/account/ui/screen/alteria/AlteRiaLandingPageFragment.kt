/*
 * Shows a country-specific content page inside a frame with one action button, and switches that
 * frame between loading, error and content modes according to the state emitted by
 * AlteRiaStateViewModel. Every onResume asks the view model for the state again, and
 * handleViewStates maps each state to a display mode and to what the button does: start login,
 * open the opt-in screen, or open the code screen. A successful login sets optInPending, so the
 * next NeedOptIn state opens the opt-in screen at once and the next member state opens the code
 * screen at once. The binding exists only between onCreateView and onDestroyView.
 */
package com.dalvitro.account.ui.screen.alteria

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.base.BaseFragment
import app.ui.binding2.FrameButtonBinding
import app.resources4.ColorResources
import app.resources4.StyleIds
import app.tracking.utm.readUtmLinkParams
import app.ui.recycler.showWelcomeMessage
import com.dalvitro.account.ui.screen.AuthenticationActivity
import com.dalvitro.android.domain.repository.authentication.AuthenticationRepository
import com.dalvitro.android.util.apollo.toCountryCode
import com.dalvitro.common.content.Screen
import contentpage.ContentPageNavigator
import contentpage.observePageLoadedResult
import javax.inject.Inject
import navigation.FragmentFactoryManager
import pageid.ContentPageIds

class AlteRiaLandingPageFragment : BaseFragment() {
  @Inject lateinit var fragmentFactoryManager: FragmentFactoryManager
  @Inject lateinit var authenticationRepository: AuthenticationRepository
  private var binding:FrameButtonBinding? = null
  private val stateViewModel by viewModels<AlteRiaStateViewModel> { factory }
  private val navArgs by navArgs<AlteRiaLandingPageFragmentArgs>()
  /**
   * Set only when login returns RESULT_OK. It is cleared by showContent, or by showCtaMode when it
   * opens the opt-in screen; a NotEligible state leaves it set.
   */
  private var optInPending = false

  /**
   * Registered as a property initializer so the launcher exists before the fragment starts. Any
   * result other than RESULT_OK changes nothing; after RESULT_OK, the state request made in
   * onResume finds optInPending already set.
   */
  private val loginLauncher =
      registerForActivityResult(
          ActivityResultContracts.StartActivityForResult(),
      ) {
        if (it.resultCode == Activity.RESULT_OK) {
          optInPending = true
          // No welcome message is shown when the fragment is meant to close once the code arrives.
          if (!navArgs.closeAfterCodeReceived) {
            authenticationRepository.getUserFirstName()?.let { userFirstName -> requireActivity().showWelcomeMessage(userFirstName) }
          }
        }
      }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?,
  ): View? {
    val baseBinding = FrameButtonBinding.inflate(inflater, container, false).also { binding = it }

    baseBinding.header.errorView.setErrorBackground(ColorResources.errorBackground)

    // The button is enabled or disabled to match the loaded result that the child content page
    // reports.
    childFragmentManager.observePageLoadedResult(viewLifecycleOwner) { enabled ->
      baseBinding.actionButton.isEnabled = enabled
    }

    // Adds the content page only on first creation. After recreation the child fragment manager
    // restores it by tag, so adding it again would stack a second copy.
    if (savedInstanceState == null && childFragmentManager.findFragmentByTag(CONTENT_PAGE_FRAGMENT_TAG) == null) {
      childFragmentManager.beginTransaction().apply {
        replace(
            baseBinding.fragmentContainer.id,
            fragmentFactoryManager
                .getFactory(ContentPageNavigator::class.java)
                .createContentPageFragment(ContentPageIds.forCountry(appLocale.toCountryCode()), false),
            CONTENT_PAGE_FRAGMENT_TAG)
        commit()
      }
    }
    return baseBinding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    binding = null
  }

  override fun onResume() {
    super.onResume()
    // Runs on every resume, so coming back from login or opt-in shows fresh state.
    stateViewModel.getAlteRiaState()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    stateViewModel.state.observe(viewLifecycleOwner, ::handleViewStates)
  }

  private fun handleViewStates(state: AlteRiaStateViewModel.AlteRiaState) {
    // State updates that arrive without a view binding are dropped.
    val binding = this.binding ?: return
    when (state) {
      AlteRiaStateViewModel.AlteRiaState.Loading -> showLoading(binding)
      AlteRiaStateViewModel.AlteRiaState.NeedOptIn -> showCtaMode(binding, CtaMode.HC_OPT_IN_NEEDED)
      is AlteRiaStateViewModel.AlteRiaState.UserHCMember -> showContent(binding)
      AlteRiaStateViewModel.AlteRiaState.NotEligible -> showCtaMode(binding, CtaMode.LOGIN_NEEDED)
      is AlteRiaStateViewModel.AlteRiaState.Error -> {
        // Only the Disabled reason hides the retry button; every other reason offers a retry.
        val showButton = state.status != AlteRiaStateViewModel.AlteRiaState.ErrorReason.Disabled
        showError(binding, state.status, showButton)
      }
    }
  }

  private fun showContent(binding: FrameButtonBinding) {
    binding.actionButton.isVisible = true
    // Read before optInPending is cleared on the next line, or the post-login case would be lost.
    // For example, with showCodeOnStart false and a login that just succeeded, this is true and
    // the code screen opens.
    val autoNavigate = shouldAutoNavigate()
    optInPending = false
    showMainContent(binding)
    binding.actionButton.setText(StyleIds.alteRiaShowCode)
    binding.actionButton.setOnClickListener {
      onCtaClicked(CtaMode.CODE_AVAILABLE)
    }

    if (autoNavigate) {
      navigateToCode()
    } else if (navArgs.closeAfterCodeReceived) {
      finishIfNoBackStack()
    }
  }

  private fun shouldAutoNavigate() = navArgs.showCodeOnStart || optInPending

  private fun showCtaMode(
      binding: FrameButtonBinding,
      ctaMode: CtaMode,
  ) {
    binding.actionButton.isVisible = true
    binding.actionButton.setOnClickListener {
      onCtaClicked(ctaMode)
    }

    binding.actionButton.setText(StyleIds.alteRiaJoin)
    showMainContent(binding)

    // After a successful login the opt-in screen is opened right away
    if (ctaMode == CtaMode.HC_OPT_IN_NEEDED && optInPending) {
      // Cleared before navigating so that coming back to this screen does not open opt-in again.
      optInPending = false
      findNavController()
          .navigate(
              AlteRiaLandingPageFragmentDirections.actionAlteRiaLandingPageFragmentToAlteRiaOptInFragment(),
          )
    }
  }

  private fun onCtaClicked(ctaMode: CtaMode) {
    when (ctaMode) {
      // Login is passed the UTM parameters read from this fragment's arguments and a screen
      // source.
      CtaMode.LOGIN_NEEDED ->
        loginLauncher.launch(
            AuthenticationActivity
                .createIntent(requireContext())
                .putExtra("utm_link_param_key", arguments.readUtmLinkParams())
                .putExtra("custom_screen_source", Screen.HOME_CLUB),
        )
      CtaMode.HC_OPT_IN_NEEDED ->
        findNavController()
            .navigate(AlteRiaLandingPageFragmentDirections.actionAlteRiaLandingPageFragmentToAlteRiaOptInFragment())
      CtaMode.CODE_AVAILABLE -> navigateToCode()
    }
  }

  /**
   * Navigates only when the current state is UserHCMember, in any other state nothing happens.
   * Inside the lambda, stateViewModel names that member state, not the view model, and its code
   * goes to the code screen.
   */
  private fun navigateToCode() {
    (stateViewModel.state.value as? AlteRiaStateViewModel.AlteRiaState.UserHCMember)?.let { stateViewModel ->
      findNavController()
          .navigate(AlteRiaLandingPageFragmentDirections.actionAlteRiaLandingPageFragmentToAlteRiaCodeFragment(stateViewModel.code))
    }
  }

  private fun showError(
      binding: FrameButtonBinding,
      status: AlteRiaStateViewModel.AlteRiaState.ErrorReason,
      showButton: Boolean,
  ) = with(binding) {
    header.errorView.isVisible = true
    header.errorView.setTitle(getErrorMessage(status))
    // Empties the description so that no earlier text stays under the new title.
    header.errorView.setDescription("")
    if (showButton) {
      header.errorView.setButtonVisibility(View.VISIBLE)
      // Retry makes the same state request that onResume makes.
      header.errorView.setButtonAction { stateViewModel.getAlteRiaState() }
    } else {
      header.errorView.setButtonVisibility(View.GONE)
    }
    footer.progressBar.isVisible = false
    fragmentContainer.isVisible = false
    actionButton.isVisible = false
  }

  private fun showLoading(binding: FrameButtonBinding) {
    with(binding) {
      header.errorView.isVisible = false
      footer.progressBar.isVisible = true
      fragmentContainer.isVisible = false
      actionButton.isVisible = false
    }
  }

  private fun showMainContent(binding: FrameButtonBinding) {
    with(binding) {
      header.errorView.isVisible = false
      footer.progressBar.isVisible = false
      fragmentContainer.isVisible = true
    }
  }

  private fun finishIfNoBackStack(){
    // popBackStack returns false when there is no entry to pop; in that case the whole activity is
    // finished.
    if(!findNavController().popBackStack()){
      requireActivity().finish()
    }
  }

  /**
   * The when covers all four reasons with no else branch, so a new reason needs its own string
   * here before this compiles.
   */
  private fun getErrorMessage(error: AlteRiaStateViewModel.AlteRiaState.ErrorReason): String {
    val errorMsg = when (error) {
      AlteRiaStateViewModel.AlteRiaState.ErrorReason.Disabled -> StyleIds.alteRiaErrorDisabled
      AlteRiaStateViewModel.AlteRiaState.ErrorReason.TemporarilyUnavailable -> StyleIds.alteRiaErrorTemporarilyUnavailable
      AlteRiaStateViewModel.AlteRiaState.ErrorReason.UnknownStatus -> StyleIds.alteRiaErrorUnknownStatus
      AlteRiaStateViewModel.AlteRiaState.ErrorReason.UnexpectedFailure -> StyleIds.alteRiaErrorUnexpectedFailure
    }

    return getString(errorMsg)
  }

  /**
   * Decides what the action button does: start login, open opt-in, or open the code screen.
   */
  private enum class CtaMode {
    LOGIN_NEEDED,
    HC_OPT_IN_NEEDED,
    CODE_AVAILABLE,
  }

  companion object {
    /**
     * The tag under which the child content page is added and later looked up after recreation.
     */
    private const val CONTENT_PAGE_FRAGMENT_TAG = "content_page_fragment"
  }
}
