/*
 * RecyclerView adapter that shows one plain ImageView per address, with the views created in code
 * and no layout file. Each bind makes the view full width with a content-wrapping height, then
 * loads the address into it.
 */
package com.dalvitro.gateway.ui.presentation.screen.pdp.energy

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.imageloading.ImageLoader

class ImageUrlAdapter(
    private val imageUrls: List<String>
) : RecyclerView.Adapter<ImageUrlAdapter.ImageViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        return ImageViewHolder(ImageView(parent.context))
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        holder.bindImage(imageUrls[position])
    }

    /**
     * The list is fixed at construction, and the adapter offers no way to change it.
     */
    override fun getItemCount(): Int = imageUrls.size

    inner class ImageViewHolder(private val imageView: ImageView) : RecyclerView.ViewHolder(imageView) {
        fun bindImage(imageUrl: String) {
            imageView.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            ImageLoader.loadWhenLaidOut(imageUrl, imageView)
        }
    }
}
