/*
 * Receives incoming web links and turns each into an in-app screen, an external target or a
 * backend-mapped target, then closes itself. Both entry points call resolveAndRoute: onCreate
 * passes false and onStartRouting passes true. That flag is carried through every helper down to
 * launchDeeplink, where it decides between the current task and a fresh task. A link is taken from
 * Firebase Dynamic Links or the intent data and passed through routeDeeplink. Links whose locale
 * differs from the app's go through a dialog first. A locale change runs through localeViewModel,
 * and its result comes back in handleViewEvent rather than continuing the original route.
 */
package com.dalvitro.gateway.deeplink.interceptors

import analytics.deferred.DeferredLinkReporter
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import core.CoreActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.crashlytics
import app.dynamiclinks.dynamicLinks
import com.google.firebase.Firebase
import com.dalvitro.account.ui.screen.friendReferral.invitation.FriendReferralInvitationActivity
import com.dalvitro.android.content.Deeplink
import com.dalvitro.android.content.Deeplink.DeeplinkDestination
import com.dalvitro.android.domain.entity.urlMapping.UrlMappingTargetExternal
import com.dalvitro.android.domain.usecases.mapping.GetUrlMappingTargetUseCase
import com.dalvitro.android.util.ErrorMessageUtils
import com.dalvitro.common.content.ContentRepository
import com.dalvitro.common.content.Screen
import com.dalvitro.gateway.deeplink.DeeplinkLocaleResolver
import com.dalvitro.gateway.deeplink.DeeplinkRouter
import com.dalvitro.gateway.deeplink.DeeplinkRouter2
import com.dalvitro.gateway.ui.presentation.screen.main.MainFragmentActivity
import com.dalvitro.gateway.ui.presentation.screen.profile.language.ChangeDomainLocaleViewModel
import app.coordinator.MainCoordinator
import app.ui.recycler.hasNewTaskFlags
import app.ui.recycler.dismissOnDestroy
import app.di5.ActivityInjector
import app.di5.GatewayComponentHolder
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.ui.DeepLinkHelper
import resources.R
import initialisation.InitialisationDetector
import app.tracking.EventIntentRouter
import app.util.isNotNullOrEmpty

class UniversalLinksActivity() : CoreActivity() {

    @Inject
    override lateinit var initialisationDetector: InitialisationDetector

    /**
     * Supplies the app's current locale, which routeDeeplink and showLocaleDialog compare with the
     * locale found in the link.
     */
    @Inject
    lateinit var buildContext: ContentRepository

    /**
     * Used only after a successful locale change, to finish back to the main screen.
     */
    @Inject
    lateinit var gatewayCoordinator: MainCoordinator

    /**
     * Queried only for links that match no known path and have no custom scheme.
     */
    @Inject
    lateinit var getUrlMappingTargetUseCase: GetUrlMappingTargetUseCase

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Receives the campaign URL and the deferred first-open report before each link is routed.
     */
    @Inject lateinit var eventTracker: EventIntentRouter

    /**
     * The lazy delegate reads viewModelFactory on first access, so it must not be touched before
     * injection in onCreate.
     */
    private val localeViewModel: ChangeDomainLocaleViewModel by viewModels { viewModelFactory }

    override fun onStartRouting() {
        super.onStartRouting()

        resolveAndRoute(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both injections run before super.onCreate and before localeViewModel is first read
        // below, so every @Inject field, including the factory, is set by then.
        ActivityInjector.injectUniversalLinksActivity(this)
        GatewayComponentHolder.gatewayComponent.inject(this)

        super.onCreate(savedInstanceState)

        val localeState = localeViewModel.state

        // Locale-change outcomes arrive only through this observer, so a dialog choice to switch
        // country is completed in handleViewEvent.
        localeState.observe(this,{handleViewEvent(it)})

        resolveAndRoute(false)
    }

    /**
     * On success, control passes to the coordinator. On error, the failure is logged to
     * Crashlytics, a message from ErrorMessageUtils is shown, and the activity closes without
     * routing the original link.
     */
    private fun handleViewEvent(state: ChangeDomainLocaleViewModel.ChangeLocaleState) {
        when (state){
            ChangeDomainLocaleViewModel.ChangeLocaleState.ChangeLocaleSuccessState -> {
                gatewayCoordinator.finishToMain(this)
            }
            is ChangeDomainLocaleViewModel.ChangeLocaleState.Error -> {
                FirebaseCrashlytics.getInstance().log("Error while changing app locale")
                FirebaseCrashlytics.getInstance().recordException(state.error)

                Toast.makeText(this, ErrorMessageUtils.getErrorMessageRes(state.error), Toast.LENGTH_LONG).show()
                finish()
            }
        }
    }

    /**
     * When hasNewTaskFlags() is true, the link is ignored and home opens. Otherwise the Dynamic
     * Links lookup runs asynchronously, and every outcome ends in a route or in home followed by
     * finish().
     */
    private fun resolveAndRoute(launchInNewTask: Boolean) {
        when {
            hasNewTaskFlags() -> {
                openHome(launchInNewTask)
                finish()
            }
            else -> {
                // Prefer the dynamic link target, fall back to the intent data
                Firebase.dynamicLinks.getDynamicLink(intent)
                        .addOnSuccessListener { firebasePendingLinkData ->
                            val deepLink = firebasePendingLinkData?.link ?: intent.data

                            // Tracking runs before routing. The deferred report receives the
                            // dynamic-link data even when it is null and the intent data was used
                            // instead.
                            deepLink?.let {
                                eventTracker.trackUrl(deepLink.toString(), Screen.CAMPAIGN)
                                DeferredLinkReporter.trackDeferredFirstOpen(firebasePendingLinkData,
                                                                            eventTracker)

                                routeDeeplink(deepLink, launchInNewTask = launchInNewTask)
                            } ?: run {
                                // Neither the dynamic link nor the intent carried a URI.
                                openHome(launchInNewTask)
                                finish()
                            }
                        }
                        .addOnFailureListener {
                            // A failed lookup is treated the same as having no link.
                            openHome(launchInNewTask)
                            finish()
                        }

            }
        }
    }

    /**
     * A link whose locale equals the app's, or which names no locale that DeeplinkLocaleResolver
     * recognises, is dispatched directly. Only a link naming a different locale prompts the user
     * first.
     */
    private fun routeDeeplink(deepLink: Uri, launchInNewTask: Boolean) {
        // A link without a path opens the home screen.
        deepLink.path?.let {
            val locale = buildContext.locale.locale
            when {
                DeeplinkLocaleResolver.matchesLocale(deepLink, locale) -> {
                    dispatchPath(it, deepLink, launchInNewTask)
                }
                DeeplinkLocaleResolver.findLocale(deepLink) == null -> {
                    dispatchPath(it, deepLink, launchInNewTask)
                }
                else -> {
                    showLocaleDialog(deepLink, it, launchInNewTask)
                }
            }
        } ?: run {
            openHome(launchInNewTask)
            finish()
        }
    }

    /**
     * Does not finish the activity itself, so every caller follows it with finish().
     */
    private fun openExternal(deepLink: Uri) {
        DeeplinkRouter2.openTarget(this, UrlMappingTargetExternal(), deepLink)
    }

    private fun openSearch(deepLink: Uri, launchInNewTask: Boolean) {
        val query = deepLink.getQueryParameter("query")
        val deeplinkUri = Uri.parse(if (query != null) "shopapp://de/s?q=${Uri.encode(query)}" else "shopapp://de/s")
        launchDeeplink(deeplinkUri, launchInNewTask)
    }

    private fun openCategories(deeplink: Uri, launchInNewTask: Boolean) {
        launchDeeplink(deeplink, launchInNewTask)
    }

    private fun openBrands(launchInNewTask: Boolean) {
        val deeplinkUri =
            Uri.parse("shopapp://de${DeeplinkDestination.BRANDS_INTERNAL.path}")
        launchDeeplink(deeplinkUri, launchInNewTask)
    }

    private fun openAlteRia(query:String?, launchInNewTask: Boolean) {
        val url = "shopapp://de/hc${if (query.isNotNullOrEmpty()) "?$query" else ""}"
        val deeplinkUri = Uri.parse(url)
        launchDeeplink(deeplinkUri, launchInNewTask)
    }

    private fun openHome(launchInNewTask: Boolean) {
        val homeDeeplink = Uri.parse("shopapp://de/")
        launchDeeplink(homeDeeplink, launchInNewTask)
    }

    private fun openDocument(deepLink: Uri, launchInNewTask: Boolean) {
        val token = Uri.encode(deepLink.getQueryParameter("token").orEmpty())
        val documentId = Uri.encode(deepLink.getQueryParameter("documentId").orEmpty())
        val deeplinkUri = Uri.parse("shopapp://de/cp?token=$token&id=$documentId")
        launchDeeplink(deeplinkUri, launchInNewTask)
    }

    private fun openCart(launchInNewTask: Boolean) {
        val deeplinkUri = Uri.parse("shopapp://de/cart")
        launchDeeplink(deeplinkUri, launchInNewTask)
    }

    /**
     * The first matching branch wins, so the order decides the route. Exact paths accept an
     * optional trailing slash, and the remaining checks are prefix matches. Every branch finishes
     * the activity, but the mapping branch does so only after its coroutine completes.
     */
    private fun dispatchPath(path:String, uri: Uri, launchInNewTask: Boolean) {
        when {
            // Because any "/app" prefix matches, a path like "/app/cart" opens home here before
            // any later check.
            InternalPathMatcher.isRootPath(path) -> {
                openHome(launchInNewTask)
                finish()
            }

            path == "/cp" || path == "/cp/" -> {
                openDocument(uri, launchInNewTask)
                finish()
            }
            path == "/checkout/cart" || path == "/checkout/cart/" -> {
                openCart(launchInNewTask)
                finish()
            }
            path == "/search" || path == "/search/" -> {
                openSearch(uri, launchInNewTask)
                finish()
            }
            path.startsWith(DeeplinkDestination.HOME_CLUB_INTERNAL.path) ||
                path.startsWith(DeeplinkDestination.HOME_CLUB_WEB.path) -> {
                // encodedQuery keeps the link's percent-encoding, so openAlteRia can append it
                // unchanged.
                openAlteRia(uri.encodedQuery, launchInNewTask)
                finish()
            }
            path.startsWith(DeeplinkDestination.PRODUCT_CATEGORIES.path) -> {
                openCategories(uri, launchInNewTask)
                finish()
            }
            path.startsWith(DeeplinkDestination.FRIEND_REFERRAL_INVITATION.path) -> {
                // Starts its own screen directly, ignoring launchInNewTask and the link's query.
                FriendReferralInvitationActivity.start(this)
                finish()
            }
            path.startsWith(DeeplinkDestination.BRANDS_INTERNAL.path) -> {
                openBrands(launchInNewTask)
                finish()
            }
            path.startsWith("/newsletter") || path.startsWith("/unser-newsletter") -> {
                openExternal(uri)
                finish()
            }
            path.startsWith(DeeplinkDestination.MY_ORDERS.path) -> {
                // A guestKey sends the order link to the external target; without one, it is
                // opened in-app.
                if(uri.getQueryParameter("guestKey") != null) {
                    openExternal(uri)
                } else {
                    launchDeeplink(uri, launchInNewTask)
                }
                finish()
            }
            path.startsWith(DeeplinkDestination.ARTICLES_SHARE.path) -> {
                launchDeeplink(uri, launchInNewTask)
                finish()
            }
            else -> {
                // Custom-scheme links skip the backend lookup and are viewed through
                // DeepLinkHelper.
                val isCustomScheme = DeepLinkHelper.isCustomScheme(uri.toString())
                if (isCustomScheme) {
                    DeepLinkHelper.viewUri(this, uri)
                    finish()
                } else {
                    // Ask the backend for a mapping target of the link
                    lifecycleScope.launch {
                        try {
                            val urlMappingTarget =
                                getUrlMappingTargetUseCase.load(uri.toString())
                            DeeplinkRouter2.openTarget(
                                this@UniversalLinksActivity,
                                urlMappingTarget,
                                uri)
                            finish()
                        } catch (e: Exception) {
                            // Any exception from loading or opening the target ends here and falls
                            // back to home.
                            FirebaseCrashlytics.getInstance().log("Unable to find UrlMappingTarget for $uri")
                            FirebaseCrashlytics.getInstance().recordException(e)

                            // Just open home screen if no mapping was found
                            openHome(launchInNewTask)
                            finish()
                        }
                    }
                }
            }

        }
    }

    /**
     * The dialog cannot be dismissed without a choice. Confirming switches to the link's locale
     * through the view model, while cancelling routes the link under the current locale.
     */
    private fun showLocaleDialog(uri:Uri,uriPath:String, launchInNewTask: Boolean) {
        val currentCountryLanguage = buildContext.locale.locale.displayCountry
        val urlLanguage = DeeplinkLocaleResolver.findLocale(uri)
        // With no locale found, the country slot in the message is an empty string.
        val deeplinkUrl = urlLanguage?.locale?.displayCountry ?: ""
        val message = getString(R.string.locale_mismatch_message, deeplinkUrl, currentCountryLanguage)

        val bottomSheetBuilder = MaterialAlertDialogBuilder(this, R.style.LocaleDialogTheme)
                .setCancelable(false)
                .setTitle(getString(R.string.change_country))
                .setMessage(message)
                .setPositiveButton(R.string.change_country,
                        DialogInterface.OnClickListener { _, _ ->
                            when (urlLanguage) {
                                null -> {
                                    Firebase.crashlytics.log("Could not find a matching locale for uri : $uri ")
                                    dispatchPath(uriPath, uri, launchInNewTask)
                                }

                                else -> {
                                    // The link is not dispatched here; a successful change
                                    // finishes to main through handleViewEvent.
                                    localeViewModel.changeLocale(urlLanguage)
                                }
                            }
                        })
                .setNegativeButton(getString(R.string.cancel),
                        DialogInterface.OnClickListener { _, _ -> dispatchPath(uriPath, uri, launchInNewTask) })

        val sheet = bottomSheetBuilder.create()
        sheet.dismissOnDestroy(lifecycle).show()
    }

    /**
     * With launchInNewTask true, MainFragmentActivity starts in a cleared new task, carrying the
     * parsed Deeplink under the "deeplink" extra. Otherwise DeeplinkRouter opens the URI from this
     * activity's context.
     */
    private fun launchDeeplink(deeplink: Uri, launchInNewTask: Boolean) {
        if (launchInNewTask) {
            val remoteRouterIntent = Intent(this, MainFragmentActivity::class.java).apply {
                putExtra("deeplink", Deeplink.parse2(deeplink))
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
            ContextCompat.startActivity(this, remoteRouterIntent, null)
        } else {
            DeeplinkRouter.openUri(this, deeplink)
        }
    }

    companion object {
        /**
         * The URI is set as the intent data, which resolveAndRoute falls back to when no dynamic
         * link is found. NEW_TASK lets callers start it from any Context.
         */
        fun createIntent(context: Context, uri: Uri): Intent {
            val deeplinkRouterActivityIntent = Intent(context, UniversalLinksActivity::class.java)
            deeplinkRouterActivityIntent.data = uri
            deeplinkRouterActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            return deeplinkRouterActivityIntent
        }
    }

}
