/*
 * Supplies teaser cards to a ViewPager2 through a RecyclerView adapter. It keeps its own copy of
 * the teaser list, inflates one countdown card per item, and gives each holder its teaser together
 * with the screen passed at construction.
 */
package com.dalvitro.gateway.ui.view.teaser

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CountdownCardBinding
import com.dalvitro.android.domain.entity.teaser.TopTeaser
import com.dalvitro.android.util.layoutInflater
import com.dalvitro.common.content.Screen

class TeaserAdapter(private val screen: Screen) : RecyclerView.Adapter<TeaserViewHolder>() {

    private val teasers = mutableListOf<TopTeaser>()

    override fun onBindViewHolder(holder: TeaserViewHolder, position: Int) =
        holder.bind(teasers[position], screen)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        TeaserViewHolder(CountdownCardBinding.inflate(parent.layoutInflater(), parent, false))

    /**
     * Replaces the whole list and redraws every item without diffing, so submitting the same list
     * again still rebinds each holder and re-runs its tracking call.
     */
    fun submitTeasers(list: List<TopTeaser>) {
        teasers.clear()
        teasers.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount() = teasers.size

}
