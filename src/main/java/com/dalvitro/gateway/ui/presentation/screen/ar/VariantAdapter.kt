/*
 * Shows variant product images as square tiles in a RecyclerView and highlights one selected tile.
 * Selection starts at the product whose sku matches the given sku and moves to whichever tile is
 * tapped. Each tap reports the tapped sku to the optional listener and redraws every row, so only
 * the new selection stays marked.
 */
package com.dalvitro.gateway.ui.presentation.screen.ar

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.dalvitro.gateway.ui.presentation.screen.collections.BaseRecyclerAdapter
import com.dalvitro.android.util.ViewUtils
import app.ui.binding.SquareImageBinding
import app.imageloading.ImageLoader
import app.imageloading.ImageSize

class VariantAdapter(
    private var variatedProducts: List<VariantProduct>,
    private val itemListener: VariantSelectListener?,
    firstSelectedItemSku: String
) : RecyclerView.Adapter<VariantAdapter.VariantViewHolder>() {

    private val selectedSku = firstSelectedItemSku

    private var selectedPosition = -1

    init {
        // indexOfFirst returns -1 when no product has that sku, so no tile starts selected.
        selectedPosition = variatedProducts.indexOfFirst { it.sku == selectedSku }
    }

    fun setProducts(variatedProducts: List<VariantProduct>) {
        // selectedPosition is not reset, so after a swap it marks the same index in the new list.
        this.variatedProducts = variatedProducts
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VariantViewHolder {
        val binding = SquareImageBinding.inflate(ViewUtils.layoutInflater(parent), parent, false)
        return VariantViewHolder(binding)
    }


    override fun onBindViewHolder(holder: VariantViewHolder, position: Int) {
        ImageLoader.loadForSize(variatedProducts[position].image, holder.imageView, ImageSize.QUARTER_WIDTH, true)
        // Reset before checking, because a recycled view may still be marked from another
        // position.
        holder.itemView.isSelected = false
        if (position == selectedPosition) {
            holder.itemView.isSelected = true
        }

        holder.itemView.setOnClickListener {
            // A null listener skips the report, but the selection still moves.
            itemListener?.onVariantSelected(variatedProducts[position].sku)

            selectedPosition = position
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int = variatedProducts.size

    inner class VariantViewHolder(binding: SquareImageBinding) : RecyclerView.ViewHolder(binding.root) {
        val imageView: ImageView = binding.image

    }

    class VariantProduct(val sku: String, val image: String)
}
