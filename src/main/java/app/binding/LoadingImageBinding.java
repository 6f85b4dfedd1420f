/*
 * Wraps a FrameLayout that shows an image with a progress bar over it. inflate builds the tree
 * from LayoutIds.loadingImage. bind finds the image and the progress bar, then exposes the root as
 * both rootView and container. The first missing child ends the lookup with a NullPointerException
 * that names its resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class LoadingImageBinding implements ViewBinding {
    @NonNull private final FrameLayout rootView;

    /**
     * This is the same object as rootView. It is exposed as a public field because getRoot is the
     * only other way to reach the root.
     */
    @NonNull public final FrameLayout container;

    @NonNull public final ImageView image;

    @NonNull public final ProgressBar progress;

    /**
     * The parameter order (image, progress, container) differs from the field order; the call in
     * bind follows this signature.
     */
    private LoadingImageBinding(@NonNull FrameLayout rootView, @NonNull ImageView image,
            @NonNull ProgressBar progress, @NonNull FrameLayout container) {
        this.rootView = rootView;
        this.image = image;
        this.progress = progress;
        this.container = container;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoadingImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.loadingImage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoadingImageBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id kept for the error below.
        int id;
        missingId: {
            // The image is looked up before the progress bar, so if both are missing the error
            // names loadingImage.
            id = ViewIds.loadingImage;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = ViewIds.loadingProgress;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            // ViewBindings.findChildViewById searches below the root, not the root itself, so the
            // container is taken by casting the root. A root that is not a FrameLayout throws a
            // ClassCastException here.
            FrameLayout container = (FrameLayout) rootView;

            return new LoadingImageBinding((FrameLayout) rootView, image, progress, container);
        }
        // Only the image and progress ids can reach this point, because the container comes from a
        // cast and not from a lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
