/*
 * Binds a LinearLayout row holding an ImageView with id apply_to_category and a TextView with id
 * clear_all. inflate builds it from LayoutIds.image_text_row and passes its root to bind. bind
 * looks up the two children in order and throws a NullPointerException naming the first missing
 * id. The root is cast only when both children are present.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ViewIds;

/** ImageTextRow*/
public final class ImageTextRowBinding implements ViewBinding {
    private final LinearLayout root;
    public final ImageView applyToCategory;
    public final TextView clearAll;

    private ImageTextRowBinding(final LinearLayout root,
            final ImageView applyToCategory,
            final TextView clearAll) {
        this.root = root;
        this.applyToCategory = applyToCategory;
        this.clearAll = clearAll;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static ImageTextRowBinding bind(final View rootView) {
        int viewId = ViewIds.apply_to_category;
        final ImageView applyToCategory = ViewBindings.findChildViewById(rootView, viewId);
        if (applyToCategory != null) {

            // Updating viewId before each lookup keeps it equal to the id that failed. With
            // apply_to_category found and clear_all absent, the message names clear_all.
            viewId = ViewIds.clear_all;
            final TextView clearAll = ViewBindings.findChildViewById(rootView, viewId);
            if (clearAll != null) {

                return new ImageTextRowBinding((LinearLayout) rootView,
                        applyToCategory,
                        clearAll);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }

    public static ImageTextRowBinding inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
        // attachToRoot is false, so parent only supplies layout params. The view is added below
        // when attachToParent is true, which then needs a non-null parent.
        final View root = inflater.inflate(LayoutIds.image_text_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ImageTextRowBinding.bind(root);
    }

}
