/*
 * Wraps a FrameLayout layout holding one RecyclerView with id list. inflate creates it from
 * LayoutIds.frame_recycler, optionally adds it to parent and passes it to bind. bind finds the
 * list or throws a NullPointerException naming the missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ViewIds;

/** Layout with RecyclerView. */
public final class FrameRecyclerBinding implements ViewBinding {
    private final FrameLayout root;
    public final RecyclerView list;

    private FrameRecyclerBinding(final FrameLayout root, final RecyclerView list) {
        this.root = root;
        this.list = list;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public static FrameRecyclerBinding bind(final View rootView) {
        final int viewId = ViewIds.list;
        final RecyclerView list = ViewBindings.findChildViewById(rootView, viewId);

        if (list == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
        }

        // The FrameLayout cast happens after the list is found. A root of another type throws
        // ClassCastException.
        return new FrameRecyclerBinding((FrameLayout) rootView, list);
    }

    public static FrameRecyclerBinding inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
        // attachToRoot is false, so the view is added, if at all, by the addView below.
        final View root = inflater.inflate(LayoutIds.frame_recycler, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return FrameRecyclerBinding.bind(root);
    }

}
