package app.pdp

import presentation.base.ChildPresenterHost

interface GalleryContract : ChildPresenterHost<GalleryView> {
    /** True when the back press was handled. */
    fun onBackPressed(): Boolean
}
