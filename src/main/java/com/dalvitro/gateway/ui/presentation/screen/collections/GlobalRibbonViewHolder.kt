/*
 * Binds a global ribbon banner into a list row by handing it, the source screen and the row's
 * position to the ribbon view.
 */
package com.dalvitro.gateway.ui.presentation.screen.collections

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.RibbonBinding
import com.dalvitro.android.domain.entity.banner.GlobalRibbon
import com.dalvitro.common.content.Screen

class GlobalRibbonViewHolder(private val binding: RibbonBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bindBanner(banner: GlobalRibbon, source: Screen) {
        // bindingAdapterPosition is read at this call, so the position shown is where the row sits
        // when bound.
        binding.ribbonView.show(banner, source, bindingAdapterPosition)
    }
}
