/*
 * Binds an existing RelativeLayout that holds a TextView with id title, and exposes the root both
 * as container and through getRoot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ViewIds;

public final class RelativeTextBinding implements ViewBinding {
    private final RelativeLayout rootView;

    /**
     * The root itself, so container and getRoot return the same object.
     */
    public final RelativeLayout container;
    public final TextView title;

    private RelativeTextBinding(RelativeLayout rootView, RelativeLayout container, TextView title) {
        this.rootView = rootView;
        this.container = container;
        this.title = title;
    }

    public static RelativeTextBinding bind(View rootView) {
        // The cast runs before the lookup, so a root of the wrong type throws ClassCastException
        // even when title is present.
        RelativeLayout container = (RelativeLayout) rootView;
        TextView title = ViewBindings.findChildViewById(rootView, ViewIds.title);
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ViewIds.title));
        }
        return new RelativeTextBinding(container, container, title);
    }

    @Override public RelativeLayout getRoot() { return rootView; }
}
