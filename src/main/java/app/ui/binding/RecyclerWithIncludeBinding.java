/*
 * Binds a LinearLayout root holding a RecyclerView and an included button area. The included area
 * gets its own ButtonSpaceBinding, built from the child found by the button_space id. Both inflate
 * overloads create the layout detached and delegate to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ViewIds;

public final class RecyclerWithIncludeBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final RecyclerView recyclerView;
    /**
     * Nested binding for the child with id button_space, so its inner views are reached through
     * this field.
     */
    public final ButtonSpaceBinding includedLayout;

    private RecyclerWithIncludeBinding(LinearLayout rootView, RecyclerView recyclerView,
            ButtonSpaceBinding includedLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.includedLayout = includedLayout;
    }

    /**
     * Looks up recycler_view first and button_space only when it is found, so the exception names
     * the first missing id in that order. The root must be a LinearLayout or the cast in the
     * return throws ClassCastException.
     */
    public static RecyclerWithIncludeBinding bind(View rootView) {
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, ViewIds.recycler_view);
        if (recyclerView != null) {
            View buttonSpace = ViewBindings.findChildViewById(rootView, ViewIds.button_space);
            if (buttonSpace != null) {
                // ButtonSpaceBinding.bind runs only after both lookups succeed, so a missing
                // button_space is reported here before the nested binding is built.
                return new RecyclerWithIncludeBinding((LinearLayout) rootView, recyclerView, ButtonSpaceBinding.bind(buttonSpace));
            }
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ViewIds.button_space));
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ViewIds.recycler_view));
    }

    public static RecyclerWithIncludeBinding inflate(LayoutInflater inflater) {
        // A null parent with attach false yields a detached view with no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    public static RecyclerWithIncludeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // attachToRoot stays false so bind gets the layout root. A true attach needs a non-null
        // parent.
        View view = inflater.inflate(LayoutIds.recycler_with_include, parent, false);
        if (attach) parent.addView(view);
        return bind(view);
    }

    @Override public LinearLayout getRoot() { return rootView; }
}
