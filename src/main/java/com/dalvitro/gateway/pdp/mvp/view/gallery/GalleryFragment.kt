/*
 * Shows one video by building a WebView in code and loading the embed page for the id given to
 * newInstance. The view is kept in a field so the pause, resume and destroy callbacks can forward
 * to it. The fragment is injected from the gateway component before it attaches.
 */
package com.dalvitro.gateway.pdp.mvp.view.gallery

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.fragment.app.Fragment
import app.di5.GatewayComponentHolder
import app.tracking.EventIntentRouter
import javax.inject.Inject

/**
 * One video page of the gallery: the YouTube player for the video id, in a web view.
 */
class GalleryFragment : Fragment() {

    @Inject
    lateinit var eventTracker: EventIntentRouter

    private var webView: WebView? = null

    override fun onAttach(context: Context) {
        GatewayComponentHolder.gatewayComponent.inject(this)
        super.onAttach(context)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val videoId = requireArguments().getString(ARG_VIDEO_ID).orEmpty()
        return WebView(inflater.context).apply {
            settings.javaScriptEnabled = true
            webChromeClient = WebChromeClient()
            loadUrl(EMBED_URL + videoId)
            webView = this
        }
    }

    override fun onPause() {
        // A page scrolled away stops playing.
        webView?.onPause()
        super.onPause()
    }

    /**
     * The WebView resumes only after the fragment has, mirroring onPause, which pauses it before
     * the fragment.
     */
    override fun onResume() {
        super.onResume()
        webView?.onResume()
    }

    /**
     * Destroys the WebView along with the view and drops the reference, so the null-safe calls
     * skip it until onCreateView builds a new one.
     */
    override fun onDestroyView() {
        webView?.destroy()
        webView = null
        super.onDestroyView()
    }

    companion object {
        private const val ARG_VIDEO_ID = "video_id"
        private const val EMBED_URL = "https://www.youtube.com/embed/"

        fun newInstance(videoId: String) = GalleryFragment().apply {
            arguments = Bundle().apply { putString(ARG_VIDEO_ID, videoId) }
        }
    }
}
