/*
 * Shows one image from its arguments in a touch image view and turns taps into page callbacks.
 * newInstance packs the image URI, the scaled flag and the page position into arguments, which
 * onCreateView reads back, so a recreated page keeps them. Only the listener lives in a plain
 * field.
 */
package com.dalvitro.gateway.pdp.mvp.view.gallery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import app.imageloading.ImageLoader
import app.ui.binding.TouchImageBinding

/**
 * One image page of the gallery. A scaled page fills its frame and reports taps to the listener;
 * otherwise the whole image is shown and can be zoomed.
 */
class GalleryImageFragment : Fragment() {

    /**
     * Not kept in the arguments, so a recreated page has no listener until setListener is called
     * on it again.
     */
    private var listener: OnGalleryPageListener? = null

    fun setListener(listener: OnGalleryPageListener) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val arguments = requireArguments()
        val isImageScaled = arguments.getBoolean(ARG_IMAGE_SCALED)
        val position = arguments.getInt(ARG_POSITION)
        val binding = TouchImageBinding.inflate(inflater, container, false)
        binding.image.apply {
            isZoomEnabled = !isImageScaled
            scaleType = if (isImageScaled) ImageView.ScaleType.CENTER_CROP else ImageView.ScaleType.FIT_CENTER
            // The listener is read at tap time, so one set after the view exists still gets the
            // call, with this page's position.
            setOnClickListener { listener?.onPageSelected(position) }
            ImageLoader.loadOriginal(arguments.getString(ARG_IMAGE_URI), this)
        }
        return binding.root
    }

    companion object {
        private const val ARG_IMAGE_URI = "image_uri"
        private const val ARG_IMAGE_SCALED = "image_scaled"
        private const val ARG_POSITION = "position"

        fun newInstance(imageUri: String, isImageScaled: Boolean, position: Int) = GalleryImageFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_IMAGE_URI, imageUri)
                putBoolean(ARG_IMAGE_SCALED, isImageScaled)
                putInt(ARG_POSITION, position)
            }
        }
    }
}
