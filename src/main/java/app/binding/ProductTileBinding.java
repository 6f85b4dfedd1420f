/*
 * Wraps a product tile with a ConstraintLayout root. Inside it sit a RelativeLayout container, two
 * shapeable images, a label, a caption and a divider. inflate builds the tree from
 * LayoutIds.productTile and hands it to bind. bind checks the six children in order, casts the
 * root and builds the holder. The first missing child ends the lookup with a NullPointerException
 * that names its resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class ProductTileBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;

    /**
     * Unlike LoadingImageBinding's container, this one is a child found by id, not the root.
     */
    @NonNull public final RelativeLayout container;

    @NonNull public final TextView caption;

    @NonNull public final View divider;

    @NonNull public final TextView label;

    /**
     * image and thumbnail share a type, so only their ids (tileImage and tileThumbnail) keep them
     * apart. A swapped argument in the constructor call would compile without error.
     */
    @NonNull public final ShapeableImageView image;

    @NonNull public final ShapeableImageView thumbnail;

    /**
     * The parameter order follows bind's lookup order, not the field order.
     */
    private ProductTileBinding(@NonNull ConstraintLayout rootView,
            @NonNull RelativeLayout container, @NonNull ShapeableImageView image,
            @NonNull ShapeableImageView thumbnail, @NonNull TextView label,
            @NonNull TextView caption, @NonNull View divider) {
        this.rootView = rootView;
        this.container = container;
        this.image = image;
        this.thumbnail = thumbnail;
        this.label = label;
        this.caption = caption;
        this.divider = divider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProductTileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false lets parent supply layout params while attachment waits for the check
        // below; attachToParent true needs a non-null parent.
        View root = inflater.inflate(LayoutIds.productTile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProductTileBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id kept for the error below.
        int id;
        missingId: {
            // The container is checked first. A layout missing both the container and the caption
            // reports tileContainer.
            id = ViewIds.tileContainer;
            RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = ViewIds.tileImage;
            ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = ViewIds.tileThumbnail;
            ShapeableImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
            if (thumbnail == null) {
                break missingId;
            }

            // The label uses the shared ViewIds.label, the same id BadgeBinding uses, not a
            // tile-specific id.
            id = ViewIds.label;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            id = ViewIds.tileCaption;
            TextView caption = ViewBindings.findChildViewById(rootView, id);
            if (caption == null) {
                break missingId;
            }

            id = ViewIds.tileDivider;
            // The divider is held as a plain View, so any widget at tileDivider satisfies this
            // lookup.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // The ConstraintLayout cast runs only after all six children are found, so a wrong
            // root type fails after those lookups.
            return new ProductTileBinding((ConstraintLayout) rootView, container, image, thumbnail,
                    label, caption, divider);
        }
        // The reported name is whichever of the six ids failed first, formatted as
        // "package:id/entry".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
