/*
 * Shows a fixed list of top news items in a RecyclerView, each row with an image, headline and
 * subtitle, and passes the tapped item's link to the supplied click action. Rows are inflated from
 * one layout, and each holder looks up its child views once and reuses them every time bind runs
 * as rows scroll.
 */
package app.home.topnews

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.imageloading.ImageLoader.loadWhenLaidOut
import app.res.LayoutIds
import app.res.ViewIds
import com.dalvitro.android.domain.entity.contentPage.ContentPage
import com.dalvitro.android.domain.entity.contentPage.ContentPage.TopNews.TopNewsItem

class TopNewsAdapter(
    private val topNewsItems: List<TopNewsItem>,
    private val itemClickAction: (ContentPage.LinkResponse) -> Unit
) : RecyclerView.Adapter<TopNewsAdapter.TopNewsViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopNewsViewHolder {
        return TopNewsViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(LayoutIds.topNewsItem, parent, false)
        )
    }

    override fun onBindViewHolder(holder: TopNewsViewHolder, position: Int) {
        holder.bind(topNewsItems[position])
    }

    override fun getItemCount() = topNewsItems.size

    /**
     * Inner so that bind can reach the adapter's itemClickAction.
     */
    inner class TopNewsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val topNewsImage = itemView.findViewById<ImageView>(ViewIds.topNewsImage)
        private val headline = itemView.findViewById<TextView>(ViewIds.headline)
        private val subtitle = itemView.findViewById<TextView>(ViewIds.subtitle)

        fun bind(topNewsItem: TopNewsItem) {
            loadWhenLaidOut(topNewsItem.imageUrl, topNewsImage)
            headline.text = topNewsItem.headline
            subtitle.text = topNewsItem.subtitle

            // The listener is replaced on every bind, so a recycled row always reports the link of
            // the item it currently shows.
            itemView.setOnClickListener {
                itemClickAction(topNewsItem.link)
            }
        }
    }
}
