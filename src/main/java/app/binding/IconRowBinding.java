/*
 * Wraps a LinearLayout row with a left icon, a right icon, a text and a divider. inflate builds
 * the tree from LayoutIds.iconRow and hands it to bind. bind looks the four children up, casts the
 * root and fills the holder. The first child that cannot be found ends the lookup with a
 * NullPointerException that names its resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class IconRowBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;

    @NonNull public final View divider;

    @NonNull public final ImageView leftIcon;

    @NonNull public final ImageView rightIcon;

    @NonNull public final TextView text;

    /**
     * The parameter order here differs from the field order. Anyone adding a view must keep this
     * signature and the call in bind matched by position.
     */
    private IconRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView leftIcon,
            @NonNull ImageView rightIcon, @NonNull TextView text, @NonNull View divider) {
        this.rootView = rootView;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.text = text;
        this.divider = divider;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IconRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false lets the inflater use parent for layout params without attaching.
        // Attaching happens once below, and a null parent with attachToParent true throws in
        // addView.
        View root = inflater.inflate(LayoutIds.iconRow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IconRowBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id kept for the error below.
        int id;
        missingId: {
            // The lookup order decides which id is reported. If both icons are missing, only
            // rowLeftIcon appears in the error, because the block exits at the first null.
            id = ViewIds.rowLeftIcon;
            ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
            if (leftIcon == null) {
                break missingId;
            }

            id = ViewIds.rowRightIcon;
            ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
            if (rightIcon == null) {
                break missingId;
            }

            id = ViewIds.rowText;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            id = ViewIds.rowDivider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // The LinearLayout cast runs only after all four lookups succeed.
            return new IconRowBinding((LinearLayout) rootView, leftIcon, rightIcon, text, divider);
        }
        // getResourceName turns the integer id into a "package:id/entry" name, which is easier to
        // trace to the layout file.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
