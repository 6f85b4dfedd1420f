/*
 * Builds a toolbar with a back arrow, a menu whose cart item carries a count badge, and a share
 * item whose visibility the presenter controls. Taps on the back arrow, on the menu and on the
 * badge view all reach the presenter. Menu and badge taps share onMenuItemSelected, which maps
 * item ids to presenter calls. showShareCount writes its count into the cart badge.
 */
package com.dalvitro.gateway.pdp.mvp.view.nested

import android.content.Context
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.R
import com.dalvitro.android.util.ViewUtils
import app.ui.binding.PlainToolbarBinding
import app.pdp.view.PdpLoadingView as PdpLoadingPresenter
import app.pdp.view.ShareView
import presentation.base.ChildPresenterHost

class PdpStickyToolbarView(
        context: Context,
        private val presenter: PdpLoadingPresenter
) : FrameLayout(context), ShareView {

    private val binding = PlainToolbarBinding.inflate(ViewUtils.layoutInflater(this), this, true)

    init {
        setupToolbar()
    }

    private fun setupToolbar() {
        val toolbar = binding.toolbar
        // The menu must define cart_item and shareItem; findItem returns null otherwise, and the
        // later uses of that result throw.
        toolbar.inflateMenu(R.menu.toolbar)
        toolbar.setNavigationIcon(R.drawable.ic_back_button_arrow_disabled)
        toolbar.setNavigationOnClickListener(this::onNavigationClicked)
        toolbar.setOnMenuItemClickListener(this::onMenuItemClicked)
        setupBadgeIcons(toolbar)
    }

    private fun setupBadgeIcons(toolbar: Toolbar) {
        val item = toolbar.menu.findItem(R.id.cart_item)
        addBadgeItem(item, R.drawable.ic_cart)
    }

    private fun updateCartBadge(item: MenuItem, count: Int) {
        // If the item has no action view, or the view lacks badgeText, nothing changes. A count of
        // 0 hides the text but keeps its space; 3 shows "3".
        item.actionView?.findViewById<TextView>(R.id.badgeText)?.let { text ->
            text.text = count.toString()
            text.visibility = if (count == 0) View.INVISIBLE else View.VISIBLE
        }
    }

    /**
     * An action view takes over the item's rendering and gets its own taps, so the toolbar's menu
     * listener does not see taps on it; the badge listener sends them back into
     * onMenuItemSelected.
     */
    private fun addBadgeItem(item: MenuItem, icon: Int) {
        val view = View.inflate(context, R.layout.cart_badge, null)
        (view.findViewById<ImageView>(R.id.badgeIcon)).setImageResource(icon)
        item.actionView = view
        view.setOnClickListener { v -> onBadgeClicked(item, v) }
    }

    @Suppress("UNCHECKED_CAST")
    fun <V, P : ChildPresenterHost<in V>> getPresenter(): P {
        return presenter as P
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        presenter.attachView(this)
    }

    override fun onDetachedFromWindow() {
        presenter.detachView()
        super.onDetachedFromWindow()
    }

    override fun showShareCount(count: Int) {
        // The count goes into the cart item's badge, not into the share item.
        val item = binding.toolbar.menu.findItem(R.id.cart_item)
        updateCartBadge(item, count)
    }

    override fun setShareButtonVisibility(visible: Boolean) {
        binding.toolbar.menu.findItem(R.id.shareItem).isVisible = visible
    }

    private fun onNavigationClicked(v: View) {
        presenter.showContent()
    }

    private fun onMenuItemClicked(item: MenuItem): Boolean {
        return onMenuItemSelected(item)
    }

    private fun onBadgeClicked(item: MenuItem, v: View) {
        // The handled flag is dropped, since a plain view click has no return value.
        onMenuItemSelected(item)
    }

    /**
     * It returns true when the id is handled so the toolbar treats the click as consumed; unknown
     * ids return false.
     */
    private fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        return when (menuItem.itemId) {
            R.id.cart_item -> {
                presenter.showProgress()
                true
            }
            R.id.shareItem -> {
                presenter.showEmpty()
                true
            }
            else -> false
        }
    }
}
