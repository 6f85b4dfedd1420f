/*
 * Renders an inbox message's actions as a list of buttons, where the first position uses the
 * primary button layout and every later position uses the secondary one. DiffUtil matches rows by
 * action id and redraws a row when the action no longer equals its old value. Each view holder
 * captures the view model when it is created, so bindViewModel must be called before the list
 * creates any rows. A tap dispatches an OnClick action to that view model, but only for actions
 * that carry a url.
 */
package com.dalvitro.cms.ui.screen.inbox.preview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.inbox.binding.ButtonBinding
import app.inbox.binding.SecondaryButtonBinding
import com.dalvitro.android.domain.entity.inbox.InboxMessageAction
import com.dalvitro.cms.ui.screen.inbox.InboxAction
import com.dalvitro.cms.ui.screen.inbox.InboxViewModel

/**
 * The view model stays null until bindViewModel is called, and view holders copy whatever value it
 * has at that moment.
 */
class ActionAdapter : ListAdapter<InboxMessageAction, ActionAdapter.BaseActionViewHolder>(ActionDiffCallback()) {
    private var viewModel: InboxViewModel? = null

    private companion object {}

    abstract class BaseActionViewHolder(root: View) : RecyclerView.ViewHolder(root) {
        abstract fun bind(action: InboxMessageAction)
    }

    private class ActionDiffCallback : DiffUtil.ItemCallback<InboxMessageAction>() {
        /**
         * Uses full equality, so a change to any field (such as title or url) rebinds the row.
         */
        override fun areContentsTheSame(oldItem: InboxMessageAction, newItem: InboxMessageAction): Boolean = oldItem == newItem
        /**
         * Uses the id for identity, so an edited action with the same id is treated as a moved or
         * updated row rather than a new one.
         */
        override fun areItemsTheSame(oldItem: InboxMessageAction, newItem: InboxMessageAction): Boolean = oldItem.id == newItem.id
    }

    override fun onBindViewHolder(holder: BaseActionViewHolder, position: Int) {
        holder.bind(currentList[position])
    }

    /**
     * The first row is primary and all others are secondary: three actions give view types 0, 1,
     * 1.
     */
    override fun getItemViewType(position: Int): Int = if (position == 0) 0 else 1

    override fun getItemCount(): Int {
        return currentList.size
    }

    /**
     * Holders created before this call keep a null view model, so taps on them do nothing.
     */
    fun bindViewModel(viewModel: InboxViewModel) {
        this.viewModel = viewModel
    }

    fun submitActions(messages: List<InboxMessageAction>) {
        submitList(messages)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseActionViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // View type 0 (position 0) inflates the primary button layout, and any other type inflates
        // the secondary one.
        if (viewType == 0) {
            val binding = ButtonBinding.inflate(inflater, parent, false)
            return ActionViewHolder(binding.root, binding.button, viewModel)
        }
        val binding = SecondaryButtonBinding.inflate(inflater, parent, false)
        return ActionViewHolder(binding.root, binding.button, viewModel)
    }

    private class ActionViewHolder(
        rootView: View,
        private val actionButton: Button,
        private val viewModel: InboxViewModel?,
    ) : BaseActionViewHolder(rootView) {
        override fun bind(action: InboxMessageAction) {
            actionButton.text = action.title
            // Actions without a url are collapsed rather than shown disabled, so they take no
            // space.
            actionButton.visibility = if (action.url != null) View.VISIBLE else View.GONE
            actionButton.setOnClickListener {
                // Checks the url again and uses a null-safe call, so nothing is dispatched if no
                // view model was bound.
                if (action.url != null) viewModel?.dispatch(InboxAction.OnClick(action))
            }
        }
    }
}
