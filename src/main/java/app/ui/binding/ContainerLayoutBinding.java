/*
 * Binds a layout that is inflated straight into a parent supplied by the caller, and requires a
 * LinearLayout with id content_layout among the views under the root it is given.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ViewIds;

public final class ContainerLayoutBinding implements ViewBinding {
    private final View rootView;

    @NonNull public final LinearLayout contentLayout;

    private ContainerLayoutBinding(@NonNull View rootView, @NonNull LinearLayout contentLayout) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
    }

    /**
     * The root is kept as a plain View with no cast, so any view with content_layout among its
     * descendants is accepted.
     */
    public static ContainerLayoutBinding bind(@NonNull View rootView) {
        LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, ViewIds.content_layout);
        if (contentLayout != null) {
            return new ContainerLayoutBinding(rootView, contentLayout);
        }
        throw new NullPointerException("Missing required view with ID: "
                + rootView.getResources().getResourceName(ViewIds.content_layout));
    }

    /**
     * parent is required despite its Nullable mark. Inflating with a parent and no attach flag
     * adds the layout's views to parent, so the binding is built on parent, and getRoot later
     * returns parent rather than a view created by this call.
     */
    public static ContainerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        if (parent == null) throw new NullPointerException("parent");
        inflater.inflate(LayoutIds.container_layout, parent);
        return bind(parent);
    }

    @Override
    @NonNull
    public View getRoot() { return rootView; }
}
