/*
 * Lists review feedback in a RecyclerView, binding each entry into a rating card with stars,
 * title, author name, message and date. Items are matched by equality, while content changes are
 * judged only on name and message. Translated messages get a coloured label prefix, built from a
 * string and a span that each view holder resolves once.
 */
package app.reviews2

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.resources4.ColorResources
import app.resources4.StringResources
import app.ui.binding.RatingCardBinding
import com.dalvitro.android.domain.entity.pdp.detailed.Reviews
import com.dalvitro.android.util.setText
import com.dalvitro.android.util.getContextColor
import java.text.SimpleDateFormat
import java.util.Locale

class ReviewsAdapter : ListAdapter<Reviews.Feedback, ReviewsAdapter.FeedbackViewHolder>(FeedbackDiffCallback()) {

    /**
     * Shared by every holder, and formats as two-digit day, two-digit month and four-digit year.
     */
    private val dateFormat: SimpleDateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeedbackViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = RatingCardBinding.inflate(inflater, parent, false)
        return FeedbackViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FeedbackViewHolder, position: Int) {
        val feedback = getItem(position)
        holder.bind(feedback)
    }

    private class FeedbackDiffCallback : DiffUtil.ItemCallback<Reviews.Feedback>() {
        override fun areItemsTheSame(oldItem: Reviews.Feedback, newItem: Reviews.Feedback): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Reviews.Feedback, newItem: Reviews.Feedback): Boolean {
            // Changes only in rate, title, date or translation flag do not count as content
            // changes, so a visible card keeps its old binding.
            return oldItem.name == newItem.name && oldItem.message == newItem.message
        }
    }

    inner class FeedbackViewHolder(private val binding: RatingCardBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Resolved once per holder rather than on every bind.
         */
        private val translatedLabel: String = binding.root.resources.getString(StringResources.h24_translated_review)
        private val translatedSpan: ForegroundColorSpan = ForegroundColorSpan(binding.root.context.getContextColor(ColorResources.translatedReviewColor))

        fun bind(feedback: Reviews.Feedback) {
            binding.ratingBar.rating = feedback.rate.toFloat()

            val titleView = binding.titleView
            setText(titleView, feedback.title)

            binding.reviewCount.text = feedback.name

            bindMessage(feedback)

            // A null date clears the text so a recycled card does not keep the previous entry's
            // date.
            feedback.date?.let { date ->
                binding.dateView.text = dateFormat.format(date)
            } ?: kotlin.run {
                binding.dateView.text = null
            }

            binding.root.isClickable = false
        }

        private fun bindMessage(feedback: Reviews.Feedback) {
            if (feedback.isTranslation) {
                // With a 10-character label and the message "Great", the text is the label, a
                // space and "Great". indexOf finds the label at 0, so the colour covers positions
                // 0 up to 10.
                val text = SpannableString(translatedLabel + " " + feedback.message)
                val start = text.indexOf(translatedLabel)
                val end = start + translatedLabel.length
                text.setSpan(translatedSpan, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                binding.bodyView.text = text
            } else {
                // Setting the plain message also drops any span left from a translated entry bound
                // earlier.
                binding.bodyView.text = feedback.message
            }
        }
    }
}
