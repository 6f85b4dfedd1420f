/*
 * Wraps the badge layout, whose FrameLayout root holds one TextView. inflate builds the tree from
 * LayoutIds.badge and passes it to bind. bind can also take a view that is already inflated: it
 * finds the label, casts the root and returns the holder. If the label is missing, bind throws a
 * NullPointerException that names the label's resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class BadgeBinding implements ViewBinding {
    @NonNull private final FrameLayout rootView;

    @NonNull public final TextView label;

    private BadgeBinding(@NonNull FrameLayout rootView, @NonNull TextView label) {
        this.rootView = rootView;
        this.label = label;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false lets the inflater use parent only to build layout params, so the tree is
        // attached at most once, below. When attachToParent is true, parent must be non-null, or
        // addView throws a NullPointerException.
        View root = inflater.inflate(LayoutIds.badge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BadgeBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id kept for the error below.
        int id;
        missingId: {
            id = ViewIds.label;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            // The FrameLayout cast runs only after the label is found, so a root of another type
            // fails here with a ClassCastException rather than the missing-view error.
            return new BadgeBinding((FrameLayout) rootView, label);
        }
        // getResourceName gives a "package:type/entry" name, so the message reads like "Missing
        // required view with ID: <package>:id/<entry>" instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
