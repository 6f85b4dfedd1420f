/*
 * Base for the main root screens that carry a toolbar: it inflates the toolbar layout, wires the
 * toolbar menu and shows or hides the content area and separator. Two activity-scoped view models
 * drive it. The unseen-message state sets a count badge on the menu button, and the initialisation
 * state re-applies the brand menu item. Each onResume asks for a fresh count, which comes back
 * through the LiveData observer as a new state. The binding exists only between
 * onCreateContentView and onDestroyView, so toolbar calls outside that window fail.
 */
package com.dalvitro.gateway.ui.presentation.screen.main.root

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import app.brand.BrandIcons
import app.di5.GatewayComponent
import app.res.MenuIds
import app.res.ViewIds
import app.resources4.AppIcons
import app.resources4.ColorResources
import app.toolbar.ToolbarHost
import app.ui.binding.ToolbarScreenBinding
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.badge.BadgeUtils
import com.dalvitro.android.ui.screen.initialisation.InitialisationState
import com.dalvitro.android.ui.screen.initialisation.AppInitialisationViewModel
import com.dalvitro.android.util.ViewUtils
import com.dalvitro.common.content.ContentRepository
import com.dalvitro.gateway.ui.presentation.base.BaseFragment
import com.dalvitro.gateway.ui.presentation.screen.main.MainFragmentActivity
import com.dalvitro.gateway.ui.presentation.screen.main.MainNavigator
import javax.inject.Inject
import ui.options.ImageOption2
import ui.options.OptionView

abstract class MainRootFragment : BaseFragment(), OptionView, ToolbarHost {

    /**
     * Set in onCreateContentView and cleared in onDestroyView, so the destroyed view hierarchy is
     * not kept alive.
     */
    private var binding: ToolbarScreenBinding? = null

    /**
     * Created on the first badge update and reused for later counts; it is dropped with the view
     * because it belongs to that view's toolbar.
     */
    private var unseenBadgeDrawable: BadgeDrawable? = null

    @Inject
    internal lateinit var buildContext: ContentRepository

    /**
     * Activity-scoped, so every root fragment in the same activity shares one instance and its
     * latest unseen-message state.
     */
    private val rootViewModel: MainRootViewModel by activityViewModels { viewModelFactory }

    /**
     * Also activity-scoped; only its Initialised state matters here.
     */
    private val initialisationViewModel: AppInitialisationViewModel by activityViewModels { viewModelFactory }

    private val menuItemId = ViewIds.brandMenuItem

    abstract fun isToolbarSeparatorEnabled(): Boolean

    /**
     * The tag the root is added under, and found by again.
     */
    abstract val screenTag: String

    /**
     * Throws NullPointerException before onCreateContentView or after onDestroyView.
     */
    protected fun getBinding(): ToolbarScreenBinding = binding!!

    /**
     * Throws ClassCastException if the navigator is not a MainNavigator.
     */
    protected val mainNavigator: MainNavigator get() = navigator as MainNavigator

    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = ToolbarScreenBinding.inflate(inflater, container, false)
        return getBinding().root
    }

    override fun injectComponent(gatewayComponent: GatewayComponent) {
        gatewayComponent.inject3(this)
    }

    override fun canNavigateBack(): Boolean {
        return false
    }

    /**
     * The separator depends on both flags. For example, enabled=true with
     * isToolbarSeparatorEnabled false shows the content and hides the separator.
     */
    override fun setEnabled(enabled: Boolean) {
        getBinding().contentLayout.setVisibility(if (enabled) View.VISIBLE else View.GONE)
        getBinding().separator.setVisibility(
            if (enabled && isToolbarSeparatorEnabled()) View.VISIBLE else View.GONE
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getBinding().toolbar.setTitleCentered(true)
        getBinding().toolbar.setSubtitleCentered(true)

        // Must run before setupMenu, because updateMenuItem finds the brand item in this menu and
        // does nothing if the item is absent.
        getBinding().toolbar.inflateMenu(MenuIds.toolbar)

        setupMenu()

        // Bound to viewLifecycleOwner, so delivery stops before onDestroyView nulls the binding. A
        // recreated view receives the last stored state again.
        val unseenMessagesObserver: Observer<MainRootState> = Observer(::handleViewState)
        rootViewModel.unseenMessages.observe(viewLifecycleOwner, unseenMessagesObserver)

        val initListener: Observer<InitialisationState> = Observer(::handleInitialisationViewState)
        initialisationViewModel.viewStates.observe(viewLifecycleOwner, initListener)
    }

    /**
     * Re-applies the brand item with the configuration as read once initialisation has finished;
     * every other state leaves the menu as it is.
     */
    private fun handleInitialisationViewState(state: InitialisationState) {
        when (state) {
            is InitialisationState.Initialised -> {
                updateMenuItem(buildContext.remoteConfiguration.isAppSalesFeatureEnabled)
            }
            else -> Unit
        }
    }

    private fun setupMenu() {
        val showBrandMenuItem = buildContext.remoteConfiguration.isAppSalesFeatureEnabled
        updateMenuItem(showBrandMenuItem)

        // The brand flag is read again on each click, so clicks match the item that
        // updateMenuItem last set.
        getBinding().toolbar.setOnMenuItemClickListener {
            onMenuItemSelected(buildContext.remoteConfiguration.isAppSalesFeatureEnabled, it)
        }
    }

    /**
     * Always returns true, so every menu click counts as handled, even for ids matched by neither
     * branch.
     */
    private fun onMenuItemSelected(showBrandMenuItem: Boolean, it: MenuItem): Boolean {
        when {
            it.itemId == ViewIds.menuButton -> {
                mainNavigator.openMenuPage()
            }
            it.itemId == menuItemId -> {
                if (showBrandMenuItem) {
                    mainNavigator.openSalesAndCampaign(home24Preferences.appBrandId)
                } else {
                    mainNavigator.openDefaultPage()
                }
            }
        }

        return true
    }

    /**
     * The brand flag also picks the icon: the brand icon when the flag is true, otherwise the
     * default icon.
     */
    private fun updateMenuItem(showBrandMenuItem: Boolean) {
        val brandMenuItem = getBinding().toolbar.getMenu().findItem(menuItemId)

        if (brandMenuItem != null) {
            // The item is visible whenever the brand is enabled. Otherwise it shows only when the
            // market has alteRiaEnabled.
            brandMenuItem.setVisible(
                if (showBrandMenuItem) true else shouldShowBrandMenuItem()
            )
            brandMenuItem.setIcon(
                if (showBrandMenuItem) BrandIcons.brandMenuIcon else AppIcons.defaultMenuIcon
            )
        }
    }

    private fun handleViewState(mainRootState: MainRootState) {
        when (mainRootState) {
            is MainRootState.PresentUnseenMessages -> {
                // A null count becomes 0, which hides the badge and detaches it.
                val unseenMessages = mainRootState.unseenMessages ?: 0
                showUnseenMessagesBadge(unseenMessages)
            }
        }
    }

    /**
     * For example, 3 makes the badge visible, shows the number 3 and attaches it to the menu
     * button; 0 or a negative count makes it invisible and detaches it.
     */
    private fun showUnseenMessagesBadge(unseenMessages: Int) {
        val isVisible = (unseenMessages > 0)
        val badgeDrawable = unseenBadgeDrawable
            ?: BadgeDrawable.create(requireContext()).also { unseenBadgeDrawable = it }
        badgeDrawable.isVisible = isVisible

        val color = ViewUtils.resolveColor(requireContext(), ColorResources.badgeBackground)
        badgeDrawable.backgroundColor = color
        badgeDrawable.number = unseenMessages

        when {
            unseenMessages <= 0 -> {
                BadgeUtils.detachBadgeDrawable(badgeDrawable, getBinding().toolbar, ViewIds.menuButton)
            }
            else -> {
                BadgeUtils.attachBadgeDrawable(badgeDrawable, getBinding().toolbar, ViewIds.menuButton)
            }
        }
    }

    /**
     * A null market gives false.
     */
    private fun shouldShowBrandMenuItem() = buildContext.market?.alteRiaEnabled == true

    override fun onResume() {
        super.onResume()

        // The refreshed count reaches the badge through the unseenMessages observer, not through a
        // return value.
        rootViewModel.fetchUnseenMessages()
    }

    /**
     * A null option removes both the navigation icon and its click listener.
     */
    override fun setNavigationButton(option: ImageOption2?) {
        when (option) {
            is ImageOption2.PrimaryOption, ImageOption2.SecondaryOption -> {
                getBinding().toolbar.setNavigationIcon(option.imageResource)
                getBinding().toolbar.setNavigationOnClickListener(::onNavigationIconClicked)
            }
            null -> {
                getBinding().toolbar.setNavigationIcon(null)
                getBinding().toolbar.setNavigationOnClickListener(null)
            }
        }
    }

    /**
     * Forwards to setNavigationButton, so a set option also replaces the navigation icon and its
     * click handler.
     */
    override fun setOption(option: ImageOption2) = setNavigationButton(option)

    override fun setSubtitle(subtitle: CharSequence?) {
        getBinding().toolbar.setSubtitle(subtitle)
    }

    override fun setTitle(title: CharSequence?) {
        getBinding().toolbar.setTitle(title)
        // This sets separator visibility from isToolbarSeparatorEnabled and whether the content
        // is shown, as setEnabled does.
        updateSeparatorVisibility()
    }

    protected fun setAppBrandLogoVisible(visible: Boolean) {
        getBinding().banner.setVisibility(if (visible) View.VISIBLE else View.GONE)
    }

    /**
     * The safe cast means the click does nothing when the host activity is not a
     * MainFragmentActivity.
     */
    private fun onNavigationIconClicked(view: View) {
        (activity as? MainFragmentActivity)?.goBack()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        binding = null
        // The badge was attached to the old toolbar, so a new view builds a fresh one.
        unseenBadgeDrawable = null
    }

    /**
     * Reads contentLayout's current visibility, so the result follows whatever setEnabled last
     * applied.
     */
    private fun updateSeparatorVisibility() {
        val isSeparatorEnabled = isToolbarSeparatorEnabled() &&
            getBinding().contentLayout.visibility == View.VISIBLE
        getBinding().separator.setVisibility(
            if (isSeparatorEnabled) View.VISIBLE else View.GONE
        )
    }
}
