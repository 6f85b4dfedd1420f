/*
 * Gives typed access to a screen layout made of a ComposeView, a divider, a NestedScrollView and a
 * Material toolbar under a LinearLayout root. inflate builds the layout from
 * LayoutIds.compose_toolbar and hands its root to bind. bind resolves the four children in order
 * and throws on the first missing one, naming it. Callers get the same kind of binding whether
 * they inflate here or bind a view inflated elsewhere.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import app.res.LayoutIds;
import app.res.ViewIds;

/** Screen layout with ComposeView content and a toolbar. */
public final class ComposeToolbarBinding implements ViewBinding {
    private final LinearLayout root;
    public final ComposeView composeContent;
    public final View divider;
    public final NestedScrollView scrollView;
    public final MaterialToolbar toolbar;

    private ComposeToolbarBinding(final LinearLayout root,
            final ComposeView composeContent,
            final View divider,
            final NestedScrollView scrollView,
            final MaterialToolbar toolbar) {
        this.root = root;
        this.composeContent = composeContent;
        this.divider = divider;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static ComposeToolbarBinding bind(final View rootView) {
        // Each step sets viewId before its lookup, so the exception at the end names whichever of
        // screen_content, divider, scroll_view or toolbar was the first not found.
        int viewId = ViewIds.screen_content;
        final ComposeView composeContent = ViewBindings.findChildViewById(rootView, viewId);
        if (composeContent != null) {

            viewId = ViewIds.divider;
            final View divider = ViewBindings.findChildViewById(rootView, viewId);
            if (divider != null) {

                viewId = ViewIds.scroll_view;
                final NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, viewId);
                if (scrollView != null) {

                    viewId = ViewIds.toolbar;
                    final MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, viewId);
                    if (toolbar != null) {

                        // The root is cast only once all four children are found, so a missing
                        // child is reported before a wrong root type.
                        return new ComposeToolbarBinding((LinearLayout) rootView,
                                composeContent,
                                divider,
                                scrollView,
                                toolbar);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }

    public static ComposeToolbarBinding inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from parent
        // without adding the view, so attaching stays under attachToParent's control.
        final View root = inflater.inflate(LayoutIds.compose_toolbar, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent. With false, parent is only used for
            // layout params and may be null.
            parent.addView(root);
        }
        return ComposeToolbarBinding.bind(root);
    }

}
