/*
 * Presents a product's video and image gallery. When the view attaches, it pushes the YouTube
 * video ids, the image URLs and the current page position into the GalleryView. A back press asks
 * the view to close. The three values are the whole state: getChildPresenter snapshots them into a
 * ProductGalleryState inside a ProductGalleryRestorer, whose create() rebuilds an equivalent
 * presenter.
 */
package com.dalvitro.gateway.pdp.mvp.presenter.pdp

import app.di5.ActivityInjector
import app.pdp.GalleryContract
import app.pdp.GalleryView
import com.dalvitro.android.data.rxbus.RxBus
import javax.inject.Inject
import presentation.base.BasePresenter
import presentation.base.ChildPresenterHost
import presentation.base.PresenterFactory

class ProductGalleryPresenter(youtubeVideoIds: List<String>, images: List<String>, currentGalleryPosition: Int) :
    BasePresenter<GalleryView, ProductGalleryPresenter.ProductGalleryState>(), GalleryContract {

    /**
     * The only mutable field: setGalleryPosition updates it, so a later saveState records the page
     * the user is on rather than the starting page.
     */
    private var galleryPosition: Int
    private val videoIds: List<String>
    private val images: List<String>

    @Inject
    lateinit var rxBus: RxBus

    init {
        this.videoIds = youtubeVideoIds
        this.images = images
        this.galleryPosition = currentGalleryPosition
        // Injection runs at construction, so rxBus is set before any view callback.
        ActivityInjector.injectGalleryPresenter(this)
    }

    override fun onViewAttached() {
        bindView()
    }

    override fun <P : ChildPresenterHost<*>> getChildPresenter(): PresenterFactory<P> {
        // Unchecked cast: the caller's P must accept a ProductGalleryPresenter factory.
        return ProductGalleryRestorer(saveState()) as PresenterFactory<P>
    }

    override fun onViewDetached() {}

    override fun onBackPressed(): Boolean {
        // Always reports the back press as handled, after asking the view to close.
        optionalView.ifPresent(GalleryStopAction()::invoke)
        return true
    }

    private fun bindView() {
        optionalView.ifPresent(GalleryBinder(this)::invoke)
    }

    fun setGalleryPosition(galleryPosition: Int) {
        this.galleryPosition = galleryPosition
    }

    class ProductGalleryState(
        val videos: List<String>,
        val images: List<String>,
        val currentGalleryPosition: Int
    ) : BasePresenter.ViewState() {

    }

    private class GalleryStopAction : (GalleryView) -> Unit {
        override fun invoke(view: GalleryView) {
            view.close()
        }
    }

    private class GalleryBinder(private val presenterProductGallery: ProductGalleryPresenter) : (GalleryView) -> Unit {
        override fun invoke(view: GalleryView) {
            view.setGalleryItems(presenterProductGallery.videoIds, presenterProductGallery.images)
            // Reads the presenter's current position, which may differ from the constructor value
            // after setGalleryPosition.
            view.setGalleryPagePosition(presenterProductGallery.galleryPosition)
        }
    }

    fun saveState(): ProductGalleryState {
        return ProductGalleryState(videoIds, images, galleryPosition)
    }

    /**
     * Copies only the position; videos and images can come in only through the constructor.
     */
    fun restoreState(savedData: ProductGalleryState) {
        galleryPosition = savedData.currentGalleryPosition
    }

    class ProductGalleryRestorer(private val restoreData: ProductGalleryState) :
        PresenterFactory<ProductGalleryPresenter> {
        override fun create(): ProductGalleryPresenter {
            // The saved position reaches the presenter twice, through the constructor and then
            // restoreState. For example, a state at position 3 leaves galleryPosition at 3 either
            // way.
            return ProductGalleryPresenter(restoreData.videos, restoreData.images, restoreData.currentGalleryPosition).apply {
                restoreState(restoreData)
            }
        }
    }

}
