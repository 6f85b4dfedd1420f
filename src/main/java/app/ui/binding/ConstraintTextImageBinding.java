/*
 * Binds a layout whose root is a ConstraintLayout holding a TextView found by the caption id and
 * an ImageView, and fails fast when either one is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ViewIds;

public final class ConstraintTextImageBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView textView;
    public final ImageView imageView;

    private ConstraintTextImageBinding(ConstraintLayout rootView,
                                       TextView textView,
                                       ImageView imageView) {
        this.rootView = rootView;
        this.textView = textView;
        this.imageView = imageView;
    }

    /**
     * Looks up caption before image_view, so when both are missing the exception names caption.
     * The textView field is filled from the caption id. A root that is not a ConstraintLayout
     * passes both lookups and then throws ClassCastException at the cast.
     */
    public static ConstraintTextImageBinding bind(View root) {
        TextView textView = ViewBindings.findChildViewById(root, ViewIds.caption);
        if (textView == null) throw new NullPointerException(
                "Missing required view with ID: " + root.getResources().getResourceName(ViewIds.caption));
        ImageView imageView = ViewBindings.findChildViewById(root, ViewIds.image_view);
        if (imageView == null) throw new NullPointerException(
                "Missing required view with ID: " + root.getResources().getResourceName(ViewIds.image_view));
        return new ConstraintTextImageBinding((ConstraintLayout) root, textView, imageView);
    }

    /**
     * Inflates without attaching, adds the view to parent only when attach is true (parent must
     * then be non-null), and binds the layout root itself rather than parent.
     */
    public static ConstraintTextImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        View view = inflater.inflate(LayoutIds.constraint_text_image, parent, false);
        if (attach) parent.addView(view);
        return bind(view);
    }

    @Override public ConstraintLayout getRoot() { return rootView; }
}
