/*
 * Shows a fixed list of slider items as RecyclerView rows, each with an image, a headline and a
 * subline, and passes the item's link to the caller's click callback. Rows are inflated from
 * item_action_slider_item, and the item count is the list size.
 */
package app.solvorio

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.imageloading.ImageLoader.loadWhenLaidOut
import app.res.R
import com.dalvitro.android.domain.entity.contentPage.ContentPage.SolvoRio.SolvoRioItem
import com.dalvitro.android.domain.entity.contentPage.ContentPage.LinkResponse

class SolvoRioAdapter(
    private val sliderItems: List<SolvoRioItem>,
    private val itemClickAction: (LinkResponse) -> Unit
) : RecyclerView.Adapter<SolvoRioAdapter.SliderViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SliderViewHolder =
        SliderViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_action_slider_item, parent, false))

    override fun getItemCount() = sliderItems.size

    override fun onBindViewHolder(holder: SliderViewHolder, position: Int) {
        holder.bind(sliderItems[position])
    }

    /**
     * It is inner so that bind can reach the adapter's itemClickAction.
     */
    inner class SliderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Views are looked up once per holder and reused on every bind of a recycled row.
         */
        private val imageView: ImageView = itemView.findViewById(R.id.imageView)
        private val headlineTextView: TextView = itemView.findViewById(R.id.headlineTextView)
        private val sublineTextView: TextView = itemView.findViewById(R.id.sublineTextView)

        fun bind(sliderItem: SolvoRioItem) {
            loadWhenLaidOut(sliderItem.imgUrl, imageView)
            headlineTextView.text = sliderItem.headline
            sublineTextView.text = sliderItem.subtitle
            // The listener is replaced on every bind, so a recycled row never fires the link of an
            // item it showed before.
            itemView.setOnClickListener {
                // Items with a null url stay clickable, but a tap does nothing.
                sliderItem.url?.let { action -> itemClickAction(action) }
            }
        }
    }

}
