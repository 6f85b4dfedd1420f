/*
 * A bottom sheet that offers pin or unpin, mark as read, and delete for one inbox message passed
 * as a parcelable argument. onViewCreated reads that message and closes the sheet if it is absent.
 * Otherwise it sets the pin label, borrows the inbox view model from the parent InboxFragment's
 * nav host, and wires the option rows. Every option dispatches one InboxAction to that shared view
 * model and then dismisses the sheet.
 */
package com.dalvitro.cms.ui.screen.inbox

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import bindings.InboxOptionBinding
import com.dalvitro.android.domain.entity.inbox.InboxMessage
import com.dalvitro.android.ui.dialog.BaseBottomSheetDialogFragment
import app.di.resources.LayoutIds
import app.di.resources.StringIds

class InboxOptionDialogFragment : BaseBottomSheetDialogFragment() {

    companion object {
        const val FRAGMENT_EXTRA_BUNDLE_KEY =
            "com.dalvitro.cms.ui.screen.inbox.list.InboxOptionDialogFragment.FRAGMENT_EXTRA_BUNDLE_KEY"
    }

    private var binding: InboxOptionBinding? = null

    private var inboxMessage: InboxMessage? = null

    /**
     * Non-null view of inboxMessage that throws if the argument is missing, so it is only read
     * after the null check in onViewCreated.
     */
    private val message: InboxMessage
        get() = inboxMessage!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(LayoutIds.inboxOptionDialog, container, false)

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        inboxMessage = arguments?.getParcelable(FRAGMENT_EXTRA_BUNDLE_KEY)
        binding = InboxOptionBinding.bind(view)

        // Nothing to show without a message.
        if (inboxMessage == null) {
            dismiss()
            return
        }

        binding?.pinTitle = if (message.pinned) getString(StringIds.unpinMessage) else getString(StringIds.pinMessage)

        bindViewModel()
        bindClickListeners()
    }

    private fun bindViewModel() {

        // If the parent is not an InboxFragment or has no nav host, viewModel stays null and each
        // option only dismisses the sheet.
        val fragment = parentFragment as? InboxFragment ?: return

        val navHostFragment = fragment.navHostFragment ?: return

        // Scoping to the nav host fragment returns the same InboxViewModelImpl that other
        // fragments get from that host, so actions reach the list's state.
        binding?.viewModel = ViewModelProvider(navHostFragment, factory)
            .get(InboxViewModelImpl::class.java)
    }

    private fun bindClickListeners() {
        binding?.pinOption?.root?.setOnClickListener(this::onPinClick)
        // The mark-read row is hidden for messages that are already read.
        binding?.markReadOption?.root?.isVisible = !message.read
        binding?.markReadOption?.root?.setOnClickListener(this::onMarkReadClick)
        binding?.deleteOption?.root?.setOnClickListener(this::onDeleteClick)
    }

    private fun onPinClick(view: View) {
        // Sends the opposite of the current flag; a pinned message dispatches SetPinned(message,
        // false).
        binding?.viewModel?.dispatch(InboxAction.SetPinned(message, !message.pinned))
        dismiss()
    }

    private fun onMarkReadClick(view: View) {
        binding?.viewModel?.dispatch(InboxAction.MarkAsRead(message))
        dismiss()
    }

    private fun onDeleteClick(view: View) {
        binding?.viewModel?.dispatch(InboxAction.DeleteMessage(message))
        dismiss()
    }
}
