/*
 * Hosts the inbox screen around a child NavHostFragment. Once the view exists it finds that host,
 * gets the view model scoped to it and observes its events, which become tracking calls and
 * coordinator navigation. A message id in the arguments or in a later intent becomes a deep link
 * that is navigated inside the child host. Back presses first try to pop the child back stack.
 */
package com.dalvitro.cms.ui.screen.inbox

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.ui.base.BaseFragment
import app.navigation.fragments.IntentHandler
import app.di.resources.LayoutIds
import app.di.resources.ViewIds
import tracking.InboxTracking

class InboxFragment : BaseFragment(LayoutIds.inboxFragment), IntentHandler {

    /**
     * Stays null until onViewCreated finds the child host.
     */
    var navHostFragment: NavHostFragment? = null
        private set
    /**
     * Must be set before any event arrives, or handling throws
     * UninitializedPropertyAccessException.
     */
    lateinit var coordinator: InboxCoordinator

    private lateinit var viewModel: InboxViewModelImpl

    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Will the child fragment handle the back press?
            if (navHostFragment?.navController?.popBackStack() != true) {
                // if the child does not handle the back, stop listening and let the activity handle it
                remove()
                navHostFragment?.activity?.onBackPressed()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tying the callback to viewLifecycleOwner removes it when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)

        navHostFragment = childFragmentManager.findFragmentById(ViewIds.navHostContainer) as NavHostFragment

        navHostFragment?.let {
            // The owner is the child host, so the view model lives as long as that fragment.
            viewModel = ViewModelProvider(it, factory)
                    .get(InboxViewModelImpl::class.java)

            viewModel.events.observe(viewLifecycleOwner, this::handleViewEvents)
        }

        // navigate(Uri) throws IllegalArgumentException if the child graph has no matching deep
        // link.
        arguments?.getString("FRAGMENT_INBOX_COLLAPSE_ID_BUNDLE_KEY")?.let { messageId ->
            navHostFragment?.navController?.navigate(Uri.parse("shopapp://ib?id=$messageId"))
        }
    }

    override fun handleIntent(intent: Intent) {
        // Later intents carry the id inside a nested bundle, not at the top level.
        intent.extras?.getBundle("FRAGMENT_ARGS_EXTRAS_BUNDLE_KEY")?.let { bundle ->
            bundle.getString("FRAGMENT_INBOX_COLLAPSE_ID_BUNDLE_KEY")?.let { messageId ->
                navHostFragment?.navController?.navigate(Uri.parse("shopapp://ib?id=$messageId"))
            }
        }
    }

    // HANDLE EVENTS

    private fun handleViewEvents(e: InboxEvent) {
        when (e) {
            is InboxEvent.OnClick -> navHostFragment?.let {
                // Actions without a URL are ignored and not tracked.
                e.action.url?.let {
                    eventTracker.trackEvent(InboxTracking.ActionClick(e.action.id))
                    coordinator.openUrl(requireContext(), it)
                }
            }
            is InboxEvent.ShowMessage -> navHostFragment?.let {
                eventTracker.trackEvent(InboxTracking.MessageOpened(e.message.uId))
                coordinator.openMessage(e.message, it.navController)
            }
            is InboxEvent.ShowMenu -> coordinator.showOptions(childFragmentManager, e.message)
        }
    }

    companion object
}
