/*
 * Lists inbox messages in a RecyclerView, diffing new lists by uId and equality. Each row shows a
 * message's title, body, date, pin state and image, and its click, pin and delete controls
 * dispatch InboxActions to the view model. setViewModel has to come before rows are created, since
 * each holder keeps the view model it was built with; a holder built earlier binds null and
 * dispatches nothing.
 */
package ui.inbox

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.imageloading.ImageSize
import app.imageloading.ScreenWidthCalculator
import app.imageloading.ImageLoader
import app.inbox.binding.InboxItemBaseBinding
import com.dalvitro.android.domain.entity.inbox.InboxMessage
import com.dalvitro.cms.ui.screen.inbox.InboxAction
import com.dalvitro.cms.ui.screen.inbox.InboxViewModel
import java.text.SimpleDateFormat
import java.util.Date

class InboxAdapter(
    private val imageUtil: ScreenWidthCalculator,
) : ListAdapter<InboxMessage, InboxAdapter.MessageViewHolder>(MessageDiffCallback()) {
    /**
     * Null until setViewModel; read only in onCreateViewHolder.
     */
    private var viewModel: InboxViewModel? = null

    fun getMessage(position: Int): InboxMessage {
        return currentList[position]
    }

    override fun onBindViewHolder(holder: MessageViewHolder, position: Int) {
        holder.bind(currentList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder {
        val binding = InboxItemBaseBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MessageViewHolder(binding, viewModel, imageUtil)
    }

    fun setViewModel(viewModel: InboxViewModel) {
        this.viewModel = viewModel
    }

    /**
     * ListAdapter diffs this list against currentList with MessageDiffCallback before updating
     * rows.
     */
    fun submitMessages(messages: List<InboxMessage>) = submitList(messages)

    override fun getItemCount(): Int = currentList.size

    /**
     * areContentsTheSame compares whole messages by equality; areItemsTheSame matches items by uId alone.
     */
    private class MessageDiffCallback : DiffUtil.ItemCallback<InboxMessage>() {
        override fun areContentsTheSame(oldItem: InboxMessage, newItem: InboxMessage): Boolean {
            return oldItem == newItem
        }

        override fun areItemsTheSame(oldItem: InboxMessage, newItem: InboxMessage): Boolean {
            return oldItem.uId == newItem.uId
        }
    }

    class MessageViewHolder(
        private val binding: InboxItemBaseBinding,
        private val viewModel: InboxViewModel?,
        imageUtil: ScreenWidthCalculator,
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Computed once per holder and reapplied as the image's minimum height on every bind.
         */
        private val minHeight = imageUtil.getMaxScaledWidth(0.5f)
        fun bind(message: InboxMessage) {
            binding.setViewModel(viewModel)
            // Listeners are set anew on each bind so a recycled holder acts on the message it now
            // shows.
            binding.root.setOnClickListener { handleOpenClick(binding, message, it) }
            // The pin checkbox is shown only for messages already pinned.
            binding.selectCheckBox.isVisible = message.pinned
            binding.selectCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
                handlePinChanged(message, binding, buttonView, isChecked)
            }

            binding.deleteButton.setOnClickListener { handleDeleteClick(binding, message, it) }

            binding.imageView.minimumHeight = minHeight
            binding.titleText.text = message.title
            binding.subtitleText.text = message.body
            binding.closeButton.isVisible = message.read.not()
            // The listener is already attached, so this call may fire handlePinChanged, but it
            // passes message.pinned and so dispatches nothing.
            binding.selectCheckBox.isChecked = message.pinned
            // A body of only whitespace, such as two spaces, hides the subtitle.
            binding.subtitleText.isVisible = message.body.trim().isNotEmpty()
            // receivedAt is read as epoch milliseconds and shown as day.month.year in the default
            // time zone.
            binding.dateText.text = SimpleDateFormat("dd.MM.yyyy").format(Date(message.receivedAt))

            val imageUrl: String? = message.imageUrl
            val imageView: ImageView = binding.imageView
            ImageLoader.loadForSize(imageUrl, imageView, ImageSize.HALF_WIDTH)
        }

        private fun handleOpenClick(binding: InboxItemBaseBinding, message: InboxMessage, view: View) {
            // Nothing is dispatched when the binding holds no view model.
            binding.viewModel?.dispatch(InboxAction.GoToMessageDetails(message))
        }

        private fun handlePinChanged(message: InboxMessage, binding: InboxItemBaseBinding, buttonView: CompoundButton, isChecked: Boolean) {
            // Only a real change from the stored pin state is dispatched.
            val valueChanged = message.pinned != isChecked

            if (valueChanged) {
                binding.viewModel?.dispatch(InboxAction.SetPinned(message, isChecked))
            }
        }

        private fun handleDeleteClick(binding: InboxItemBaseBinding, message: InboxMessage, view: View) {
            // The delete button opens the actions menu rather than deleting at once.
            binding.viewModel?.dispatch(InboxAction.ShowActionsMenu(message))
        }
    }
}
