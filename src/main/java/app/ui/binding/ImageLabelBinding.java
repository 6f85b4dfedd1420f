/*
 * Binds a RelativeLayout holding an image with id label_icon and a text with id label_text. bind
 * finds both in that order and throws, naming the first missing id, if either is absent. The root
 * view is passed twice, as root and as container.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ViewIds;

/** Image with a text. */
public final class ImageLabelBinding implements ViewBinding {
    private final RelativeLayout root;
    public final ImageView icon;
    public final TextView label;
    public final RelativeLayout container;

    private ImageLabelBinding(final RelativeLayout root,
            final ImageView icon,
            final TextView label,
            final RelativeLayout container) {
        this.root = root;
        this.icon = icon;
        this.label = label;
        this.container = container;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    public static ImageLabelBinding bind(final View rootView) {
        int viewId = ViewIds.label_icon;
        final ImageView icon = ViewBindings.findChildViewById(rootView, viewId);
        if (icon != null) {

            // Set before the lookup, so that if label_text is missing the exception names it
            // rather than label_icon.
            viewId = ViewIds.label_text;
            final TextView label = ViewBindings.findChildViewById(rootView, viewId);
            if (label != null) {

                return new ImageLabelBinding((RelativeLayout) rootView,
                        icon,
                        label,
                        (RelativeLayout) rootView);
            }
        }
        // getResourceName maps viewId back to its resource name. For example, when the first
        // lookup fails, the message carries the name of label_icon.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }

}
