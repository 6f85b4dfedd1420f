/*
 * Shows a product-page section that lists USP items under a title, and serves as the UspView its
 * presenter drives. The presenter calls showUsps to set the badge text, append one inflated row
 * per item into the tag container, and reveal the section. showUspLink separately wires two click
 * targets. The title opens a safety-resources dialog for the SKU. The subtitle records tracking
 * events and then opens the legal-concerns page in the browser. The LayoutTransition set at
 * construction animates these child and visibility changes.
 */
package com.dalvitro.gateway.pdp.mvp.view.nested

import android.animation.LayoutTransition
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.ui.binding.ProductAttributesBinding
import com.dalvitro.android.domain.entity.pdp.UspItem
import com.dalvitro.android.util.layoutInflater
import com.dalvitro.common.content.Screen
import com.dalvitro.gateway.pdp.mvp.presenter.nested.UspPresenter
import com.dalvitro.gateway.ui.presentation.screen.pdp.safety.SafetyAndProductResourcesFragment
import app.imageloading.ImageLoader
import navigation3.openUrlInBrowser
import app.pdp.view.UspView
import res.R
import app.ui.section.BaseSectionView
import app.tracking.EventIntentRouter
import app.util.toScreen

class UspNestedView(context: Context, presenter: UspPresenter) :
    BaseSectionView<UspView, UspPresenter>(context, presenter), UspView {
    /**
     * Inflating with attachToParent true makes the layout this view's children at once, so the
     * binding fields are usable from construction.
     */
    private val binding = ProductAttributesBinding.inflate(layoutInflater(), this, true)

    init {
        layoutTransition = LayoutTransition()
    }

    override fun showUsps(title: String, usps: List<UspItem>) {
        binding.badge.text = title
        addUspItems(usps)
        // Visibility is raised only after the rows are added, so the section appears with its
        // content already in place.
        showContent()
    }

    override fun showUspLink(
        sku: String,
        legalConcernsPageUrl: String,
        eventTracker: EventIntentRouter
    ) {
        // When no activity is present, neither listener is attached, and taps on the title and
        // subtitle do nothing.
        getActivity().ifPresent { activity ->
            binding.title.setOnClickListener {
                SafetyAndProductResourcesFragment.newInstance(sku)
                    .safelyDisplayDialogFragment(
                        activity.supportFragmentManager,
                        "ProductSafetyRegulationDrawer"
                    )
            }
            binding.subtitle.setOnClickListener {
                eventTracker.trackScreen(Screen.CONTACT)
                eventTracker.trackInteraction("user".toScreen(), "legal_conerns")
                openUrlInBrowser(activity, legalConcernsPageUrl)
            }
        }
    }

    private fun addUspItems(usps: List<UspItem>) {
        usps.forEach {
            val view = createUspView()
            // Ids are looked up inside each freshly inflated row, so every label and icon belongs
            // to its own row.
            val label = view.findViewById<TextView>(R.id.uspProductAttributeLabel)
            val icon = view.findViewById<ImageView>(R.id.uspProductAttributeIcon)
            label.text = it.name
            ImageLoader.loadOriginal(it.image, icon)
            binding.tagContainer.addView(view)
        }
    }

    private fun createUspView(): View {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // attachToRoot false lets this view supply the layout params only. The row is then added
        // to tagContainer rather than to this view.
        return inflater.inflate(R.layout.list_item_usp, this, false)
    }

    private fun showContent() {
        binding.badge.visibility = View.VISIBLE
        binding.tagContainer.visibility = View.VISIBLE
        binding.divider.visibility = View.VISIBLE
    }
}
