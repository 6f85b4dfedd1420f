/*
 * Turns an already inflated ConstraintLayout row into typed references to its checkbox, icon and
 * label. bind looks up each child id in turn. It returns a binding only when all three are found,
 * and otherwise throws with the name of the first id it could not find.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ViewIds;

/** Checkable layout with image and text.*/
public final class CheckableItemBinding implements ViewBinding {
    /**
     * Holds the same object as container, because bind passes the cast root view for both.
     */
    private final ConstraintLayout root;
    public final CheckBox checkView;
    public final ConstraintLayout container;
    public final ImageView icon;
    public final TextView label;

    private CheckableItemBinding(final ConstraintLayout root,
            final CheckBox checkView,
            final ConstraintLayout container,
            final ImageView icon,
            final TextView label) {
        this.root = root;
        this.checkView = checkView;
        this.container = container;
        this.icon = icon;
        this.label = label;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static CheckableItemBinding bind(final View rootView) {
        // viewId is reassigned before every lookup, so on failure it still holds the id that
        // failed and the final exception names it. For example, if check_view and item_icon are
        // found but item_label is not, the message ends with item_label's resource name.
        int viewId = ViewIds.check_view;
        final CheckBox checkView = ViewBindings.findChildViewById(rootView, viewId);
        if (checkView != null) {

            // The cast runs only after check_view was found. A root that is not a ConstraintLayout
            // therefore throws ClassCastException here rather than the missing-view exception.
            final ConstraintLayout container = (ConstraintLayout) rootView;
            viewId = ViewIds.item_icon;
            final ImageView icon = ViewBindings.findChildViewById(rootView, viewId);
            if (icon != null) {

                viewId = ViewIds.item_label;
                final TextView label = ViewBindings.findChildViewById(rootView, viewId);
                if (label != null) {

                    return new CheckableItemBinding(container,
                            checkView,
                            container,
                            icon,
                            label);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }

}
