/*
 * Full-screen gallery that pages through video IDs and image URIs and keeps a presenter in step
 * with the shown page. onCreate reads a serialized presenter factory from the launching intent,
 * lays out the screen and creates the presenter; onStart attaches this view to it and onStop
 * detaches it. The presenter drives the screen through setGalleryItems, setGalleryPagePosition and
 * close, while page swipes go back to it as gallery positions.
 */
package com.dalvitro.gateway.pdp.mvp.view.gallery

import app.ui.base.BaseActivity
import android.os.Bundle
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.viewpager.widget.ViewPager
import presentation.base.ChildPresenterHost
import presentation.base.PresenterFactory
import com.dalvitro.gateway.pdp.mvp.presenter.pdp.ProductGalleryPresenter
import contract.IPdpGalleryPresenter
import contract.IPdpGalleryView
import app.ui.binding.PagerBinding
import initialisation.InitialisationDetector
import app.di5.GatewayComponentHolder
import app.resources4.DimenIds

class GalleryFullScreenActivity : BaseActivity(), IPdpGalleryView {

    private val binding by lazy(LazyThreadSafetyMode.NONE) { PagerBinding.inflate(layoutInflater) }

    private var presenterFactory: PresenterFactory<IPdpGalleryPresenter>? = null
    private var presenter: IPdpGalleryPresenter? = null
    override lateinit var initialisationDetector: InitialisationDetector

    /**
     * Moves the back button below the top system bars and the pager container above the bottom
     * ones, each by the system-bar inset plus a fixed offset; returning CONSUMED stops the insets
     * from being dispatched to child views.
     */
    private fun setupWindowInsets() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())

            binding.backButton.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = insets.top + resources.getDimensionPixelSize(DimenIds.windowInsetOffset)
            }

            binding.pagerContainer.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                bottomMargin = insets.bottom + resources.getDimensionPixelSize(DimenIds.windowInsetOffset)
            }

            WindowInsetsCompat.CONSUMED
        }
    }

    override fun setGalleryItems(youtubeVideoIds: List<String>, images: List<String>) {
        // Keeps one page on each side of the current one alive; the adapter gets unscaled images
        // and no page listener.
        binding.viewPager.offscreenPageLimit = 1
        binding.viewPager.adapter = GalleryPagerAdapter(supportFragmentManager, youtubeVideoIds, images, false, null)
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Fails at runtime unless the factory created a ProductGalleryPresenter.
            override fun onPageSelected(position: Int) {
                (getPresenter<IPdpGalleryView, ChildPresenterHost<IPdpGalleryView>>() as ProductGalleryPresenter).setGalleryPosition(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        binding.pagerIndicator.attachToPager(binding.viewPager)
    }

    override fun setGalleryPagePosition(position: Int) {
        binding.viewPager.currentItem = position
    }

    override fun close() {
        finish()
    }

    /**
     * This cast is unchecked: the caller chooses P, so a wrong type argument surfaces as a
     * ClassCastException only where the result is used.
     */
    override fun <V, P : ChildPresenterHost<in V>> getPresenter(): P {
        return presenter as P
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        GatewayComponentHolder.gatewayComponent.inject(this)
        val extras = intent.extras
        // The factory is read only while none is set, so an existing one is kept; injection and
        // this read both happen before super.onCreate.
        if (extras != null && presenterFactory == null) {
            presenterFactory = extras.getSerializable("extra_presenter_factory") as PresenterFactory<IPdpGalleryPresenter>
        }
        super.onCreate(savedInstanceState)

        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        setContentView(binding.root)
        // Without the intent extra, the factory stays null and so does the presenter, which the
        // null-safe calls in onStart and onStop allow for.
        presenter = presenterFactory?.create()
        binding.backButton.setOnClickListener { close() }
        setupWindowInsets()
    }

    override fun onStart() {
        super.onStart()
        presenter?.attachView(this)
    }

    override fun onStop() {
        presenter?.detachView()
        super.onStop()
    }

}
