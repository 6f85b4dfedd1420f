/*
 * Builds a settings screen with two card rows, one showing the app version and one showing the
 * value of securedIdUtils.identifier, where tapping a row copies its displayed text to the
 * clipboard. onCreateView inflates the scroll-view binding, makes a tap on the subtitle open a
 * tracking consent drawer, and then binds the version row and the device id row. The private
 * extension properties at the end give generic binding views menu-row role names, and the bind
 * methods reach the views only through those names. onResume records a screen view and, when the
 * parent fragment is an OptionView, sets its title and option.
 */
package com.dalvitro.gateway.ui.presentation.screen.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.base.BaseFragment
import com.dalvitro.account.ui.screen.consent.TrackingConsentSettingsDrawerFragment
import com.dalvitro.common.content.Screen
import com.dalvitro.common.content.Identifiable as SecuredIdUtils
import app.ui.binding.CardDetailBinding
import app.ui.binding.ScrollViewBinding
import util.ext.copyTextToClipboard
import javax.inject.Inject
import app.navigation4.AccountDeletionRouter
import ui.options.ImageOption2
import ui.options.OptionView
import resources.R
import app.ui.util.RecyclerViewUtils

class ProfileSettingsFragment : BaseFragment() {

    companion object {
        fun newInstance() = ProfileSettingsFragment()
    }

    @Inject
    lateinit var appConfig: AccountDeletionRouter

    @Inject
    lateinit var securedIdUtils: SecuredIdUtils

    /**
     * Shows the drawer through the given fragment's childFragmentManager, so the drawer belongs to
     * this screen; the tag lets that manager find it again.
     */
    private fun openTrackingConsentSettings(fragment: ProfileSettingsFragment, v: View) {
        TrackingConsentSettingsDrawerFragment
            .newInstance()
            .show(fragment.childFragmentManager, "TrackingConsentSettingsDrawerFragment")
    }

    /**
     * Hides the badge, the trailing arrow and the icon, so the row shows only its title and
     * description.
     */
    private fun CardDetailBinding.hideMenuItemExtras() {
        menuItemBadge.visibility = View.GONE
        menuItemArrowRight.visibility = View.GONE
        menuItemIcon.visibility = View.GONE
    }

    /**
     * Binds device id specific data here
     */
    private fun bindDeviceIdItem(binding: ScrollViewBinding) {
        val deviceIdItem = binding.deviceIdItem
        // The tap target is the whole clickable layout, not just the text.
        deviceIdItem.menuItemClickableLayout.setOnClickListener { view -> onDeviceIdClick(deviceIdItem, view) }
        deviceIdItem.menuItemText.text = getString(R.string.device_id)
        // The identifier is read once, when the view is created, and shown as the row's
        // description.
        deviceIdItem.menuItemDescription.text = securedIdUtils.identifier
        deviceIdItem.menuItemDescription.visibility = View.VISIBLE
        deviceIdItem.divider.visibility = View.GONE
        deviceIdItem.hideMenuItemExtras()
        deviceIdItem.divider.visibility = View.GONE
        // Both rows use the same menu_item_spacing horizontal padding, so their edges line up.
        RecyclerViewUtils.applyHorizontalPadding(
            deviceIdItem.menuItemClickableLayout,
            resources.getDimensionPixelSize(R.dimen.menu_item_spacing)
        )
        // Only the bottom padding is replaced. The version row replaces only its top padding
        // instead, so the two rows get spacing on opposite outer edges.
        deviceIdItem.menuItemDescription
            .setPadding(
                deviceIdItem.menuItemDescription.paddingLeft,
                deviceIdItem.menuItemDescription.paddingTop,
                deviceIdItem.menuItemDescription.paddingRight,
                resources.getDimensionPixelSize(R.dimen.menu_item_padding)
            )
    }

    /**
     * Copies from the description view, so it copies whatever text the row shows at tap time.
     */
    private fun onDeviceIdClick(deviceIdItem: CardDetailBinding, v: View) {
        copyTextToClipboard(deviceIdItem.menuItemDescription)
    }

    /**
     * Binds app version specific data here
     */
    private fun bindAppVersionItem(binding: ScrollViewBinding) {
        // Sets the section header on leftPanel before the version row is filled.
        binding.leftPanel.rowLabel.text = getString(R.string.app_info_title)
        val appVersionItem = binding.appVersionItem
        appVersionItem.menuItemText.text = getString(R.string.app_version)
        appVersionItem.menuItemDescription.text = "4.69.1"
        appVersionItem.menuItemDescription.visibility = View.VISIBLE
        appVersionItem.menuItemClickableLayout.setOnClickListener { v ->
            onAppVersionClick(appVersionItem, v)
        }
        appVersionItem.hideMenuItemExtras()
        appVersionItem.divider.visibility = View.GONE
        RecyclerViewUtils.applyHorizontalPadding(
            appVersionItem.menuItemClickableLayout,
            resources.getDimensionPixelSize(R.dimen.menu_item_spacing)
        )
        // Only the top padding changes; left, right and bottom keep their current values.
        appVersionItem.menuItemText
            .setPadding(
                appVersionItem.menuItemText.paddingLeft,
                resources.getDimensionPixelSize(R.dimen.menu_item_padding),
                appVersionItem.menuItemText.paddingRight,
                appVersionItem.menuItemText.paddingBottom
            )
    }

    private fun onAppVersionClick(appVersionItem: CardDetailBinding, v: View) {
        copyTextToClipboard(appVersionItem.menuItemDescription)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Passing false means container only supplies layout params, and the fragment system
        // attaches the returned root itself.
        val binding = ScrollViewBinding.inflate(inflater, container, false)

        // The subtitle doubles as the entry point to the tracking consent drawer.
        binding.subtitle.setOnClickListener { openTrackingConsentSettings(this@ProfileSettingsFragment, it) }

        bindAppVersionItem(binding)
        bindDeviceIdItem(binding)

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so each return to this fragment is recorded again.
        eventTracker.trackScreenView(Screen.APP_TRACKING, "root")
        (parentFragment as? OptionView)?.apply {
            setTitle(getString(R.string.app_tracking_title))
            setOption(ImageOption2.PrimaryOption)
        }
    }
}

/**
 * Maps the version row to leftIcon and the device id row to rightIcon; swapping these swaps which
 * card each bind method fills.
 */
private val ScrollViewBinding.appVersionItem get() = leftIcon
private val ScrollViewBinding.deviceIdItem get() = rightIcon
/**
 * The rest of these map row roles onto CardDetailBinding views whose names do not match those
 * roles; for example, the description lives in priceView and the badge lives in subtitleView.
 */
private val CardDetailBinding.menuItemText get() = titleView
private val CardDetailBinding.menuItemDescription get() = priceView
private val CardDetailBinding.menuItemIcon get() = imageView
private val CardDetailBinding.menuItemBadge get() = subtitleView
private val CardDetailBinding.menuItemArrowRight get() = badgeImageView
private val CardDetailBinding.menuItemClickableLayout get() = infoLayout
private val CardDetailBinding.divider get() = dividerView
