/*
 * Shows a single empty card as a loading placeholder. It always reports one item, and binding does
 * nothing because the card carries no data.
 */
package com.dalvitro.catalog.ui.screen.article.importing.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.CardOnlyBinding
import com.dalvitro.android.util.layoutInflater

internal class LoadingPlaceholderAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = CardOnlyBinding.inflate(parent.layoutInflater(), parent, false)
        return PlaceholderViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // noop
    }

    private inner class PlaceholderViewHolder(
        binding: CardOnlyBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
