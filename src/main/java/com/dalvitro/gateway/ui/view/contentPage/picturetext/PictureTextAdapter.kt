/*
 * Turns a list of picture-and-text slice items into RecyclerView rows, each with an image,
 * optional rich text and an optional call-to-action button. getItemViewType combines the
 * constructor's pictureTextViewType with each item's revert flag to pick one of five layouts, and
 * onCreateViewHolder inflates that layout. The holder's bind then fills it. Binding also stores
 * each row's view in the caller-owned sliceViewMap, and button taps pass the item's link response
 * to itemClickAction.
 */
package com.dalvitro.gateway.ui.view.contentPage.picturetext

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.imageloading.ImageLoader
import app.res.LayoutIds
import app.res.ViewIds
import app.resources4.ColorResources
import app.richtext.setRichText
import com.dalvitro.android.domain.entity.contentPage.ContentPage
import com.dalvitro.gateway.deeplink.DeeplinkRouter
import util.ext.visibilityOf

class PictureTextAdapter(
    private val items: List<ContentPage.PictureTextSliceItem>,
    private val itemClickAction: (ContentPage.LinkResponse) -> Unit,
    private val pictureTextViewType: Int,
    private val sliceViewMap: MutableMap<ContentPage.Slice, View?>) :
    RecyclerView.Adapter<PictureTextAdapter.PictureTextViewHolder>() {

  companion object {}

  override fun onBindViewHolder(holder: PictureTextViewHolder, position: Int) {
    holder.bind(items[position])
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PictureTextViewHolder {
    val inflater = LayoutInflater.from(parent.context)

    // View types 0 to 4 each map to one layout. Any other value throws IllegalArgumentException,
    // including the -1 that getItemViewType returns for an unrecognised pictureTextViewType.
    val view = when (viewType) {
      0 -> inflater.inflate(LayoutIds.pictureTextType0, parent, false)

      1 -> inflater.inflate(LayoutIds.pictureTextType1, parent, false)

      2 -> inflater.inflate(LayoutIds.pictureTextType2, parent, false)

      3 -> inflater.inflate(LayoutIds.pictureTextType3, parent, false)

      4 -> inflater.inflate(LayoutIds.pictureTextType4, parent, false)

      else -> throw IllegalArgumentException("Wrong picture text type")
    }
    return PictureTextViewHolder(view)
  }

  override fun getItemCount() = items.size

  override fun getItemViewType(position: Int): Int {
    val item = items[position]
    val revert = item.revert
    val pictureTextViewType = pictureTextViewType

    // Type 0 ignores revert, while types 1 and 2 switch to their alternate layout when revert is
    // true. For example, pictureTextViewType 2 with revert true gives view type 4.
    return when (pictureTextViewType) {
      0 -> 0

      1 -> if (revert) 2 else 1

      2 -> if (revert) 4 else 3

      else -> -1
    }
  }

  inner class PictureTextViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val imageView: ImageView = itemView.findViewById(ViewIds.imageView)
    private val richTextView: TextView = itemView.findViewById(ViewIds.richTextView)
    private val ctaButton: Button = itemView.findViewById(ViewIds.button)

    fun bind(item: ContentPage.PictureTextSliceItem) {
      // Records the view now showing this item in the shared map, and replaces any earlier entry
      // for the same item when it is bound again.
      sliceViewMap[item] = itemView
      ImageLoader.loadWhenLaidOut(item.imageUrl, imageView)

      // Cleared first because holders are recycled; without this, an item with no
      // descriptionRichText would show the previous item's text.
      richTextView.text = null
      item.descriptionRichText?.let {
        richTextView.setRichText(it) { url -> DeeplinkRouter.openUrl(itemView.context, url) }
      }

      ctaButton.visibility =
          item.ctaLabel.isNullOrEmpty().not().visibilityOf()
      ctaButton.text = item.ctaLabel
      // A null or empty color string falls back to the theme color. Otherwise Color.parseColor
      // reads it, for example "#FF0000", and throws IllegalArgumentException for text it cannot
      // parse.
      ctaButton.setTextColor(if (item.ctaLabelColor.isNullOrEmpty()) {
        ContextCompat.getColor(ctaButton.context, ColorResources.ctaLabelText)
      } else {
        Color.parseColor(item.ctaLabelColor)
      })
      ctaButton.setBackgroundColor(if (item.ctaBackgroundColor.isNullOrEmpty()) {
        ContextCompat.getColor(ctaButton.context, ColorResources.ctaBackground)
      } else {
        Color.parseColor(item.ctaBackgroundColor)
      })
      // A tap does nothing when the item has no ctaLinkResponse.
      ctaButton.setOnClickListener { item.ctaLinkResponse?.let { it1 -> itemClickAction(it1) } }
    }
  }
}
