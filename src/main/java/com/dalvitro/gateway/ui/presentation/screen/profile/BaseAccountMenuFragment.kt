/*
 * Builds an account menu as a RecyclerView list and sends taps on its entries to navigation
 * actions. loadMenuItems assembles every possible entry, refreshMenuItems keeps only those whose
 * display mode fits the current login state, and the result goes to ProfileMenuAdapter. A refresh
 * runs on onStart, when the activity's initialisation state becomes Initialised, and on every
 * login or logout bus event. The adapter's view holders report clicks back through the listener
 * interfaces this class implements, and each click is passed to AccountMenuRouter. The view
 * binding exists only between onCreateContentView and onDestroyView.
 */
package com.dalvitro.gateway.ui.presentation.screen.profile

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalvitro.account.ui.screen.AuthenticationActivityResultContract
import com.dalvitro.android.data.legalpages.LegalPageIds
import com.dalvitro.android.data.repositories.StoresRepository
import com.dalvitro.android.data.rxbus.events.authorization.LoggedInEvent
import com.dalvitro.android.data.rxbus.events.authorization.LoggedOutEvent
import com.dalvitro.android.domain.entity.profile.DisplayMode
import com.dalvitro.android.domain.entity.profile.ItemType
import com.dalvitro.android.domain.entity.profile.MenuEntryTag
import com.dalvitro.android.domain.entity.profile.ProfileMenuItem
import com.dalvitro.android.ui.overlay.OverlayAnimator
import com.dalvitro.android.ui.screen.initialisation.InitialisationState
import com.dalvitro.android.ui.screen.initialisation.AppInitialisationViewModel
import com.dalvitro.android.util.apollo.toCountryCode
import com.dalvitro.common.content.ContentRepository
import com.dalvitro.gateway.manager.webview.link.WebViewPageLinksManager
import com.dalvitro.gateway.ui.presentation.base.BaseFragment
import com.dalvitro.gateway.ui.presentation.screen.webview.WebFragment
import com.dalvitro.tracking.entity.UtmLinkParams
import app.config4.LegalPage as LegalPageContent
import app.ui.binding.RecyclerProgressBinding
import gateway.R
import app.di5.GatewayComponent
import javax.inject.Inject
import kotlinx.coroutines.launch
import navigation3.openUrlInBrowser
import ui.options.ImageOption2 as ImageOption
import ui.options.OptionView
import util.ext.addTo
import app.util.toScreen
import type.Locale2
import common.R as CommonR
import icons.R as IconsR
import inbox.R as InboxR

/**
 * Subclasses can override loadMenuItems to change the entries, while filtering, rendering and
 * click routing stay here. Because the class implements all four listener interfaces, the same
 * instance is passed four times to ProfileMenuAdapter.
 */
abstract class BaseAccountMenuFragment :
    BaseFragment(),
    ProfileMenuItemClickListener,
    ProfileMenuAdapter.AuthenticationProfileMenuViewHolder.AuthenticationProfileMenuListener,
    ProfileMenuAdapter.LogoutViewHolder.LogoutClickListener,
    ProfileMenuAdapter.LegalFooterViewHolder.LegalFooterClickListener {

    /**
     * Scoped to the activity, so this fragment sees the same initialisation state as the rest of
     * the activity.
     */
    private val initialisationViewModel: AppInitialisationViewModel by activityViewModels {
        viewModelFactory
    }

    @Inject
    lateinit var webViewPageLinkRepository: WebViewPageLinksManager

    /**
     * Supplies the locale, web view URLs, remote configuration and market used throughout the
     * menu; it is set by injectComponent.
     */
    @Inject
    lateinit var buildContext: ContentRepository

    @Inject
    lateinit var storesRepository: StoresRepository

    /**
     * Registered in a property initializer so registration happens while the fragment is being
     * constructed, before it is created. A null result is ignored, and nothing is tracked or
     * opened.
     */
    private val authResultLauncher = registerForActivityResult(AuthenticationActivityResultContract()) { authActivityResult ->
        authActivityResult ?: return@registerForActivityResult
        // A missing redirect URL is passed on as an empty string rather than null.
        val redirectUrl = authActivityResult.redirectUrl ?: ""
        val authWebUrl = buildContext.getWebViewUrl("auth_web_v2")
        // The result carries a string resource id, which is resolved to text only when present.
        val title = authActivityResult.title?.let { requireContext().getString(it) }
        val screenSuffix = authActivityResult.screenSuffix

        // Tracked for every non-null result, before either navigation branch runs.
        eventTracker.trackScreenWithSuffix(
            screen = "user".toScreen(),
            suffix = screenSuffix,
        )

        // A redirect to the orders link opens the orders page directly, any other one goes through the auth web page
        if (redirectUrl == webViewPageLinkRepository.getShippingLink(buildContext.locale)) {
            presenter.openOrdersWeb(redirectUrl)
        } else {
            presenter.replaceFragment(
                parentFragmentManager,
                R.id.childFragmentContainer,
                WebFragment.createInstance(authWebUrl, redirectUrl, authWebUrl, title, ImageOption.PrimaryOption),
                "AuthWebViewFragment",
            )
        }
    }

    /**
     * Lazy because requireActivity only works once the fragment is attached, and the router also
     * needs the injected repository and the launcher. It is first built when a click handler or
     * the auth result uses it.
     */
    private val presenter: AccountMenuRouter by lazy {
        AccountMenuRouter(requireActivity(), authResultLauncher, buildContext, loginManager, eventTracker)
    }

    private var _binding: RecyclerProgressBinding? = null

    /**
     * Throws if read before onCreateContentView or after onDestroyView, since the backing field is
     * null then.
     */
    protected val binding: RecyclerProgressBinding get() = _binding!!

    /**
     * Assigned in onCreateContentView; refreshMenuItems must not run before that.
     */
    private lateinit var adapter: ProfileMenuAdapter

    /**
     * Never reset, so the fade-out and fade-in happen only on the first load in this fragment's
     * life, even if the view is later recreated.
     */
    private var initialLoadDone = false

    /**
     * The display modes are fixed when this is called, and the loading runs in the view lifecycle
     * scope, so it is cancelled if the view is destroyed. For example, when logged out only
     * LOGGED_OUT and ALWAYS items survive the filter, so addresses, subscription and logout
     * (LOGGED_IN) disappear, as do HIDDEN items, which no list includes.
     */
    private fun refreshMenuItems(scrollToTop: Boolean = false) {
        if (!initialLoadDone) OverlayAnimator(requireContext()).fadeOut(binding.recyclerView, View.INVISIBLE)

        val displayModeList = if (loginManager.isLoggedIn()) {
            listOf(DisplayMode.LOGGED_IN, DisplayMode.ALWAYS)
        } else {
            listOf(DisplayMode.LOGGED_OUT, DisplayMode.ALWAYS)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Awaited before the menu is built, so the items and the click handlers that read
            // links run after this load has finished.
            webViewPageLinkRepository.loadWebViewPages()
            adapter.submitMenu(
                loadMenuItems().filter { displayModeList.contains(it.displayMode) },
                loginManager.getUser(),
                buildContext.locale.toCountryCode(),
            )
            if (!initialLoadDone) OverlayAnimator(requireContext()).fadeIn(binding.recyclerView, View.VISIBLE)
            initialLoadDone = true
            // The progress indicator is hidden after every submit, not only the first.
            binding.progress.isVisible = false
            // Only auth-event refreshes ask for this, so the list starts at the top after the
            // user's login state changes.
            if (scrollToTop) binding.recyclerView.scrollToPosition(0)
        }
    }

    /**
     * Both events do the same full refresh with scroll to top. The subscriptions are added to
     * compositeDisposable, which ends them when it is disposed.
     */
    private fun subscribeToAuthEvents() {
        rxBus.subscribe(LoggedInEvent::class.java) {
            refreshMenuItems(true)
        }.addTo(compositeDisposable)
        rxBus.subscribe(LoggedOutEvent::class.java) {
            refreshMenuItems(true)
        }.addTo(compositeDisposable)
    }

    /**
     * The order of this list is the order shown, before refreshMenuItems filters it. The language
     * title joins country and language names, e.g. "Germany (German)" for a German locale shown in
     * English.
     */
    open suspend fun loadMenuItems(): List<ProfileMenuItem> {
        val languageTitle = buildContext.locale.toLocale().displayCountry +
            " (${buildContext.locale.toLocale().displayLanguage})"
        val storeUrl = storesRepository.getStoreContentPageId()
        // The stores entry is shown only when a store content page id exists; otherwise HIDDEN
        // removes it in the filter.
        val storeDisplayMode = if (storeUrl != null) DisplayMode.ALWAYS else DisplayMode.HIDDEN

        // The language entry uses -1 for both resource ids and carries the flag URL and the
        // composed title instead; headers use 0 as their icon.
        return listOf(
            ProfileMenuItem(R.drawable.ic_profile_user, CommonR.string.profile_menu_authentication, ItemType.AUTHENTICATION, DisplayMode.ALWAYS, MenuEntryTag.AUTHENTICATION),
            ProfileMenuItem(0, CommonR.string.profile_menu_header_account, ItemType.HEADER, DisplayMode.ALWAYS, MenuEntryTag.HEADER),
            ProfileMenuItem(R.drawable.ic_profile_orders, CommonR.string.profile_menu_my_orders, ItemType.ITEM, DisplayMode.ALWAYS, MenuEntryTag.MY_ORDERS),
            subscriptionMenuItem(),
            inboxMenuItem(),
            addressesMenuItem(),
            alteRiaMenuItem(),
            settingsMenuItem(),
            ProfileMenuItem(0, CommonR.string.profile_menu_header_language, ItemType.HEADER, DisplayMode.ALWAYS, MenuEntryTag.HEADER),
            ProfileMenuItem(-1, -1, ItemType.ITEM, DisplayMode.ALWAYS, MenuEntryTag.CHOOSE_LANGUAGE, buildContext.locale.flagUrl, languageTitle),
            ProfileMenuItem(0, CommonR.string.profile_menu_header_service, ItemType.HEADER, DisplayMode.ALWAYS, MenuEntryTag.HEADER),
            faqMenuItem(),
            contactMenuItem(),
            ProfileMenuItem(R.drawable.ic_profile_stores, CommonR.string.profile_menu_stores, ItemType.ITEM, storeDisplayMode, MenuEntryTag.STORES, textString = resources.getString(CommonR.string.profile_menu_stores), contentPageId = storeUrl),
            aboutUsMenuItem(),
            referralMenuItem(),
            ProfileMenuItem(R.drawable.ic_profile_logout, CommonR.string.profile_menu_logout, ItemType.LOGOUT, DisplayMode.LOGGED_IN, MenuEntryTag.LOG_OUT),
            ProfileMenuItem(0, 0, ItemType.LEGAL_FOOTER, DisplayMode.ALWAYS, MenuEntryTag.LEGAL_FOOTER),
        )
    }

    private fun alteRiaMenuItem(): ProfileMenuItem {
        // A logged-out user has no user object and so counts as a non-member, which gets the join
        // badge.
        val isMember = loginManager.getUser()?.isAlteRiaMember ?: false
        return ProfileMenuItem(
            CommonR.drawable.ic_home_club,
            CommonR.string.profile_menu_home_club,
            ItemType.ITEM,
            alteRiaDisplayMode(),
            MenuEntryTag.HOME_CLUB,
            badgeText = if (!isMember) getString(CommonR.string.profileMenuAlteRiaJoinNowTitle) else null
        )
    }

    /**
     * Both branches build the same item except for the display mode, so turning the remote flag
     * off hides the entry through the HIDDEN filter.
     */
    private fun referralMenuItem(): ProfileMenuItem = if (buildContext.remoteConfiguration.isFriendReferralInvitationEnabled) {
        ProfileMenuItem(
            R.drawable.ic_profile_referral,
            CommonR.string.profile_menu_friend_invitation,
            ItemType.ITEM,
            DisplayMode.ALWAYS,
            MenuEntryTag.REFERRAL_FRIEND_INVITATION,
            badgeText = getString(CommonR.string.profileMenuRefer),
        )
    } else {
        ProfileMenuItem(
            R.drawable.ic_profile_referral,
            CommonR.string.profile_menu_friend_invitation,
            ItemType.ITEM,
            DisplayMode.HIDDEN,
            MenuEntryTag.REFERRAL_FRIEND_INVITATION,
            badgeText = getString(CommonR.string.profileMenuRefer),
        )
    }

    /**
     * Shown only to logged-in users.
     */
    private fun addressesMenuItem() = ProfileMenuItem(
        R.drawable.ic_profile_addresses,
        CommonR.string.profile_menu_addresses,
        ItemType.ITEM,
        DisplayMode.LOGGED_IN,
        MenuEntryTag.ADDRESSES,
    )

    private fun subscriptionMenuItem(): ProfileMenuItem = ProfileMenuItem(
        IconsR.drawable.ic_email,
        CommonR.string.profile_menu_subscription,
        ItemType.ITEM,
        DisplayMode.LOGGED_IN,
        MenuEntryTag.SUBSCRIPTION,
    )

    private fun settingsMenuItem(): ProfileMenuItem = ProfileMenuItem(
        CommonR.drawable.ic_settings,
        CommonR.string.profile_menu_settings,
        ItemType.ITEM,
        DisplayMode.ALWAYS,
        MenuEntryTag.SETTINGS,
    )

    private fun inboxMenuItem(): ProfileMenuItem = ProfileMenuItem(
        CommonR.drawable.ic_profile_inbox,
        InboxR.string.profile_menu_inbox,
        ItemType.ITEM,
        DisplayMode.ALWAYS,
        MenuEntryTag.INBOX,
    )

    /**
     * The FAQ entry carries a browser link from legalPageContent and no content page id.
     */
    private fun faqMenuItem(): ProfileMenuItem {
        val menuEntryTag = MenuEntryTag.FAQ
        val legalPageContent = legalPageContent(menuEntryTag, buildContext.locale.toCountryCode())
        return ProfileMenuItem(
            R.drawable.ic_faq_chat,
            CommonR.string.profile_menu_support,
            ItemType.ITEM,
            DisplayMode.ALWAYS,
            tag = menuEntryTag,
            textString = getString(CommonR.string.profile_menu_support),
            pageUrl = legalPageContent.browserLink,
        )
    }

    /**
     * Like the FAQ entry, contact carries only a browser link.
     */
    private fun contactMenuItem(): ProfileMenuItem {
        val menuLegalTag = MenuEntryTag.CONTACT
        val legalPageContent = legalPageContent(menuLegalTag, buildContext.locale.toCountryCode())
        return ProfileMenuItem(
            IconsR.drawable.ic_email,
            CommonR.string.profile_menu_contact,
            ItemType.ITEM,
            DisplayMode.ALWAYS,
            tag = menuLegalTag,
            textString = getString(CommonR.string.profile_menu_contact),
            pageUrl = legalPageContent.browserLink,
        )
    }

    /**
     * Unlike FAQ and contact, this entry carries a content page id, not a browser link.
     */
    private fun aboutUsMenuItem(): ProfileMenuItem {
        val menuLegalTag = MenuEntryTag.ABOUT_US
        val legalPageContent = legalPageContent(menuLegalTag, buildContext.locale.toCountryCode())
        return ProfileMenuItem(
            R.drawable.ic_profile_about_us,
            CommonR.string.profile_menu_about_us,
            ItemType.ITEM,
            DisplayMode.ALWAYS,
            tag = menuLegalTag,
            textString = getString(CommonR.string.profile_menu_about_us),
            contentPageId = legalPageContent.contentPageId,
        )
    }

    /**
     * Only an explicit true shows the entry; a null market or a null flag both give HIDDEN.
     */
    private fun alteRiaDisplayMode(): DisplayMode =
        when (buildContext.market?.alteRiaEnabled) {
            true -> DisplayMode.ALWAYS
            else -> DisplayMode.HIDDEN
        }

    /**
     * FAQ and CONTACT resolve to a browser link, the other four listed tags to a content page id,
     * and any other tag to an empty LegalPageContent. The country code from the locale selects the
     * page.
     */
    private fun legalPageContent(menuLegalTag: MenuEntryTag, locale: Locale2): LegalPageContent {
        val legalPage = when (menuLegalTag) {
            MenuEntryTag.FAQ -> {
                LegalPageContent(browserLink = LegalPageIds.getSupportPageUrl(locale))
            }
            MenuEntryTag.CONTACT -> {
                LegalPageContent(browserLink = LegalPageIds.getContactPageUrl(locale))
            }
            MenuEntryTag.ABOUT_US -> {
                val contentPageId = LegalPageIds.getAboutUsPageId(locale)
                LegalPageContent(contentPageId = contentPageId)
            }
            MenuEntryTag.IMPRINT -> {
                val contentPageId = LegalPageIds.getImprintPageId(locale)
                LegalPageContent(contentPageId = contentPageId)
            }
            MenuEntryTag.TERMS_AND_CONDITIONS -> {
                val contentPageId = LegalPageIds.getTermsAndConditionsPageId(locale)
                LegalPageContent(contentPageId = contentPageId)
            }
            MenuEntryTag.PRIVACY -> {
                val contentPageId = LegalPageIds.getDataPrivacyPageId(locale)
                LegalPageContent(contentPageId = contentPageId)
            }
            else -> {
                LegalPageContent()
            }
        }
        return legalPage
    }

    /**
     * Only Initialised triggers a refresh; all other states are ignored.
     */
    private fun handleInitialisationViewState(state: InitialisationState) {
        when (state) {
            is InitialisationState.Initialised -> {
                refreshMenuItems()
            }
            else -> {}
        }
    }

    /**
     * The binding is inflated first because the binding getter throws while it is null, and the
     * adapter is attached before the state is observed, so a refresh started by that observer has
     * an adapter to submit to.
     */
    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = RecyclerProgressBinding.inflate(inflater, container, false)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.setHasFixedSize(false)
        // Runs on every view creation, adding a new pair of subscriptions each time.
        subscribeToAuthEvents()

        adapter = ProfileMenuAdapter(this, this, this, this)
        binding.recyclerView.adapter = adapter
        // Observing with viewLifecycleOwner stops the callbacks when the view is destroyed.
        initialisationViewModel.viewStates.observe(viewLifecycleOwner) { newState -> handleInitialisationViewState(newState) }

        return binding.root
    }

    override fun injectComponent(gatewayComponent: GatewayComponent) {
        // Fills the @Inject fields; the repositories are needed by the auth result callback, the
        // router and every menu load.
        gatewayComponent.inject4(this)
    }

    /**
     * The login button opens the user profile route, while the register button below opens login.
     */
    override fun onLoginClicked() = presenter.openUserProfile()

    override fun onRegisterClicked() = presenter.openLogin()

    override fun onLegalLinkClicked(menuEntryTag: MenuEntryTag) {
        // Sustainability opens in the external browser and does nothing when no URL exists for the
        // country.
        if (menuEntryTag == MenuEntryTag.SUSTAINABILITY) {
            val sustainabilityPageUrl = LegalPageIds.getSustainabilityPageUrl(buildContext.locale.toCountryCode())
            sustainabilityPageUrl?.let {
                openUrlInBrowser(requireContext(), it)
            }
        } else {
            // Both the content page id and the browser link are passed; for a given tag at most
            // one of them is set by legalPageContent.
            val legalPageContent = legalPageContent(menuEntryTag, buildContext.locale.toCountryCode())
            presenter.openLegalPage(
                parentFragmentManager,
                R.id.childFragmentContainer,
                menuEntryTag,
                legalPageContent.contentPageId,
                legalPageContent.browserLink,
            )
        }
    }

    override fun onLogout() = presenter.goToLogOut()

    /**
     * Tags not listed here, such as HEADER, AUTHENTICATION, LOG_OUT or LEGAL_FOOTER, do nothing on
     * click.
     */
    override fun onMenuItemClick(item: ProfileMenuItem) {
        when (item.tag) {
            MenuEntryTag.MY_ORDERS -> {
                // The login state is passed along, so the router handles logged-in and logged-out
                // users for the same link.
                presenter.openOrders(webViewPageLinkRepository.getShippingLink(buildContext.locale), loginManager.isLoggedIn())
            }
            MenuEntryTag.SUBSCRIPTION -> {
                val title = getString(item.titleResId)
                val newsletterLink = webViewPageLinkRepository.getImprintLink(buildContext.locale)
                presenter.openSubscription(title, newsletterLink, parentFragmentManager, R.id.childFragmentContainer)
            }
            MenuEntryTag.INBOX -> {
                presenter.openInbox()
            }
            MenuEntryTag.ADDRESSES -> {
                val title = getString(item.titleResId)
                val url = webViewPageLinkRepository.getTermsLink(buildContext.locale)
                presenter.openAddresses(
                    title,
                    url,
                    parentFragmentManager,
                    R.id.childFragmentContainer,
                )
            }
            MenuEntryTag.CHOOSE_LANGUAGE -> {
                presenter.openLanguageChange(parentFragmentManager, R.id.childFragmentContainer)
            }
            MenuEntryTag.FAQ -> {
                presenter.openSupport(parentFragmentManager, R.id.childFragmentContainer, item)
            }
            MenuEntryTag.CONTACT -> {
                presenter.openContactPage(parentFragmentManager, R.id.childFragmentContainer, item)
            }
            MenuEntryTag.ABOUT_US -> {
                presenter.openAboutUs(parentFragmentManager, R.id.childFragmentContainer, item)
            }
            MenuEntryTag.IMPRINT -> {
                presenter.openImprint(parentFragmentManager, R.id.childFragmentContainer, item)
            }
            MenuEntryTag.TERMS_AND_CONDITIONS -> {
                presenter.openTermsOfUse(parentFragmentManager, R.id.childFragmentContainer, item)
            }
            MenuEntryTag.PRIVACY -> {
                presenter.openPrivacy(parentFragmentManager, R.id.childFragmentContainer, item)
            }
            MenuEntryTag.SETTINGS -> presenter.openDataCollection(
                parentFragmentManager,
                R.id.childFragmentContainer,
            )
            MenuEntryTag.REFERRAL_FRIEND_INVITATION -> presenter.openFriendReferral()
            // The menu entry and onPageSelected both open with empty tracking parameters.
            MenuEntryTag.HOME_CLUB -> presenter.openAlteRia(UtmLinkParams.empty())
            MenuEntryTag.STORES -> presenter.openStores(parentFragmentManager, R.id.childFragmentContainer, item)
            else -> {}
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is detached while the binding still exists, before the reference is cleared.
        binding.recyclerView.adapter = null
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // The title is set only when the parent fragment is an OptionView; otherwise nothing
        // changes.
        val option = (parentFragment as? OptionView) ?: return

        option.setTitle(getString(CommonR.string.title_profile))
        // Clears any subtitle left by a screen shown earlier.
        option.setSubtitle(null)
    }

    override fun onStart() {
        super.onStart()
        // Refreshes on every start, so returning to this screen rebuilds the list from the current
        // login state and configuration.
        refreshMenuItems()
    }

    /**
     * The page code is ignored; every selection opens the same screen with empty tracking
     * parameters.
     */
    override fun onPageSelected(code: String) = presenter.openAlteRia(UtmLinkParams.empty())
}
