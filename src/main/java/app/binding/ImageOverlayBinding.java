/*
 * Wraps a FrameLayout that holds one ImageView. It has no inflate method, so bind is its only
 * factory. HeaderRowBinding and TitleRowBinding call it on the view they find under
 * ViewIds.header.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ViewIds;

public final class ImageOverlayBinding implements ViewBinding {
    @NonNull private final FrameLayout rootView;

    @NonNull public final ImageView image;

    private ImageOverlayBinding(@NonNull FrameLayout rootView, @NonNull ImageView image) {
        this.rootView = rootView;
        this.image = image;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageOverlayBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id kept for the error below.
        int id;
        // When this holder is nested, the error raised here stops the outer bind before that bind
        // checks its own remaining views.
        missingId: {
            id = ViewIds.overlayImage;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            // The cast requires the included root to be a FrameLayout; any other type throws a
            // ClassCastException.
            return new ImageOverlayBinding((FrameLayout) rootView, image);
        }
        // The id is the overlay image's, even when an outer row's bind made the call, which shows
        // that the failure lies inside the included layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
