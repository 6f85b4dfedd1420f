/*
 * Supplies one fragment per gallery page: a GalleryFragment for each video ID and a
 * GalleryImageFragment for each image URI, with the optional page listener set only on image
 * pages. getItem asks isVideoPosition which kind a position is, then maps the position to an index
 * in the matching list.
 */
package com.dalvitro.gateway.pdp.mvp.view.gallery

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class GalleryPagerAdapter
(
    fragmentManager: FragmentManager,
    private val youtubeVideoIds: List<String>,
    private val imageUris: List<String>,
    private val isImageScaled: Boolean,
    private val listener: OnGalleryPageListener?
) : FragmentStatePagerAdapter(fragmentManager, 1) {

    companion object

    // Position 0 holds the first image, the videos follow, then the remaining images.
    private fun getImageUri(position: Int): String {
        if (imageUris.isEmpty()) {
            return ""
        } else if (position < 1) {
            return imageUris[position]
        } else {
            return imageUris[position - youtubeVideoIds.size]
        }
    }

    private fun getVideoId(position: Int): String {
        return youtubeVideoIds[position - 1]
    }

    override fun getCount(): Int {
        return youtubeVideoIds.size + imageUris.size
    }

    override fun getItem(position: Int): Fragment {
        if (isVideoPosition(position)) {
            return GalleryFragment.newInstance(getVideoId(position))
        }

        val imageFragment = GalleryImageFragment.newInstance(getImageUri(position), isImageScaled, position)
        listener?.let { imageFragment.setListener(it) }
        return imageFragment
    }

    fun isVideoPosition(position: Int): Boolean {
        if (youtubeVideoIds.isEmpty()) {
            return false
        }

        // Video pages run from 1 to the video count: with two videos and three images, positions 1
        // and 2 are videos, and position 3 maps to image index 1.
        return position in 1..youtubeVideoIds.size + 1 - 1
    }

}
