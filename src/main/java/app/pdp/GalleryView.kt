package app.pdp

import presentation.base.ChildPresenterHost
import presentation.base.MvpView

/**
 * The full-screen product gallery: videos first, then images, opened at a page.
 */
interface GalleryView : MvpView {
    fun setGalleryItems(youtubeVideoIds: List<String>, images: List<String>)

    fun setGalleryPagePosition(position: Int)

    /** Stops what plays and leaves the gallery. */
    fun close()

    fun <V, P : ChildPresenterHost<in V>> getPresenter(): P
}
