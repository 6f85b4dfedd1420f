/*
 * Shows the inbox message list driven by the InboxViewModelImpl scoped to the parent nav host. It
 * observes that model's state and switches a view animator between the recycler and a content view
 * that holds empty and error states. Skeleton placeholder rows cover the recycler until the first
 * messages arrive. Pull-to-refresh and swipe-to-delete turn gestures into InboxActions.
 * savedLayoutState carries the scroll position from onPause, or from just before an update, into
 * the next list render.
 */
package com.dalvitro.cms.ui.screen.inbox.list

import ui.inbox.InboxAdapter
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseFragment
import bindings.InboxBinding
import com.dalvitro.android.domain.entity.inbox.InboxMessage
import com.dalvitro.android.util.getErrorMessageRes
import com.dalvitro.cms.ui.screen.inbox.InboxState
import com.dalvitro.cms.ui.screen.inbox.InboxAction
import com.dalvitro.cms.ui.screen.inbox.InboxViewModelImpl
import com.dalvitro.cms.ui.widget.recycleview.StateViewModel
import com.dalvitro.cms.ui.widget.recycleview.ViewStateBinder
import ui.divider.MarginDividerDecoration
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import javax.inject.Inject
import app.di.resources.LayoutIds
import app.ui.swipe.SwipeToDeleteCallback

class InboxListFragment : BaseFragment(LayoutIds.inboxList) {

    companion object

    /**
     * The injected adapter outlives each view, so it is detached in onDestroyView.
     */
    @Inject
    lateinit var adapter: InboxAdapter

    private var binding: InboxBinding? = null

    /**
     * Set in onPause or at the start of showMessages, then cleared once restored; while set it
     * also suppresses the refresh spinner on Idle.
     */
    private var savedLayoutState: Parcelable? = null

    /**
     * Skeleton screens shown over the recycler, all hidden when messages are first shown.
     */
    private var trackers: MutableList<SkeletonScreen> = mutableListOf()

    private var itemTouchHelper: SwipeToDeleteCallback? = null

    override fun onDestroyView() {

        // Detaching the long-lived adapter lets the destroyed RecyclerView be released.
        binding?.recycler?.adapter = null

        binding = null

        trackers.clear()

        super.onDestroyView()
    }

    override fun onPause() {
        // Captured here so that showMessages restores the scroll position when the list reloads
        // after the fragment returns.
        savedLayoutState = binding?.recycler?.layoutManager?.onSaveInstanceState()
        super.onPause()
    }

    /**
     * observeViewStates must run before setupRecycler, because it creates the inboxViewModel that
     * the adapter receives.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = InboxBinding.bind(view)

        observeViewStates()

        setupViewModel()
        setupSwipeRefresh()
        setupRecycler()

        bindRetryButton()

        binding?.inboxViewModel?.dispatch(InboxAction.Refresh)
    }

    private fun observeViewStates() {
        // The cast throws if this fragment is not hosted directly in a NavHostFragment.
        binding?.inboxViewModel = ViewModelProvider(parentFragment as NavHostFragment, factory)
            .get(InboxViewModelImpl::class.java)

        binding?.inboxViewModel?.state?.observe(viewLifecycleOwner, ::handleViewStates)
    }

    private fun setupViewModel() {
        // Scoped to this fragment, it receives the ViewActions that pick the empty, error or
        // content state.
        binding?.stateViewModel = ViewModelProvider(this, factory)
            .get(StateViewModel::class.java)
    }

    private fun bindRetryButton() {
        binding?.content?.errorView?.retryButton?.setOnClickListener(this::onCloseClick)
    }

    private fun onCloseClick(view: View) {
        requireActivity().finish()
    }

    private fun setupSwipeRefresh() {
        binding?.swipeRefresh?.setOnRefreshListener(this::onRefreshed)
    }

    private fun onRefreshed() {
        binding?.inboxViewModel?.dispatch(InboxAction.Refresh)
    }

    private fun setupRecycler() {

        // Each new view gets its own tracker list, because onDestroyView cleared the old one.
        trackers = mutableListOf()

        binding?.recycler?.apply {
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(MarginDividerDecoration(requireContext()))
            adapter = this@InboxListFragment.adapter

            // return@apply skips only the view model handoff; the recycler is already configured.
            this@InboxListFragment.adapter.setViewModel(binding?.inboxViewModel ?: return@apply)
        }

        binding?.toolbar?.setNavigationOnClickListener(this::onBackClick)

        // Covers the recycler with ten placeholder rows, shown with a 20-degree shimmer angle,
        // until showMessages hides them.
        val tracker = Skeleton.bind(binding?.recycler)
            .load(LayoutIds.inboxItemPlaceholder)
            .adapter(adapter)
            .count(10)
            .angle(20)
            .show()

        trackers.add(tracker)

        itemTouchHelper = SwipeCallback(requireContext())

        ItemTouchHelper(itemTouchHelper!!).attachToRecyclerView(binding?.recycler)
    }

    private fun onBackClick(view: View) {
        requireActivity().onBackPressed()
    }

    /**
     * Each branch decides the spinner, which is applied once at the end.
     */
    private fun handleViewStates(viewState: InboxState) {
        val isRefreshing: Boolean

        when (val state = viewState) {
            is InboxState.Loading -> {
                isRefreshing = false
                showState(ViewStateBinder.ViewAction.EmptyAction)
            }

            is InboxState.Error -> {
                isRefreshing = false
                showState(ViewStateBinder.ViewAction.ShowErrorView(state.error))
            }

            is InboxState.Idle -> {
                // The spinner shows on Idle only when no scroll state is pending: it is on for a
                // first load and off after a pause has saved a position.
                isRefreshing = savedLayoutState == null

                showState(ViewStateBinder.ViewAction.ShowContentAction)
            }

            is InboxState.MessagesLoaded -> {
                isRefreshing = false
                showMessages(state.messages)
            }

            // The message detail states belong to the preview screen; the list keeps no spinner.
            else -> isRefreshing = false
        }

        binding?.swipeRefresh?.isRefreshing = isRefreshing
    }

    private fun showMessages(messages: List<InboxMessage>) {

        // Keeps the scroll position across the list update.
        if (savedLayoutState == null) {
            savedLayoutState = binding?.recycler?.layoutManager?.onSaveInstanceState()
        }

        adapter.submitMessages(messages)

        trackers.forEach { it.hide() }

        showContentFor(binding?.recycler)

        // The position is restored once and then cleared, so the next update saves a fresh one.
        savedLayoutState?.let { state ->
            binding?.recycler?.layoutManager?.onRestoreInstanceState(state)
            savedLayoutState = null
        }
    }

    /**
     * Falls back to child 0 when there is no binding.
     */
    private fun indexOfItemView(view: View?) = binding?.animator?.indexOfChild(view) ?: 0

    private fun showContentFor(view: View?) {
        binding?.animator?.displayedChild = indexOfItemView(view)
    }

    private fun showState(viewAction: ViewStateBinder.ViewAction) {

        // Once rows exist, a ShowContentAction is ignored, so Idle with five loaded messages keeps
        // the list visible instead of the state view.
        if (adapter.itemCount > 0 && viewAction == ViewStateBinder.ViewAction.ShowContentAction) {
            return
        }

        // For an error, the message comes from the error's resource and the retry button in the
        // empty view dispatches Refresh.
        if (viewAction is ViewStateBinder.ViewAction.ShowErrorView) {
            binding?.let {
                it.content.emptyView.messageText.setText(viewAction.error.getErrorMessageRes())
                it.content.emptyView.retryButton.setOnClickListener(this::onRetryClick)
            }
        }

        // The animator shows the state container first, then StateViewModel picks which state
        // inside it is visible.
        showContentFor(binding?.content?.root)
        binding?.stateViewModel?.dispatch(viewAction)
    }

    private fun onRetryClick(view: View) {
        binding?.inboxViewModel?.dispatch(InboxAction.Refresh)
    }

    private inner class SwipeCallback(context: Context) : SwipeToDeleteCallback(context) {

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {

            // The swiped row is not removed here; the list changes only when the view model emits
            // new messages that are submitted to the adapter.
            val message = adapter.getMessage(viewHolder.adapterPosition)
            binding?.inboxViewModel?.dispatch(InboxAction.DeleteMessage(message))
        }
    }
}
