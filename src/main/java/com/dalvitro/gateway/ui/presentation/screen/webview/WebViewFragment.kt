package com.dalvitro.gateway.ui.presentation.screen.webview

import android.Manifest
import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager as LocalBroadcaster
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dalvitro.android.content.Deeplink
import com.dalvitro.android.data.legalpages.LegalPageIds
import com.dalvitro.android.domain.usecases.voucher.RemoveVoucherAppliedUseCase
import com.dalvitro.android.util.apollo.toCountryCode
import com.dalvitro.android.util.NetworkStatus
import com.dalvitro.android.util.WebUtils
import com.dalvitro.common.content.ContentRepository
import com.dalvitro.common.content.Screen
import com.dalvitro.gateway.deeplink.DeeplinkRouter
import com.dalvitro.gateway.manager.firebasedatabase.WebViewPagesProvider
import com.dalvitro.gateway.ui.presentation.base.BaseFragment
import com.dalvitro.gateway.ui.presentation.screen.profile.ProfilePresenter
import app.util.getSerializableCompat
import com.dalvitro.android.data.BuildConfig as AppConfig
import app.ui.binding.WebViewBinding
import app.deeplink2.DeepLinkReceiver
import app.di5.ActivityInjector
import download.DownloadRequestFactory
import javax.inject.Inject
import kotlinx.coroutines.launch
import lifecycle.ActivityRunner
import logging.Logger2
import com.annimon.stream.Optional as ActivityHolder
import ui.options.ImageOption2 as ImageOption
import ui.options.OptionView
import app.ui.recycler.hasStoragePermission
import resources.R
import app.review.InAppReviewHelper

/**
 * Fragment to host a web view. Links that the app can handle itself are opened natively instead of in the web view.
 */
open class WebViewFragment : BaseFragment() {

    companion object {
        /**
         * Create a new instance of a web view fragment for the given URL. The screenTitle is shown by the parent
         * fragment.
         */
        fun newInstance(url: String, screenTitle: String? = null, closeButtonMode: ImageOption? = null): WebViewFragment {
            return WebViewFragment().apply {
                // Only the main URL is set. The other two WebViewUrls fields are null.
                arguments = buildArguments(WebViewUrls(url, null, null), screenTitle, closeButtonMode)
            }
        }

        @JvmStatic
        protected fun buildArguments(webViewUrls: WebViewUrls, screenTitle: String?, closeButtonMode: ImageOption?): Bundle =
            bundleOf(
                URLS_KEY to webViewUrls,
                SCREEN_TITLE_ARG_KEY to screenTitle,
                CLOSE_BUTTON_MODE to closeButtonMode
            )

        private const val URLS_KEY = "URLS_KEY"
        private const val SCREEN_TITLE_ARG_KEY = "SCREEN_TITLE_ARG_KEY"
        private const val CLOSE_BUTTON_MODE = "CLOSE_BUTTON_MODE"
    }

    private var binding: WebViewBinding? = null

    private val viewModel: WebViewConfigViewModel by viewModels { viewModelFactory }

    // To handle "Select File" buttons in web view, we need to store the callback from the WebView and then once the
    // user picks a file, invoke the callback to tell the WebView which file he picked.
    private var pendingFilePathCallback: ValueCallback<Array<Uri>>? = null

    // The download manager to handle download requests from the web view.
    private lateinit var downloadManager: DownloadManager

    // The current download request. It is held until the check for WRITE_EXTERNAL_STORAGE permission is complete.
    private var pendingDownloadRequest: DownloadManager.Request? = null

    @Inject
    lateinit var firebaseManager: WebViewPagesProvider

    @Inject
    lateinit var buildContext: ContentRepository

    @Inject
    lateinit var removeVoucherAppliedUseCase: RemoveVoucherAppliedUseCase

    // This Activity Launcher is used to let the user choose which files they want to upload. Once the user chooses
    // it, the result gets forwarded to the WebView's callback.
    // pendingFilePathCallback is set while the native file chooser is shown to the user.
    val fileChooserLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (pendingFilePathCallback != null) {
                val intent = result.data
                val filePathCallback = pendingFilePathCallback
                val uris: Array<Uri>? = when {
                    // clipData carries a multiple selection and is used without checking the
                    // result code. For example, three picked files give an array of three URIs.
                    intent?.clipData != null -> intent.clipData?.let { clipData ->
                        (0 until clipData.itemCount).map {
                            clipData.getItemAt(it).uri
                        }
                    }?.toTypedArray()
                    else -> WebChromeClient.FileChooserParams.parseResult(result.resultCode, result.data)
                }

                filePathCallback?.onReceiveValue(uris)
                // The callback is cleared after answering, so a later result without a pending
                // chooser is ignored.
                pendingFilePathCallback = null
            }
        }

    private var specialLinksHandler: SpecialLinksHandler? = null
    private var pendingEvents: ActivityHolder<WebViewListener> = ActivityHolder.empty()

    @Inject
    lateinit var inAppReviewManager: InAppReviewHelper

    private var extraHeaders = emptyMap<String, String>()

    init {
        inject()
    }

    protected fun getWebViewUrls(): WebViewUrls {
        // requireNotNull throws if the fragment was created without URLS_KEY in its arguments.
        return requireNotNull(requireArguments().getSerializableCompat(URLS_KEY, WebViewUrls::class.java))
    }

    fun loadUrl() {
        val url = getWebViewUrls().url
        FirebaseCrashlytics.getInstance().log("Loading url in webview : $url")
        requireBinding().webView.loadUrl(url, extraHeaders)
    }

    protected open fun hasCustomToolbar(): Boolean = false

    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        return WebViewBinding.inflate(inflater, container, false).apply {
            binding = this
        }.root
    }

    //set up webview with special links, downloadListener and webViewClient
    private fun setupWebView(headers: Map<String, String>) {
        val activity = requireActivity()

        // Handler for special URLs. Used when overriding URLs in the WebViewClient
        specialLinksHandler = SpecialLinksHandler(activity)

        // Extra headers for the HTTP requests done by the WebView.
        this.extraHeaders = headers

        // Setup the actual WebView. Enable JavaScript and DOM storage, and allow debugging of the web contents
        // outside release builds.
        val webView = requireBinding().webView
        webView.overScrollMode = View.OVER_SCROLL_NEVER
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        // setWebContentsDebuggingEnabled is static and affects every WebView in the process.
        if (!AppConfig.IS_PRODUCTION_BUILD) {
            WebView.setWebContentsDebuggingEnabled(true)
        }

        // Listener for file download requests. See docs for WebView#setDownloadListener
        downloadManager = requireContext().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // Each new download replaces any request still waiting for the permission result.
        webView.setDownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
            pendingDownloadRequest = DownloadRequestFactory.create(url, userAgent, contentDisposition)
            checkPermissionAndDownload()
        }

        // The WebViewClient handles errors and when to intercept links.
        webView.webViewClient = MobileWebViewClient()

        // WebChromeClient for console messages, page titles and file chooser requests
        webView.webChromeClient = object : WebChromeClient() {

            override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
                Logger2.d(consoleMessage.message() + " -- line: " + consoleMessage.lineNumber() + ",  " + consoleMessage.sourceId())
                return super.onConsoleMessage(consoleMessage)
            }

            /**
             * This callback is used when the WebView wants to display a file chooser, e.g. when it has a <input type="file">
             * form field. This opens the (native) file chooser and stores the callback for when the user has selected one.
             */
            override fun onShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>, fileChooserParams: FileChooserParams): Boolean {
                // A still pending file request is cancelled before the new callback is stored.
                if (pendingFilePathCallback != null) {
                    // Answering the old callback with null cancels it. The WebView expects every
                    // callback to be answered before it accepts a new one.
                    pendingFilePathCallback?.onReceiveValue(null)
                    pendingFilePathCallback = null
                }

                pendingFilePathCallback = filePathCallback
                return try {
                    val intent = fileChooserParams.createIntent()
                    fileChooserLauncher.launch(intent)
                    true
                } catch (exception: ActivityNotFoundException) {
                    // Returning false tells the WebView that no chooser was shown. The callback is
                    // dropped so that it is never answered later.
                    pendingFilePathCallback = null
                    false
                }
            }

            override fun onReceivedTitle(view: WebView, title: String) {
                // Title events can arrive after the fragment has detached. They are dropped in
                // that case.
                ActivityRunner.runIfAttached(this@WebViewFragment.activity) {
                    pendingEvents.ifPresent { listener ->
                        listener.updateToolbar(title, requireBinding().webView.canGoBack())
                    }
                }
            }
        }
        // Start loading the URL.
        loadUrl()
    }

    /**
     * Starts the download if the storage permission is granted, otherwise requests the WRITE_EXTERNAL_STORAGE
     * permission that Download manager needs to save the file.
     */
    private fun checkPermissionAndDownload() {
        if (requireActivity().hasStoragePermission()) {
            startDownload()
        } else {
            // Request code 150 must match the check in onRequestPermissionsResult.
            requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 150)
        }
    }

    /**
     * Called when the user has given us permission to write to the external storage. If there is a download pending,
     * we ask the download manager to start this download, otherwise this call is ignored.
     */
    private fun startDownload() {
        pendingDownloadRequest?.let {
            downloadManager.enqueue(it)
            Toast.makeText(requireContext(), "Downloading...", Toast.LENGTH_LONG).show()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The WebView is destroyed while the binding is still set, because requireBinding throws
        // once binding is null.
        requireBinding().webView.destroy()
        this.binding = null
    }


    override val screenName: String get() {
        return WebViewFragment::class.java.simpleName
    }

    // check for permission write to external storage, starts download manager
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Only one permission is requested, so only the first grant result is checked. A denial
        // leaves the request unsent.
        if (requestCode == 150 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // We've got the permission to write to the external storage now. We can also start the download immediately
            startDownload()
        }
    }

    override fun onResume() {
        super.onResume()

        // Title and close mode are reapplied on every resume, so the parent shows them again after
        // returning to this fragment. Nothing happens unless the parent implements OptionView.
        arguments?.also { args ->
            args.getString(SCREEN_TITLE_ARG_KEY)?.also { screenTitle ->
                (parentFragment as? OptionView)?.setTitle(screenTitle)
            }
            args.getSerializableCompat(CLOSE_BUTTON_MODE, ImageOption::class.java)?.also { closeButtonMode ->
                (parentFragment as? OptionView)?.setOption(closeButtonMode)
            }
        }
    }

    private inner class MobileWebViewClient : WebViewClient() {

        private var hasError: Boolean = false
        private var errorDescription: String = ""
        private var lastUrl: String? = null

        override fun onLoadResource(view: WebView, url: String) {
            Logger2.d("Loading resource: %s", url)
        }

        override fun onPageFinished(view: WebView, url: String) {
            Logger2.d("Page finished: %s", url)
            // onPageFinished can fire more than once for the same URL. Comparing with the previous
            // URL keeps checkout tracking and voucher removal from running twice in a row. Only
            // the immediately preceding URL is remembered.
            if (url != lastUrl) {
                trackCheckoutSuccess(url)
                lastUrl = url
            }

            hideLoading()
            when {
                hasError -> {
                    // The snackbar text depends on the stored description, so the no-internet
                    // message appears only when that description names the disconnected error.
                    val errorResource = if (errorDescription.contains("ERR_INTERNET_DISCONNECTED")) R.string.error_no_internet else R.string.error_page_load
                    errorHandler.showRetrySnackbar(view, errorResource) {
                        loadUrl()
                    }
                }
                // The no-internet snackbar also appears when no error was reported but the device
                // is offline when the page finishes.
                NetworkStatus.isOffline(requireContext()) -> {
                    errorHandler.showRetrySnackbar(view, R.string.error_no_internet) {
                        loadUrl()
                    }
                }
            }
        }

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            Logger2.d("Page started override: %s", url)
            // The flag is reset at every page start so that an error from the previous page does
            // not show a snackbar when the next page finishes. onReceivedError sets it again
            // before onPageFinished reads it.
            hasError = false
            showLoading()
        }

        override fun onReceivedError(view: WebView, req: WebResourceRequest, rerr: WebResourceError) {

            val errorLog = "Page error: " + rerr.description + " and code " + rerr.errorCode
            Logger2.w(errorLog)
            FirebaseCrashlytics.getInstance().log("Webview onReceivedError $errorLog")

            // Errors whose description contains any of these codes are only logged. They set no
            // error flag and show no retry dialog. Matching is by substring.
            val netCodes = listOf("net::ERR_NAME_NOT_RESOLVED", "net::ERR_FAILED", "net::ERR_CLEARTEXT_NOT_PERMITTED", "net::ERR_BLOCKED_BY_RESPONSE", "net::ERR_UNKNOWN_URL_SCHEME", "net::ERR_BLOCKED_BY_CSP")
            rerr.apply {
                if (req.isForMainFrame && !netCodes.any { description.contains(it) }) {
                    hasError = true
                    errorDescription = description.toString()
                    pendingEvents.ifPresent { listener ->
                        listener.showRetryDialog(description.toString()) {
                            // The flags are cleared before reloading, so the retried page starts
                            // without the old error. The reload uses the failed request's URL, not
                            // the fragment's argument URL.
                            hasError = false
                            errorDescription = ""
                            requireBinding().webView.loadUrl(req.url.toString())
                        }
                    }
                }
            }
        }

        /**
         * shouldInterceptRequest is called off the main thread, so overrides of interceptRequest
         * run there too. Returning null keeps the default network handling.
         */
        override fun shouldInterceptRequest(view: WebView, url: String): WebResourceResponse? {
            // Let subclasses answer the request, otherwise fall back to the default handling.
            return interceptRequest(view, url, extraHeaders) ?: super.shouldInterceptRequest(view, url)
        }

        /**
         * Always returning true stops the WebView from navigating by itself. Every link goes
         * through handleUrl, which either routes it natively or reloads it with view.loadUrl, so
         * extraHeaders also reach followed links. Launching on lifecycleScope defers that work
         * until after this callback returns.
         */
        override fun shouldOverrideUrlLoading(view: WebView, linkUrl: String): Boolean {
            Logger2.d("Should override: %s", linkUrl)
            lifecycleScope.launch {
                handleUrl(linkUrl, view)
            }
            return true
        }

        private fun handleUrl(url: String, view: WebView) {
            val baseUrl = buildContext.baseUrl
            val loginUrl = buildContext.getWebViewUrl("auth_web")
            when {
                getWebViewUrls().url.urlsEqual(LegalPageIds.getAboutUsPageId(buildContext.locale.toCountryCode())) && !getWebViewUrls().url.urlsEqual(url) -> {
                    val intent = Intent(Intent.ACTION_VIEW, url.toUri())
                    startActivity(intent)
                }
                DeeplinkRouter.isHome24Url(url) -> {
                    openDeepLink(url)
                }

                //special links handled by SpecialLinksHandler
                specialLinksHandler?.handleLink(url) == true -> {
                    //handled above
                }
                url.urlsEqual(loginUrl) || url.urlsEqual(baseUrl) -> {
                    (navigator as ProfilePresenter<*>).navigateToMain()
                }
                else -> {
                    // The review is enabled before the success page is loaded, independently of
                    // the tracking in onPageFinished.
                    if (url.contains("/checkout/success")) {
                        inAppReviewManager.enableReview()
                    }
                    view.loadUrl(url, extraHeaders)
                }
            }
        }
    }

    open fun showLoading() {
        requireBinding().progress.isVisible = true
    }

    open fun hideLoading() {
        requireBinding().progress.isVisible = false
    }

    /**
     * This throws a NullPointerException outside the view lifecycle, that is, before
     * onCreateContentView or after onDestroyView.
     */
    private fun requireBinding() = binding!!

    interface WebViewListener {
        fun updateToolbar(title: String, canGoBack: Boolean)
        fun showRetryDialog(errorMessage: String, retry: Runnable)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The callback is tied to viewLifecycleOwner, so it goes away together with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (requireBinding().webView.canGoBack()) {
                    requireBinding().webView.goBack()
                } else {
                    // Nothing left to go back to in the web view: disable this callback, pass the back press on to
                    // the activity and remove the callback.
                    isEnabled = false
                    activity?.onBackPressedDispatcher?.onBackPressed()
                    remove()
                }
            }
        })

        // Toolbar updates and retry dialogs are delivered only when the hosting activity
        // implements WebViewListener. Otherwise they are dropped.
        if (activity is WebViewListener) {
            pendingEvents = ActivityHolder.of(activity as WebViewListener)
        }

        viewModel.state.observe(viewLifecycleOwner, ::onWebViewConfigState)
        // The first argument is true only on a fresh creation, not when state is restored.
        viewModel.loadWebViewConfig(savedInstanceState == null, hasCustomToolbar())
    }

    private fun onWebViewConfigState(state: WebViewConfigViewModel.WebViewConfigState) {
        when (state) {
            is WebViewConfigViewModel.WebViewConfigState.Available -> {
                setupWebView(state.result.headers)

                state.nonFatalError?.let {
                    Logger2.e(it)
                    FirebaseCrashlytics.getInstance().log("Non fatal Error while getting WebViewConfigState")
                    FirebaseCrashlytics.getInstance().recordException(it)
                }
            }
            WebViewConfigViewModel.WebViewConfigState.WebViewConfigUnauthorized -> closeScreen()
        }
    }

    protected open fun interceptRequest(view: WebView, url: String, headers: Map<String, String>): WebResourceResponse? {
        return null
    }

    private fun openDeepLink(url: String) {
        val uri = url.toUri()
        val intent = Deeplink.parse2(uri)
        // A null result from Deeplink.parse2 also falls through to the local broadcast.
        if (intent?.type == Deeplink.DeeplinkDestination.HOME) {
            errorHandler.navigateToMain()
        } else {
            context?.also {
                LocalBroadcaster.getInstance(it.applicationContext)
                    .sendBroadcast(DeepLinkReceiver.createIntent(uri))
            }
        }
    }

    /**
     * Launched on the view's lifecycle scope, so the call is cancelled when the view is destroyed.
     * Failures are logged and recorded, not rethrown.
     */
    private fun removeVoucherApplied() = viewLifecycleOwner.lifecycleScope.launch {
        try {
            removeVoucherAppliedUseCase.invoke()
        } catch (ex: Exception) {
            Logger2.e(ex)
            FirebaseCrashlytics.getInstance().recordException(ex)
        }
    }

    private fun trackCheckoutSuccess(url: String) {

        // Only URLs containing /checkout/success pass this check.
        if (url.contains("/checkout/") && url.contains("/checkout/success")) {
            view?.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
            eventTracker.trackTaggedUrl(
                url,
                Screen.CHECKOUT,
                requireActivity().javaClass.canonicalName
            )

            removeVoucherApplied()
        }
    }

    private fun closeScreen() {
        // POP_BACK_STACK_INCLUSIVE also removes the entry named by this fragment's tag.
        parentFragmentManager.popBackStack(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    @Suppress("UNCHECKED_CAST")
    protected val errorHandler: ProfilePresenter<FragmentActivity>
        get() = navigator as ProfilePresenter<FragmentActivity>
}

private fun String.urlsEqual(other: String?): Boolean = WebUtils.urlsEqual(this, other)

private fun WebViewFragment.inject() = ActivityInjector.injectWebViewController(this)
