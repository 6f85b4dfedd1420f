/*
 * Binds a ConstraintLayout holding two StatusTextViews, status and status_label, with a view,
 * status_icon, between them. bind resolves the three ids in that order. It either returns the
 * binding or throws a NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvitro.gateway.ui.view.banners.StatusTextView;

import app.res.ViewIds;

/** Two status texts with a view between them. */
public final class StatusPairBinding implements ViewBinding {
    private final ConstraintLayout root;
    public final StatusTextView status;
    /**
     * Typed as a plain View, so status_icon can be any view class.
     */
    public final View icon;
    public final StatusTextView label;

    private StatusPairBinding(final ConstraintLayout root,
            final StatusTextView status,
            final View icon,
            final StatusTextView label) {
        this.root = root;
        this.status = status;
        this.icon = icon;
        this.label = label;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static StatusPairBinding bind(final View rootView) {
        int viewId = ViewIds.status;
        final StatusTextView status = ViewBindings.findChildViewById(rootView, viewId);
        if (status != null) {

            viewId = ViewIds.status_icon;
            final View icon = ViewBindings.findChildViewById(rootView, viewId);
            if (icon != null) {

                // Reached only when status and status_icon were both found. If status_label is
                // missing, the message names it.
                viewId = ViewIds.status_label;
                final StatusTextView label = ViewBindings.findChildViewById(rootView, viewId);
                if (label != null) {

                    // Cast after all three lookups, so a non-ConstraintLayout root throws
                    // ClassCastException only when all the children are present.
                    return new StatusPairBinding((ConstraintLayout) rootView,
                            status,
                            icon,
                            label);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }

}
