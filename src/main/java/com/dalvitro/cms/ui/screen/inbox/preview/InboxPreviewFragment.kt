/*
 * Shows the detail screen for one inbox message, loaded by message id and/or collapse id from the
 * fragment arguments. onViewCreated binds the layout and obtains the inbox view model, which is
 * shared through the parent NavHostFragment. It then observes that view model's state, wires the
 * actions adapter and dispatches the load. Each state selects a child of the switcher: Empty shows
 * shimmer placeholders, a loaded message fills the preview and is marked read, and errors show a
 * retry view or navigate up. Because the binding is cleared in onDestroyView, the safe calls make
 * late callbacks do nothing.
 */
package com.dalvitro.cms.ui.screen.inbox.preview

import android.os.Bundle
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.di.resources.LayoutIds
import app.imageloading.ImageLoader
import app.imageloading.ImageSize
import app.imageloading.ScreenWidthCalculator
import app.inbox.binding.InboxDetailBaseBinding
import app.resources4.DimenIds
import app.resources4.StyleIds
import app.ui.base.BaseFragment
import com.dalvitro.android.domain.entity.inbox.InboxMessage
import com.dalvitro.cms.ui.screen.inbox.InboxState
import com.dalvitro.cms.ui.screen.inbox.InboxAction
import com.dalvitro.cms.ui.screen.inbox.InboxViewModelImpl
import com.dalvitro.cms.ui.widget.recycleview.StateViewModel
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject

class InboxPreviewFragment : BaseFragment(LayoutIds.fragmentInboxPreview) {

    @Inject lateinit var adapter: ActionAdapter
    @Inject lateinit var imageUtil: ScreenWidthCalculator

    companion object

    /**
     * Created lazily, so appLocale is only read on first use; it formats as two-digit day and
     * month with a four-digit year.
     */
    private val dateFormat: SimpleDateFormat by lazy { SimpleDateFormat("dd.MM.yyyy", appLocale.locale) }
    /**
     * Both argument keys are read independently, and if both are present, both load actions are
     * dispatched.
     */
    private val messageId: String? get() = arguments?.getString("id")
    private val collapseId: String? get() = arguments?.getString("collapseId")

    private var binding: InboxDetailBaseBinding? = null

    /**
     * Dropping the binding before super stops the fragment from holding view references after its
     * view is gone.
     */
    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = InboxDetailBaseBinding.bind(view)
        // Order matters: observeViewModel sets binding.viewModel, which setupRecyclerView then
        // hands to the adapter. The load is dispatched last, after observation has started.
        observeViewModel()
        bindRetryClick()
        setupRecyclerView()
        initViewModel()
        sendMessageOpened()
    }

    private fun bindRetryClick() {
        // The retry button re-sends the same load actions as the first open.
        binding?.emptyView?.actionButton?.setOnClickListener { sendMessageOpened() }
    }

    private fun setupRecyclerView() {
        binding?.previewView?.recyclerView?.adapter = adapter
        binding?.previewView?.recyclerView?.layoutManager = LinearLayoutManager(requireContext())
        // If the view model has not been set yet, the adapter gets none and action taps are
        // ignored.
        binding?.viewModel?.let { adapter.bindViewModel(it) }
    }

    private fun observeViewModel() {
        // The view model is scoped to the parent NavHostFragment, so it is shared with the other
        // fragments under that host.
        binding?.let { binding ->
            binding.viewModel = ViewModelProvider(
                parentFragment as NavHostFragment,
                factory
            )[InboxViewModelImpl::class.java]
        }
        // Each shimmer placeholder is sized to the full screen width and the shimmerHeight
        // dimension.
        binding?.previewView?.actionShimmer?.setShimmerSize(
            imageUtil.screenSize.x,
            resources.getDimension(DimenIds.shimmerHeight).toInt()
        )
        binding?.viewModel?.state?.observe(viewLifecycleOwner) { handleViewStates(it) }
    }

    private fun initViewModel() {
        val stateViewModelProvider = ViewModelProvider(
            this,
            factory
        )
        // StateViewModel is scoped to this fragment, unlike the shared inbox view model.
        binding?.stateViewModel = stateViewModelProvider[StateViewModel::class.java]
    }

    private fun stopShimmers() {
        binding?.previewView?.apply {
            actionShimmer.showContent()
            priceShimmer.showContent()
            imageShimmer.showContent()
            titleShimmer.showContent()
        }
    }

    /**
     * Falls back to 0 only when there is no binding; otherwise it returns whatever indexOfChild
     * reports.
     */
    private fun indexOfState(view: View?): Int = binding?.switcher?.indexOfChild(view) ?: 0
    /**
     * A generic error swaps in the empty view, whose button retries the load. A missing message
     * simply leaves the screen.
     */
    private fun handleError(errorStatus: InboxState.MessageDetailsLoadingError.ErrorStatus) {
        when (errorStatus) {
            InboxState.MessageDetailsLoadingError.ErrorStatus.GENERIC_ERROR -> {
                binding?.emptyView?.apply {
                    subtitleText.visibility = View.GONE
                    titleText.visibility = View.VISIBLE
                    titleText.text = resources.getString(StyleIds.inbox_error_title)
                    actionButton.text = resources.getString(StyleIds.inbox_error_action)
                }
                stopShimmers()
                showStateView(binding?.emptyView?.root)
            }
            InboxState.MessageDetailsLoadingError.ErrorStatus.MESSAGE_NOT_EXISTING -> {
                requireView().findNavController().navigateUp()
            }
        }
    }

    /**
     * Any state not listed here leaves the current view unchanged.
     */
    private fun handleViewStates(state: InboxState) {
        when (state) {
            is InboxState.MessageDetailsLoaded -> showMessage(state.message)
            is InboxState.Empty -> {
                // Empty acts as the loading state: the preview is shown with all four shimmers
                // running until showMessage or an error stops them.
                binding?.previewView?.let {
                    showStateView(it.root)
                    it.actionShimmer.showShimmer()
                    it.priceShimmer.showShimmer()
                    it.imageShimmer.showShimmer()
                    it.titleShimmer.showShimmer()
                }
            }
            is InboxState.MessageDetailsLoadingError -> handleError(state.errorStatus)
            else -> Unit
        }
    }

    private fun sendMessageOpened() {
        messageId?.let { binding?.viewModel?.dispatch(InboxAction.LoadMessage(it)) }
        collapseId?.let { binding?.viewModel?.dispatch(InboxAction.LoadMessageByDeeplinkId(it)) }
    }

    private fun showMessage(message: InboxMessage) {
        // receivedAt is treated as epoch milliseconds for Date.
        val date = dateFormat.format(Date(message.receivedAt))
        stopShimmers()
        setBodyText(message.body)
        setExpiryText(dateFormat, message.expiresAt)
        adapter.submitActions(message.actions)
        binding?.let { binding ->
            binding.toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }
            binding.message = message
            binding.previewView.subtitleText.text = date
            showStateView(binding.previewView.root)
            // The price text view is used to show the expiry line and is hidden when the message
            // has no expiry.
            binding.previewView.priceText.visibility = message.expiresAt?.let { View.VISIBLE } ?: View.GONE
            ImageLoader.loadForSize(
                message.imageUrl,
                binding.previewView.imageView,
                ImageSize.FULL_WIDTH,
            )
            // Marks the message read each time a loaded state is delivered to this observer.
            binding.viewModel?.dispatch(InboxAction.MarkAsRead(message))
        }
    }

    private fun setBodyText(body: String?) {
        // Newlines are turned into <br /> so they survive HTML parsing, which would otherwise
        // collapse them. A null body leaves the text null.
        binding?.previewView?.titleText?.text = body?.replace("\n", "<br />")?.let {
            HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY, null, null)
        }
    }

    private fun showStateView(view: View?) {
        binding?.switcher?.displayedChild = indexOfState(view)
    }

    private fun setExpiryText(dateFormat: SimpleDateFormat, expiryDate: Long?) {
        val expiresAtText = resources.getString(StyleIds.h24_inbox_expires_at)
        expiryDate?.let {
            val value = dateFormat.format(Date(it))
            // The result is the localized label, a space, then the formatted expiry date. Nothing
            // is written when expiryDate is null.
            binding?.previewView?.priceText?.text = String.format("$expiresAtText %s", value)
        }
    }
}
