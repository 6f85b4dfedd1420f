/*
 * Shows a membership page under a toolbar and forwards its taps to the view model as actions. In
 * onViewCreated it binds the view, observes state and events on the view lifecycle, then
 * dispatches InitPage with the id from the navigation arguments. State updates fill the title and
 * subtitle, and each event becomes one AccountNavigator call. All UI access goes through binding,
 * so it only works between onViewCreated and onDestroyView.
 */
package com.dalvitro.account.ui.screen.profile.membership

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.base.BaseFragment
import com.dalvitro.tracking.entity.UtmLinkParams
import app.ui.binding2.DetailPanelBinding
import app.ui.binding2.IncludedToolbarBinding
import javax.inject.Inject
import resources.R
import ui.AccountNavigator

class ProfileMembershipFragment : BaseFragment() {

    /**
     * Set in onViewCreated and cleared in onDestroyView. Reading it through bind outside that window
     * throws IllegalStateException.
     */
    private var binding: IncludedToolbarBinding? = null
    /**
     * Parsed from the fragment arguments through fromBundle on first read; throws if alteRiaCode
     * is absent or null.
     */
    private val navArgs: ProfileMembershipFragmentArgs by navArgs()
    /**
     * Scoped to this fragment rather than its view, so it outlives view recreation; built by
     * factory.
     */
    private val viewModel by viewModels<ProfileMembershipViewModel> { factory }

    private val bind get() = checkNotNull(binding)
    private val pageBinding: DetailPanelBinding get() = bind.toolbarInclude

    @Inject
    lateinit var coordinator: AccountNavigator

    /**
     * Inflates without attaching to container because the fragment manager adds the returned root
     * itself; the binding is kept only once onViewCreated rebinds this view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = IncludedToolbarBinding
        .inflate(inflater, container, false)
        .root

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        binding = null
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = IncludedToolbarBinding.bind(view)

        // Tied to viewLifecycleOwner, so the observers are removed with the view and re-added for
        // each new view, which then gets the last state again.
        viewModel.state.observe(viewLifecycleOwner) { handleStates(it) }
        viewModel.events.observe(viewLifecycleOwner) { handleEvents(it) }
        // Runs on every view creation, so InitPage is dispatched again after a return from the
        // back stack and resets the title to the argument id.
        bindViews(navArgs.alteRiaCode)

    }

    /**
     * NavigateToAlteRiaQrCode passes empty UTM params, the event's id and false; NavigateBack uses
     * this fragment's NavController, while the other events pass the activity.
     */
    private fun handleEvents(event: ProfileMembershipEvent) = when (event) {
        is ProfileMembershipEvent.NavigateToAlteRiaSelection -> coordinator.openOverlay(requireActivity())
        is ProfileMembershipEvent.NavigateToAlteRiaQrCode -> coordinator.openVoucherFlow(requireActivity(), UtmLinkParams.empty(), event.alteRiaId, false)
        is ProfileMembershipEvent.NavigateToTerms -> coordinator.openSettings(requireActivity())
        is ProfileMembershipEvent.NavigateToFaq -> coordinator.openAccountScreen(requireActivity())
        is ProfileMembershipEvent.NavigateBack -> coordinator.navigateToPrivacy(this.findNavController())
    }

    /**
     * The subtitle is formatted with an empty string argument, so only the title comes from state;
     * for example, a state title "A1" sets titleText to "A1".
     */
    private fun handleStates(state: ProfileMembershipState) = pageBinding.run {
        subtitleText.text = getString(R.string.profile_membership_subtitle, "")
        titleText.text = state.title
    }

    private fun bindViews(alteRiaId: String) = with(bind) {
        // Goes through the activity's back dispatcher so any registered back callbacks run first.
        toolbar.setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        viewModel.dispatch(ProfileMembershipAction.InitPage(alteRiaId))
        // Each row below sends one action without data; the view model decides which event
        // follows.
        pageBinding.iconFrame.setOnClickListener { viewModel.dispatch(ProfileMembershipAction.ShowQrCode) }
        pageBinding.headerContainer.setOnClickListener { viewModel.dispatch(ProfileMembershipAction.OpenAlteRiaSelection) }
        pageBinding.footerRow.setOnClickListener { viewModel.dispatch(ProfileMembershipAction.OpenHelp) }
        pageBinding.actionRow.setOnClickListener { viewModel.dispatch(ProfileMembershipAction.OpenTerms) }
        pageBinding.contentRow.setOnClickListener { viewModel.dispatch(ProfileMembershipAction.OpenFaq) }
    }
}
