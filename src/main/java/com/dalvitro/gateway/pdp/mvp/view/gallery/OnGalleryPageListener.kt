/*
 * Callback interface that reports which gallery page position was selected.
 */
package com.dalvitro.gateway.pdp.mvp.view.gallery

interface OnGalleryPageListener {
    fun onPageSelected(position: Int)
}
