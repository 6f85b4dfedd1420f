/*
 * Shows showrooms as a horizontally scrolling list of cards. Each card has an image and the
 * showroom name followed by an inline icon. setShowrooms wraps the list in the inner
 * ShowroomAdapter, which uses the outer view's context and presenter, so a tap on a card goes
 * straight to presenter.onShowroomSelected. Which image is loaded depends on whether the device is
 * a tablet.
 */
package com.dalvitro.gateway.pdp.mvp.view.sections

import android.animation.LayoutTransition
import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.ConstraintTextImageBinding
import app.ui.binding.ListSectionBinding
import com.dalvitro.android.domain.entity.stores.BaseStoreListItem
import com.dalvitro.android.util.DeviceUtils
import com.dalvitro.android.util.layoutInflater
import com.dalvitro.gateway.pdp.mvp.presenter.sections.ShowroomsPresenter
import contract.ShowroomsContract
import contract.ShowroomsSectionPresenter
import app.decoration.SpaceItemDecoration
import app.imageloading.ImageSize
import app.imageloading.ImageLoader.loadForSize as loadImageWithSize
import list.BaseListAdapter
import resources.R
import app.ui.section.BaseSectionView
import app.text.CenteredImageSpan

class ShowroomsView(context: Context, presenter: ShowroomsPresenter) :
    BaseSectionView<ShowroomsContract, ShowroomsSectionPresenter>(context, presenter), ShowroomsContract {

    private val binding = ListSectionBinding.inflate(layoutInflater(), this)

    init {
        layoutTransition = LayoutTransition()
        binding.recyclerView.setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.layoutManager = layoutManager

        // spacing decoration between the showroom cards
        binding.recyclerView.addItemDecoration(SpaceItemDecoration(0, 40))
    }

    /**
     * Each call replaces the previous adapter with a new one built from this list.
     */
    override fun setShowrooms(showrooms: List<BaseStoreListItem>) {
        binding.recyclerView.adapter = ShowroomAdapter(showrooms)
    }

    /**
     * Declared inner so that binding code can reach the enclosing view's context and presenter.
     */
    inner class ShowroomAdapter(dataSet: List<BaseStoreListItem>) :
        BaseListAdapter<BaseStoreListItem, ShowroomsView.ShowroomAdapter.ShowroomViewHolder>(dataSet) {
        inner class ShowroomViewHolder(binding: ConstraintTextImageBinding) :
            BaseListAdapter.BaseViewHolder(binding.root) {
            val descriptionTextView: TextView = binding.textView
            val imageView: ImageView = binding.imageView
        }

        override fun onBindViewHolder(holder: ShowroomViewHolder, position: Int) {
            super.bindHolder(holder, position)
            val showroom = getItem(position)
            // Two trailing spaces are added because the span below covers only the last character.
            // The icon takes the place of the second space, and the first space stays as a gap;
            // for example, "Central" becomes "Central", then a space, then the icon.
            val descriptionBuilder = SpannableStringBuilder(showroom.name + "  ")
            val drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, R.drawable.ic_showroom)
            // Gives the drawable an 18 by 25 pixel size before it goes into the span, since a
            // drawable's bounds are empty by default.
            drawable?.setBounds(0, 0, 18, 25)
            // If the resource cannot be loaded, the name is shown without an icon but still ends
            // in two spaces.
            drawable?.let {
                descriptionBuilder.setSpan(
                    CenteredImageSpan(it),
                    descriptionBuilder.length - 1,
                    descriptionBuilder.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            holder.descriptionTextView.text = descriptionBuilder
            // The listener captures the showroom at this position, so a recycled holder gets a new
            // listener on every bind.
            holder.itemView.setOnClickListener { presenter.onShowroomSelected(showroom) }

            // Tablets get tabletImage and other devices get phoneImage; both are loaded at full
            // width into the card's image view.
            loadImageWithSize(
                if (DeviceUtils.isTablet()) showroom.tabletImage else showroom.phoneImage,
                holder.imageView,
                ImageSize.FULL_WIDTH
            )
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShowroomViewHolder {
            // attachToParent is false because RecyclerView adds the item view to the list itself.
            val binding = ConstraintTextImageBinding.inflate(parent.layoutInflater(), parent, false)
            return ShowroomViewHolder(binding)
        }
    }
}
