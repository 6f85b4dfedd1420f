/*
 * Wraps a layout whose root view is itself the RecyclerView, so no child lookup is needed. bind
 * only checks for null and casts. inflate builds LayoutIds.recycler_list, optionally adds it to
 * parent and binds it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.res.LayoutIds;

/** Layout consisting of a single RecyclerView. */
public final class RecyclerListBinding implements ViewBinding {
    /**
     * root and list are the same RecyclerView object.
     */
    private final RecyclerView root;
    public final RecyclerView list;

    private RecyclerListBinding(final RecyclerView root, final RecyclerView list) {
        this.root = root;
        this.list = list;
    }

    @Override
    public RecyclerView getRoot() {
        return root;
    }

    public static RecyclerListBinding bind(final View rootView) {
        // The explicit check gives a NullPointerException with the message rootView. A non-null
        // root that is not a RecyclerView throws ClassCastException at the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        final RecyclerView list = (RecyclerView) rootView;

        return new RecyclerListBinding((RecyclerView) rootView, list);
    }

    public static RecyclerListBinding inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
        final View root = inflater.inflate(LayoutIds.recycler_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return RecyclerListBinding.bind(root);
    }
}
