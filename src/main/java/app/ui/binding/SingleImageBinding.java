/*
 * Wraps a layout whose root is a single ImageView. bind checks for null and casts, storing the
 * same object as root and image. inflate builds LayoutIds.single_image before binding it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import app.res.LayoutIds;

/** Layout consisting of a single ImageView. */
public final class SingleImageBinding implements ViewBinding {
    private final ImageView root;
    public final ImageView image;

    private SingleImageBinding(final ImageView root, final ImageView image) {
        this.root = root;
        this.image = image;
    }

    @Override
    public ImageView getRoot() {
        return root;
    }

    public static SingleImageBinding bind(final View rootView) {
        // Null fails with the message rootView. A root that is not an ImageView throws
        // ClassCastException at the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        final ImageView image = (ImageView) rootView;

        return new SingleImageBinding((ImageView) rootView, image);
    }

    public static SingleImageBinding inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
        // attachToRoot false leaves attaching to the addView below, which needs a non-null parent.
        final View root = inflater.inflate(LayoutIds.single_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return SingleImageBinding.bind(root);
    }

}
