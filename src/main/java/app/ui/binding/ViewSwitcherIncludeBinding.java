/*
 * Binds a ViewSwitcher whose child with id placeholder is an included layout. bind finds that view
 * and throws a NullPointerException naming the id if it is absent. Otherwise it wraps the view
 * with ShimmerPlaceholderBinding.bind and casts the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ViewSwitcher;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ViewIds;

/** ViewSwitcher with an included placeholder layout. */
public final class ViewSwitcherIncludeBinding implements ViewBinding {
    private final ViewSwitcher root;
    public final ShimmerPlaceholderBinding placeholder;

    private ViewSwitcherIncludeBinding(final ViewSwitcher root, final ShimmerPlaceholderBinding placeholder) {
        this.root = root;
        this.placeholder = placeholder;
    }

    @Override
    public ViewSwitcher getRoot() {
        return root;
    }

    public static ViewSwitcherIncludeBinding bind(final View rootView) {
        final int viewId = ViewIds.placeholder;
        final View placeholder = ViewBindings.findChildViewById(rootView, viewId);

        if (placeholder == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
        }

        // The included view is bound only after the null check, so anything
        // ShimmerPlaceholderBinding.bind throws comes after the missing-placeholder case.
        final ShimmerPlaceholderBinding placeholder_ = ShimmerPlaceholderBinding.bind(placeholder);

        return new ViewSwitcherIncludeBinding((ViewSwitcher) rootView, placeholder_);
    }

}
