/*
 * Forwards WebView page-finished events to a PageLoadListener, posting the callback through a
 * ConcurrentHandlerHolder instead of calling it directly.
 */
package ui.webview

import android.webkit.WebView
import android.webkit.WebViewClient
import handler.ConcurrentHandlerHolder

class PageLoadWebViewClient(
    private val listener: PageLoadListener,
    private val concurrentHandlerHolder: ConcurrentHandlerHolder
) : WebViewClient() {

    override fun onPageFinished(view: WebView, url: String) {
        // The superclass handling runs first, before the listener callback is posted.
        super.onPageFinished(view, url)
        concurrentHandlerHolder.post { listener.onPageLoaded() }
    }
}
