/*
 * Decides how a link from the web view is dispatched. handleLink runs a fixed chain of checks and
 * then either starts native navigation, opens the link outside the activity, finishes the
 * activity, or returns false. Injection fills the lateinit fields in init, and initialize then
 * fills the lookup lists and the prefix map, so handleLink depends on both. Each LinkAction
 * returns whether it consumed the link, and handleLink passes that value back to its caller.
 * Content page and product navigation run as coroutines in the activity's lifecycleScope, so
 * handleLink returns true before the target is loaded.
 */
package com.dalvitro.gateway.ui.presentation.screen.webview

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import navigation3.openUrlInBrowser
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dalvitro.android.domain.entity.urlMapping.UrlMappingTargetArticle
import com.dalvitro.android.domain.entity.urlMapping.UrlMappingTargetContentPage
import com.dalvitro.android.domain.usecases.mapping.GetUrlMappingTargetUseCase
import com.dalvitro.gateway.manager.cart.CartManager
import com.dalvitro.gateway.pdp.mvp.presenter.pdp.PdpPresenter
import com.dalvitro.gateway.ui.presentation.screen.pdp.PdpActivity
import com.dalvitro.gateway.ui.presentation.screen.profile.SingleFragmentActivity
import com.dalvitro.gateway.ui.view.contentPage.ContentPageFragment
import app.di5.GatewayComponentHolder
import kotlinx.coroutines.launch
import app.ui.DeepLinkHelper

class SpecialLinksHandler(private val activity: FragmentActivity) {
    /**
     * These are set by inject in injectDependencies, and reading any of them before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var cartManager: CartManager
    lateinit var getContentPageUseCase: GetUrlMappingTargetUseCase
    lateinit var externalHome24DomainDetector: ExternalDomainDetector
    /**
     * Maps exact string prefixes to actions. handleLink tries them last with startsWith, in
     * HashMap iteration order, so when two keys both prefix a URL either one may win.
     */
    private val actionsByPrefix: MutableMap<String, LinkAction> = HashMap<String, LinkAction>()
    private val passThroughLinks: MutableList<String> = ArrayList<String>()
    /**
     * Matched with contains anywhere in the URL, so the path segment can also sit in a query or
     * fragment.
     */
    private val productPathPrefixes: MutableList<String> = ArrayList<String>()
    private val legalPaths: MutableList<String> = ArrayList<String>()
    
    /**
     * The action properties used by registerActionMappings are getters without backing fields, so
     * referring to them before their declaration is valid Kotlin.
     */
    init {
        injectDependencies()
        initialize()
    }
    
    private fun injectDependencies() {
        val activityComponent = GatewayComponentHolder.gatewayComponent
        activityComponent.inject(this)
    }
    
    private fun initialize() {
        registerActionMappings()
        addPassThroughLinks()
        addProductPaths()
        addLegalPaths()
    }
    
    private fun addLegalPaths() {
        legalPaths.add("/service/agb")
        legalPaths.add("/shop-agb")
        legalPaths.add("/datenschutz")
        legalPaths.add("/shop-datenschutz")
        legalPaths.add("/impressum")
        legalPaths.add("/ruecktrittsbelehrung")
        legalPaths.add("/widerrufsbelehrung")
        legalPaths.add("/shop-cgv")
        legalPaths.add("/service/cgv")
        legalPaths.add("/service/protection-des-donnees")
        legalPaths.add("/service/protezione-dati")
        legalPaths.add("/service/algemene-voorwaarden")
        legalPaths.add("/service/gegevensbescherming")
        legalPaths.add("/shop-algemene-voorwaarden")
    }
    
    private fun addPassThroughLinks() {
        passThroughLinks.add("pay.service.shop.net.example")
        passThroughLinks.add("https://shop.de.example/service/agb")
        passThroughLinks.add("https://shop.de.example/impressum")
        passThroughLinks.add("https://www.shop.de.example/service/datenschutz/#5-datenverarbeitung-zur-abwicklung-ihrer-bestellung")
        passThroughLinks.add("https://www.shop.de.example/shop-datenschutz")
        passThroughLinks.add("https://www.shop.de.example/ruecktrittsbelehrung")
        passThroughLinks.add("https://www.shop.de.example/widerrufsbelehrung")
        passThroughLinks.add("https://www.shop.de.example/shop-agb")
        passThroughLinks.add("https://www.shop.fr.example/service/protection-des-donnees/")
        passThroughLinks.add("https://www.shop.fr.example/service/cgv/")
        passThroughLinks.add("https://www.shop.fr.example/shop-cgv/#informations-concernant-lexercice-du-droit-de-r%C3%A9tractation")
        passThroughLinks.add("https://www.shop.nl.example/service/algemene-voorwaarden/")
        passThroughLinks.add("https://www.shop.nl.example/service/gegevensbescherming/")
        passThroughLinks.add("https://www.shop.nl.example/shop-algemene-voorwaarden/#consumenten-hebben-het-volgende-herroepingsrecht")
        passThroughLinks.add("https://www.shop.it.example/service/protezione-dati/")
        passThroughLinks.add("https://www.shop.it.example/service/cgv/")
        passThroughLinks.add("https://www.shop.it.example/shop-cgv/#8-diritto-di-recesso")
    }
    
    private fun addProductPaths() {
        productPathPrefixes.add("/produkt/")
        productPathPrefixes.add("/article/")
        productPathPrefixes.add("/product/")
        productPathPrefixes.add("/prodotto/")
    }
    
    /**
     * Resolves the URL through the mapping use case and opens ContentPageFragment in
     * SingleFragmentActivity with the toolbar shown. A null result or any other target type does
     * nothing. The coroutine is cancelled with the activity's lifecycle.
     */
    private fun navigateToContentPage(url: String) {
        activity.lifecycleScope.launch {
            val target = getContentPageUseCase.load(url) as? UrlMappingTargetContentPage
            if (target != null) {
                val contentPageId = target.id
                if (contentPageId != null) {
                    activity.startActivity(SingleFragmentActivity.newIntent(activity, "", {
                        ContentPageFragment.newInstance(
                            contentPageId,
                            showToolbar = true
                        )
                    }, "content_page", "root", false))
                } else {
                    // A content page mapping without an id is recorded as a non-fatal exception
                    // instead of navigating.
                    FirebaseCrashlytics.getInstance().recordException(Exception("SpecialLinksHandler contentPageId empty"))
                }
            }
        }
    }
    
    /**
     * Uses the same lookup but expects an article. A null sku or another target type ends
     * silently, with no report. The PDP result comes back to the activity under request code 222.
     */
    private fun navigateToProductDetailsPage(url: String) {
        activity.lifecycleScope.launch {
            val target = getContentPageUseCase.load(url) as? UrlMappingTargetArticle
            if (target != null) {
                val sku = target.sku
                if (sku != null) {
                    activity.startActivityForResult(
                        PdpActivity.createIntent(activity, {
                            PdpPresenter(
                                sku,
                                null,
                                false,
                                null
                            )
                        }, "checkout"), 222
                    )
                }
            }
        }
    }
    
    /**
     * Matching is a plain startsWith with no scheme normalization, which is why both http and
     * https forms are listed. Keys starting with '/' match only URLs that begin with that path.
     */
    private fun registerActionMappings() {
        actionsByPrefix["/hilfebereich/"] = externalBrowserAction
        actionsByPrefix["/impressum/"] = externalBrowserAction
        actionsByPrefix["/hilfebereich/#fttc_reclamation.article_return.question1"] = externalBrowserAction
        
        actionsByPrefix["http://www.home24.de/"] = finishAction
        actionsByPrefix["https://www.home24.de/"] = finishAction
        
        actionsByPrefix["/service/agb/"] = externalBrowserAction
        actionsByPrefix["/widerrufsbelehrung"] = externalBrowserAction
        
        actionsByPrefix["http://www.smood-sleep.de/"] = externalBrowserAction
        actionsByPrefix["http://www.trustedshops.de/"] = externalBrowserAction
        actionsByPrefix["http://www.safer-shopping.de/"] = externalBrowserAction
        actionsByPrefix["/datenschutz/"] = externalBrowserAction
        actionsByPrefix["https://tools.google.com/dlpage/gaoptout?hl=de"] = externalBrowserAction
        actionsByPrefix["/datenschutz@home24.de"] = externalBrowserAction
        actionsByPrefix["https://www.billpay.de/agb/"] = externalBrowserAction
        actionsByPrefix["https://www.billpay.de/datenschutz-de"] = externalBrowserAction
        actionsByPrefix["http://www.billpay.de/datenschutz-de"] = externalBrowserAction
        actionsByPrefix["http://tools.google.com/dlpage/gaoptout?hl=de"] = externalBrowserAction
        actionsByPrefix["http://www.webtrekk.com/index/datenschutzerklaerung/opt-out.html"] = externalBrowserAction
        actionsByPrefix["https://www.webtrekk.com/index/datenschutzerklaerung/opt-out.html"] = externalBrowserAction
        actionsByPrefix["https://www.webtrekk.com/de/index/opt-out-webtrekk/"] = externalBrowserAction
        actionsByPrefix["http://www.aboutads.info/choices/"] = externalBrowserAction
        
        actionsByPrefix["/unter%20www.adobe.de"] = externalBrowserAction
        actionsByPrefix["/checkout/success"] = checkoutSuccessAction
        
        actionsByPrefix["https://de.trustpilot.com"] = externalBrowserAction
        actionsByPrefix["https://fr.trustpilot.com"] = externalBrowserAction
        actionsByPrefix["https://nl.trustpilot.com"] = externalBrowserAction
        actionsByPrefix["https://at.trustpilot.com"] = externalBrowserAction
        actionsByPrefix["https://fr-be.trustpilot.com"] = externalBrowserAction
        actionsByPrefix["https://nl-be.trustpilot.com"] = externalBrowserAction
        actionsByPrefix["https://ch.trustpilot.com"] = externalBrowserAction
        actionsByPrefix["https://it.trustpilot.com"] = externalBrowserAction

        actionsByPrefix["https://www.sovendus.com/"] = externalBrowserAction
        actionsByPrefix["https://www.clark.de/"] = externalBrowserAction
        
        actionsByPrefix["/checkout/cart"] = finishAction
    }
    
    /**
     * Returns true when the link was consumed here. The first check that hits decides, in this
     * order: legal path, pass-through, product path, mailto, external shop host, custom scheme,
     * checkout success, partner substring, then the prefix map. For example, a URL containing both
     * /datenschutz and mailto: opens the content page.
     */
    fun handleLink(url: String): Boolean {
        if (isLegalPage(url)) {
            navigateToContentPage(url)
            return true
        }
        
        if (isPassThroughLink(url)) {
            return false
        }
        
        if (isProductPage(url)) {
            navigateToProductDetailsPage(url)
            return true
        }
        
        if (url.contains("mailto:")) {
            // emailAction always returns true, so mailto links are always reported as consumed.
            return emailAction.handle(url)
        }
        
        // The action's own result is ignored and true is returned.
        if (externalHome24DomainDetector.isExternalShopUrl(url)) {
            externalBrowserAction.handle(url)
            return true
        }
        
        if (DeepLinkHelper.isCustomScheme(url)) {
            return customTabAction.handle(url)
        }
        
        // The cart is cleared and refreshed, but false comes back, so the success page is still
        // left to the caller.
        if (url.contains("/checkout/success")) {
            return checkoutSuccessAction.handle(url)
        }
        
        // Partner links open in the external browser
        if (isGaLink(url)) {
            return externalBrowserAction.handle(url)
        }
        
        // The first key in iteration order that prefixes the URL decides. With no match, the
        // method returns false.
        for (prefix in actionsByPrefix.keys) {
            val isMatch = url.startsWith(prefix)
            if (isMatch) {
                return actionsByPrefix[prefix]?.handle(url) ?: false
            }
        }
        
        return false
    }
    
    private fun isLegalPage(url: String): Boolean {
        for (path in legalPaths) {
            if (url.contains(path)) {
                return true
            }
        }
        return false
    }
    
    private fun isPassThroughLink(url: String): Boolean {
        for (link in passThroughLinks) {
            if (url.contains(link)) {
                return true
            }
        }
        return false
    }
    
    private fun isProductPage(url: String): Boolean {
        for (prefix in productPathPrefixes) {
            if (url.contains(prefix)) {
                return true
            }
        }
        return false
    }
    
    /**
     * These are plain substring checks on the whole URL, so the words also match inside paths or
     * query values, not just host names.
     */
    private fun isGaLink(url: String): Boolean {
        return url.contains("trustpilot") || url.contains("sovendus") || url.contains("clark")
    }
    
    /**
     * Each access builds a new object because this is a getter rather than a stored field. The
     * same holds for every action below.
     */
    private val checkoutSuccessAction: LinkAction
        get() = object : LinkAction {
            override fun handle(linkUrl: String): Boolean {
                cartManager.clear()
                cartManager.refreshCart()
                return false
            }
        }
    
    private val externalBrowserAction: LinkAction
        get() = object : LinkAction {
            override fun handle(linkUrl: String): Boolean {
                openUrlInBrowser(activity, linkUrl)
                return true
            }
        }
    
    private val customTabAction: LinkAction
        get() = object : LinkAction {
            override fun handle(linkUrl: String): Boolean {
                DeepLinkHelper.openUniversalLink(activity, linkUrl)
                return true
            }
        }
    
    /**
     * Closes the hosting activity. The prefix map uses it for the two root URLs and
     * /checkout/cart.
     */
    private val finishAction: LinkAction
        get() = object : LinkAction {
            override fun handle(linkUrl: String): Boolean {
                activity.finish()
                return true
            }
        }
    
    private val emailAction: LinkAction
        get() = object : LinkAction {
            override fun handle(linkUrl: String): Boolean {
                val i = Intent(Intent.ACTION_SEND)
                i.putExtra(Intent.EXTRA_EMAIL, arrayOf<String>(linkUrl.replace("mailto:", "")))
                i.setType("message/rfc822")
                activity.startActivity(Intent.createChooser(i, "Choose an Email client :"))
                return true
            }
        }
    
    private interface LinkAction {
        fun handle(linkUrl: String): Boolean
    }
    
    companion object
}
