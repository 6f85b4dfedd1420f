/*
 * Shows a list of call-to-action items in a RecyclerView, each as an image next to a rich-text
 * label. The adapter inflates one item layout for each holder and binds the item at each position.
 * The holder loads the image, fills in the text and applies the one text color that the adapter
 * gives to every row.
 */
package com.dalvitro.gateway.ui.view.contentPage.uspteaser

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.imageloading.ImageLoader
import app.res.LayoutIds
import app.res.ViewIds
import app.richtext.setRichText
import com.dalvitro.android.domain.entity.contentPage.ContentPage
import com.dalvitro.gateway.deeplink.DeeplinkRouter

internal class UspTeaserAdapter(
    private val items: List<ContentPage.CtaItem>,
    private val textColor: Int
) : RecyclerView.Adapter<UspTeaserAdapter.UspTeaserViewHolder>() {

    override fun onBindViewHolder(holder: UspTeaserViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UspTeaserViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(LayoutIds.uspTeaserItem, parent, false)

        return UspTeaserViewHolder(view)
    }

    override fun getItemCount(): Int = items.size

    internal inner class UspTeaserViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val imageView: ImageView = itemView.findViewById(ViewIds.itemImageView)
        private val textView: TextView = itemView.findViewById(ViewIds.itemTextView)

        /**
         * Runs for each reuse of a holder, so every field it sets must be set again here, or a
         * recycled row would show the previous item's data.
         */
        fun bind(item: ContentPage.CtaItem) {
            ImageLoader.loadWhenLaidOut(item.imageUrl, imageView)

            // Clears the text first, so an item whose richText is null shows an empty label
            // instead of text left over from a recycled row.
            textView.text = null
            item.richText?.let { valueToLoad ->

                // Links inside the rich text are opened through the deeplink router
                textView.setRichText(valueToLoad) { urlToOpen ->
                    DeeplinkRouter.openUrl(itemView.context, urlToOpen)
                }
            }

            textView.setTextColor(textColor)
        }
    }

}
