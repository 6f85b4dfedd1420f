/*
 * Turns image URLs into sized Glide requests for an ImageView. The public entry points each pick a
 * target width and height (caller values, the view's measured size, a screen fraction, or none for
 * loadOriginal) and clamp them to the device tier's maxImageWidth. They then hand off to load,
 * which builds RequestOptions and rewrites the server URL through resizeUrl so that the fetched
 * size is rounded to STEP_SIZE. loadWithGlide then starts the request. The object keeps no mutable
 * state, only constants, so calls do not depend on order.
 */
package app.imageloading

import android.content.Context
import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.core.view.ViewCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dalvitro.android.domain.entity.image.ItemImage
import com.dalvitro.android.util.DeviceMemoryClassifier
import java.util.regex.Pattern
import kotlin.math.min
import logging.Logger2
import kotlin.math.roundToInt

object ImageLoader {
        /**
         * Granularity in pixels for sizes sent to the server, so nearby view sizes map to the same
         * URL.
         */
        private const val STEP_SIZE = 50
        /**
         * Group 1 is the second path segment after /catalog/, which replaceImageSizeInPath swaps
         * for the size; \w* also matches an empty segment.
         */
        private val CATALOG_IMAGE_PATH_PATTERN =
            Pattern.compile("/catalog/\\w*/(\\w*)")

        /**
         * Appends a fit query parameter whose value is inside|W:H, e.g. inside|100:150 for 100 and
         * 150.
         */
        private fun withFitParameter(
            url: String,
            actualWidth: Int,
            actualHeight: Int
        ): String {
            val uri = Uri.parse(url)
            return uri.buildUpon()
                .appendQueryParameter("fit", "inside|$actualWidth:$actualHeight")
                .toString()
        }

        @JvmStatic
        fun loadImage(
            imageView: ImageView,
            imageUrl: String?,
            applyCircleTransform: Boolean = false,
            cornerRadius: Int? = null,
            requestedWidth: Int,
            requestedHeight: Int
        ) {
            val context = imageView.context
            val imageSizeTier = DeviceMemoryClassifier.getImageSizeTier(context)
            // Caps the requested edges by the tier's maxImageWidth, e.g. a request of 2000 with a
            // cap of 1080 gives 1080.
            val width: Int = min(requestedWidth, imageSizeTier.maxImageWidth)
            val height: Int = min(requestedHeight, imageSizeTier.maxImageWidth)
            // Unlike loadForSize, loadSized and loadOriginal, this path rewrites the URL with
            // withSizeAndFormat first, and load then also runs resizeUrl on that result.
            load(imageUrl?.withSizeAndFormat(width, height), imageView, width, height, applyCircleTransform, false, cornerRadius)
        }

        @JvmStatic
        fun loadItemImage(
            imageView: ImageView,
            applyCircleTransform: Boolean = false,
            cornerRadius: Int? = null,
            image: ItemImage
        ) =
            loadImage(imageView, image.url, applyCircleTransform, cornerRadius, image.width, image.height)

        @JvmStatic
        fun loadWhenLaidOut(
            imageURL: String?,
            imageView: ImageView,
            applyCircleTransform: Boolean = false,
            cornerRadius: Int? = null
        ) {
            // Measured sizes are used only once the view has been laid out and no new layout is
            // pending, since before that they can still be 0 or stale.
            if (ViewCompat.isLaidOut(imageView) && !imageView.isLayoutRequested) {
                loadImage(imageView, imageURL, applyCircleTransform, cornerRadius, imageView.measuredWidth, imageView.measuredHeight)
            } else {
                imageView.addOnLayoutChangeListener(
                    object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            v: View,
                            left: Int, top: Int, right: Int, bottom: Int,
                            oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                        ) {
                            // Removing the listener first means the load runs on the first layout
                            // pass only, not on every later size change.
                            v.removeOnLayoutChangeListener(this)
                            loadImage(imageView, imageURL, applyCircleTransform, cornerRadius, imageView.measuredWidth, imageView.measuredHeight)
                        }
                    }
                )
            }
        }

        @JvmStatic
        fun loadForSize(
            imageUrl: String?,
            imageView: ImageView,
            imageSize: ImageSize,
            applyCircleTransform: Boolean = false,
            cornerRadius: Int? = null
        ) {
            // A null URL requests nothing, and the view keeps whatever it currently shows.
            imageUrl?.also {
                val context = imageView.context
                val imageSizeTier = DeviceMemoryClassifier.getImageSizeTier(context)
                val width: Int = min(imageSize.getPixelWidth(context), imageSizeTier.maxImageWidth)
                val height = min(imageSize.getPixelWidth(context), imageSizeTier.maxImageWidth)
                load(it, imageView, width, height, applyCircleTransform, false, cornerRadius)
            }
        }

        fun loadSized(
            imageUrl: String?,
            imageView: ImageView,
            width: Int, height: Int,
            cornerRadius: Int? = null
        ) {
            val context = imageView.context
            val imageSizeTier = DeviceMemoryClassifier.getImageSizeTier(context)
            load(imageUrl, imageView, min(width, imageSizeTier.maxImageWidth), min(height, imageSizeTier.maxImageWidth), false, false, cornerRadius)
        }

        fun loadOriginal(
            imageUrl: String?,
            imageView: ImageView,
            cornerRadius: Int? = null
        ) {
            // Passing true for isOriginalSize skips the size override, the crop and the corner
            // radius and leaves the URL unchanged, so the zero sizes are never used.
            load(imageUrl, imageView, 0, 0, false, true, cornerRadius)
        }

        private fun String.withSizeAndFormat(width: Int, height: Int): String {
            var oUrl = this
            // Each w= and h= gets the new value, and the old one is kept as dw= and dh=, e.g.
            // ?w=800&h=600 with 300 and 200 becomes ?w=300&dw=800&h=200&dh=600&fm=avif.
            if (width > 0 && height > 0) {
                oUrl = oUrl.replace("w=", "w=$width&dw=").replace("h=", "h=$height&dh=")
            }

            return "$oUrl&fm=avif"
        }

        /**
         * Only the first match is rewritten, e.g. /catalog/shoes/400x400/a.jpg with 150 and 100
         * becomes /catalog/shoes/150x100/a.jpg. With no match, or after logging any exception, the
         * input URL is returned.
         */
        private fun replaceImageSizeInPath(url: String, width: Int, height: Int): String {
            val matcher = CATALOG_IMAGE_PATH_PATTERN.matcher(url)
            try {
                if (matcher.find()) {
                    return Uri.parse(
                        url.substring(0, matcher.start(1)) + "${width}x${height}" + url.substring(
                            matcher.end(1)
                        )
                    ).toString()
                }
            } catch (e: Exception) {
                Logger2.logError(e)
                FirebaseCrashlytics.getInstance().log("Error while replacing image size in path")
                FirebaseCrashlytics.getInstance().recordException(e)
            }
            return url
        }

        fun resizeUrl(imageUrl: String?, width: Int, height: Int): String? {
            var result = imageUrl
            // A null URL or a non-positive size returns the input as given, as does a URL
            // containing neither marker.
            if (width > 0 && height > 0 && result != null) {
                // Rounding image size to specific step size
                if (result.contains("/resized/media")) {
                    result = withFitParameter(
                        result,
                        actualWidth = roundToStep(width, STEP_SIZE),
                        actualHeight = roundToStep(height, STEP_SIZE)
                    )
                } else if (result.contains("images/media")) {
                    result = replaceImageSizeInPath(
                        result,
                        width = roundToStep(width, STEP_SIZE),
                        height = roundToStep(height, STEP_SIZE)
                    )
                }
            }
            return result
        }

        private fun load(
            imageUrl: String?,
            imageView: ImageView,
            width: Int,
            height: Int,
            applyCircleTransform: Boolean,
            isOriginalSize: Boolean,
            cornerRadius: Int?
        ) {
            if (imageUrl == null) {
                return
            }
            var options = RequestOptions()
            var url: String? = imageUrl
            if (!isOriginalSize) {
                // Override sets the decoded size; circleCrop is chosen instead of centerInside,
                // not added to it.
                var gLoadOptions = RequestOptions().override(width, height)
                gLoadOptions = if (applyCircleTransform) gLoadOptions.circleCrop() else gLoadOptions.centerInside()
                options = options.apply(gLoadOptions)
                // A zero or negative radius adds no rounding.
                if (cornerRadius != null && cornerRadius > 0) {
                    options = options.apply(RequestOptions().transform(RoundedCorners(cornerRadius)))
                }
                // The server URL is resized from the same width and height given to override, so
                // the fetched and decoded sizes agree before step rounding.
                url = resizeUrl(imageUrl, width, height)
            }
            imageView.context.loadWithGlide(imageView, url, options)
            Logger2.log("Loading imageUrl: $url")
        }

        private fun Context.loadWithGlide(
            imageView: ImageView,
            url: String?,
            parameters: RequestOptions?
        ) {
            // A null argument yields default options; otherwise the given options are merged into
            // a fresh RequestOptions.
            var newParameters: RequestOptions = RequestOptions()
            parameters?.also {
                newParameters = newParameters.apply(it)
            }

            Glide.with(this).load(url).apply(newParameters).into(imageView)
        }

        /**
         * Rounds to the nearest multiple of step, with halves going up: with step 50, 123 gives
         * 100, 125 gives 150, and anything under 25 gives 0.
         */
        fun roundToStep(number: Int, step: Int) = step * (number.toFloat() / step).roundToInt()
    }
