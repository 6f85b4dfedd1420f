/*
 * Hosts a web page in a fragment, inside a layout that also holds an error view and a toolbar. The
 * companion builders put the URL, URL key, title resource, screen name and suffix into the intent.
 * onCreate reads them, lets createFragment pick either a plain WebViewFragment or an auth-handling
 * WebFragment, commits it synchronously and tracks the screen view. As a WebViewListener the
 * activity receives retry requests, which swap the fragment container for the error view, and
 * toolbar title updates. Tablets get a resized window on create and on each configuration change;
 * other devices are locked to portrait.
 */
package com.dalvitro.gateway.ui.presentation.screen.webview

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.dalvitro.android.ui.view.ErrorView
import com.dalvitro.android.util.DeviceUtils
import com.dalvitro.gateway.ui.components.DeeplinkHandler
import com.dalvitro.gateway.ui.presentation.base.BaseMvvmActivity
import com.dalvitro.gateway.ui.presentation.screen.profile.ProfilePresenter
import app.ui.binding.ErrorFragmentBinding
import app.res.ViewIds
import app.di5.ActivityInjector as Injector
import app.util.toScreen
import app.resources4.StyleIds

class WebActivity : BaseMvvmActivity<ProfilePresenter<FragmentActivity>>(),
    WebViewFragment.WebViewListener {
    /**
     * Injection runs at construction, ahead of onCreate, which reads buildContext and
     * eventTracker.
     */
    init {
        Injector.injectWebActivity(this)
    }

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ErrorFragmentBinding.inflate(layoutInflater)
    }
    private val linkHandler = DeeplinkHandler(
        WebDeeplinkHandler(this)
    )
    private var title: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        if (DeviceUtils.isTablet()) {
            applyWindowFlags()
        } else {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        // titleText is null when no title resource was given, as with createWebIntent, which
        // passes -1.
        title = titleText
        setToolbarTitle(title)
        showContent()
        val fragmentIntent: Intent = intent
        val webViewFragment: WebViewFragment = createFragment(fragmentIntent)

        val fMan: FragmentManager = supportFragmentManager
        val ft = fMan.beginTransaction()
        ft.replace(ViewIds.fragmentContainer, webViewFragment)
        // commitNow attaches the fragment before onCreate continues. Later lookups through
        // supportFragmentManager.fragments, as in onActivityResult, can then find it.
        ft.commitNow()

        // Tracking is skipped when the name is null or either value is "undefined". screenSuffix
        // is evaluated before the null check and throws if its extra is missing, although all
        // three builders set it.
        if (screenName != "undefined" && screenSuffix != "undefined" && screenName != null) {
            eventTracker.trackScreenView(screenName!!.toScreen(), screenSuffix)
        }
    }

    private fun applyWindowFlags() {
        val window = window
        DeviceUtils.resizeDialog(this, window)
    }

    private val titleText: String?
        get() {
            // -1 is the "no title" sentinel. Any other value is resolved with getString and must
            // be a valid string resource.
            val titleRes = getIntent().getIntExtra(EXTRA_TITLE_RES, -1)
            return if (titleRes == -1) null else getString(titleRes)
        }

    private val screenSuffix: String
        get() = intent.getStringExtra(EXTRA_SCREEN_SUFFIX)!!

    override val screenName: String?
        get() = intent.getStringExtra(EXTRA_SCREEN_NAME)

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        if (DeviceUtils.isTablet()) {
            applyWindowFlags()
        }
    }

    private fun showContent() {
        binding.fragmentContainer.visibility = View.VISIBLE
        binding.errorView.visibility = View.GONE
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        linkHandler.onNewIntent(intent)
    }

    /**
     * The page URL comes from the URL key through buildContext.getWebViewUrl when that extra
     * exists; otherwise the url extra is used and must be present. For createWebIntent this gives
     * the plain url and a WebViewFragment. For createAuthIntent the key is WEB_CONTENT_KEY,
     * redirectUrl is the passed successUrl, and authUrl equals the page URL. For
     * createAuthLinkIntent the redirect is buildContext.getUrl(linkId, true).
     */
    private fun createFragment(intent: Intent): WebViewFragment {
        val url: String =
            if (intent.hasExtra(EXTRA_URL_KEY)) buildContext.getWebViewUrl(intent.getStringExtra(EXTRA_URL_KEY)!!) else intent.getStringExtra(
                EXTRA_URL
            )!!
        var webViewFragment: WebViewFragment

        if (intent.getBooleanExtra(EXTRA_AUTH_REQUIRED, false)) {
            val successUrlKey: String? = intent.getStringExtra(EXTRA_SUCCESS_URL_KEY)
            val redirectUrl: String
            redirectUrl = if (successUrlKey != null) {
                buildContext.getUrl(successUrlKey, true)
            } else {
                // Falls back to an empty redirect when neither a success key nor a url extra is
                // present.
                intent.getStringExtra(EXTRA_URL) ?: ""
            }
            // Requires the URL key extra; both auth builders set it to WEB_CONTENT_KEY.
            val authUrl: String =
                buildContext.getWebViewUrl(intent.getStringExtra(EXTRA_URL_KEY)!!)
            webViewFragment =
                WebFragment.createInstance(url, redirectUrl, authUrl, null, null)
        } else {
            webViewFragment = WebViewFragment.newInstance(url)
        }

        return webViewFragment
    }

    private fun setToolbarTitle(title: String?) {
        binding.toolbarInclude.firstText.setText(title)
        binding.toolbarInclude.secondText.setOnClickListener { v -> finish() }
    }

    /**
     * The error text is matched by substring: any message containing ERR_INTERNET_DISCONNECTED
     * gets the no-internet title, and everything else gets the generic one. The button restores
     * the content view before running restart.
     */
    override fun showRetryDialog(txt: String, restart: Runnable) {
        val error: Int =
            if (txt.contains("ERR_INTERNET_DISCONNECTED")) {
                StyleIds.noInternetTitle
            } else {
                StyleIds.genericErrorTitle
            }

        showErrorView(error) { v ->
            showContent()
            restart.run()
        }
    }

    private fun showErrorView(@StringRes messageRes: Int, action: View.OnClickListener) {
        val errorView: ErrorView = binding.errorView
        errorView.setTitle(messageRes)
        errorView.setDescription(0)
        errorView.setButtonAction(action)
        errorView.visibility = View.VISIBLE

        // The error view and the fragment container are shown one at a time; showContent reverses
        // this swap.
        binding.fragmentContainer.visibility = View.GONE
    }

    override fun createRouter(): ProfilePresenter<FragmentActivity> {
        return ProfilePresenter<FragmentActivity>(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only request code 222 triggers a reload. The first attached WebViewFragment, a
        // WebFragment included, gets loadUrl(); nothing happens if none is attached.
        if (requestCode == 222) {
            val fragments: MutableList<Fragment> = supportFragmentManager.fragments
            fragments.filterIsInstance<WebViewFragment>()
                .firstOrNull()?.let { webFragment ->
                    webFragment.loadUrl()
                }
        }
    }

    override fun updateToolbar(title: String, isShowEnabled: Boolean) {
        if (title.isNotEmpty()) {
            // The regex drops everything from the first " |" onward, so "Help | Portal" becomes
            // "Help". An empty title leaves the toolbar unchanged.
            this.title = title.replace(" \\|.*".toRegex(), "")
            setToolbarTitle(this.title)
        }
    }

    companion object {
        private const val EXTRA_TITLE_RES = "titleRes"
        private const val EXTRA_URL = "url"
        private const val EXTRA_URL_KEY = "urlKey"
        private const val EXTRA_SUCCESS_URL_KEY = "successUrlKey"
        private const val EXTRA_AUTH_REQUIRED = "auth"

        const val EXTRA_SCREEN_SUFFIX = "EXTRA_SCREEN_SUFFIX"
        const val EXTRA_SCREEN_NAME = "EXTRA_SCREEN_NAME"

        private const val WEB_CONTENT_KEY = "auth_web_v2"

        fun createWebIntent(
            context: Context, url: String, screenName: String,
            screenSuffix: String
        ): Intent {
            // -1 means no title resource, so the toolbar starts without a title.
            return buildIntent(context, null, url, -1, screenName, screenSuffix)
        }

        fun createAuthIntent(
            context: Context,
            successUrl: String,
            @StringRes titleRes: Int,
            screenName: String,
            screenSuffix: String
        ): Intent {
            // successUrl is stored as the url extra, where createFragment reads it as the
            // redirect. The page itself is resolved from WEB_CONTENT_KEY.
            val intent =
                buildIntent(context, WEB_CONTENT_KEY, successUrl, titleRes, screenName, screenSuffix)
            intent.putExtra(EXTRA_AUTH_REQUIRED, true)
            return intent
        }

        fun createAuthLinkIntent(
            context: Context, linkId: String,
            @StringRes titleRes: Int, screenName: String,
            screenSuffix: String
        ): Intent {
            // No url extra is set here. The link id becomes the success URL key, which
            // createFragment resolves into the redirect.
            val intent = buildIntent(context, WEB_CONTENT_KEY, null, titleRes, screenName, screenSuffix)
            intent.putExtra(EXTRA_SUCCESS_URL_KEY, linkId)
            intent.putExtra(EXTRA_AUTH_REQUIRED, true)
            return intent
        }

        /**
         * A null urlKey or url leaves that extra unset. createFragment relies on this to tell the
         * launch cases apart through hasExtra and null checks.
         */
        private fun buildIntent(
            context: Context?, urlKey: String?, url: String?,
            @StringRes titleRes: Int, screenName: String, screenSuffix: String
        ): Intent {
            val intent = Intent(context, WebActivity::class.java)

            if (urlKey != null) {
                intent.putExtra(EXTRA_URL_KEY, urlKey)
            }

            if (url != null) {
                intent.putExtra(EXTRA_URL, url)
            }

            intent.putExtra(EXTRA_TITLE_RES, titleRes)
            intent.putExtra(EXTRA_SCREEN_NAME, screenName)
            intent.putExtra(EXTRA_SCREEN_SUFFIX, screenSuffix)

            return intent
        }
    }
}
