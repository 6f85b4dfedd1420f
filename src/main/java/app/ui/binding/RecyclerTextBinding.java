/*
 * Binds a RecyclerView and a TextView that are inflated directly into a parent supplied by the
 * caller. The binding wraps that parent, and both views are required.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ViewIds;

/**
 * Holds the parent given to inflate, or the view given to bind, as its root, with no narrowing
 * cast.
 */
public final class RecyclerTextBinding implements ViewBinding {
    private final View rootView;

    public final RecyclerView recyclerView;
    public final TextView emptyText;

    private RecyclerTextBinding(View rootView, RecyclerView recyclerView, TextView emptyText) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }

    /**
     * Checks items_recycler first and looks for empty_text only when it is found, so the message
     * always names the first missing id in that order. The root is never cast, so any View with
     * these descendants works.
     */
    public static RecyclerTextBinding bind(View rootView) {
        RecyclerView rv = ViewBindings.findChildViewById(rootView, ViewIds.items_recycler);
        if (rv != null) {
            TextView tv = ViewBindings.findChildViewById(rootView, ViewIds.empty_text);
            if (tv != null) {
                return new RecyclerTextBinding(rootView, rv, tv);
            }
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ViewIds.empty_text));
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ViewIds.items_recycler));
    }

    /**
     * Inflating with a parent and no attach flag adds the layout's views to parent, so the binding
     * is built on parent and getRoot returns the caller's ViewGroup. parent may not be null.
     */
    public static RecyclerTextBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent == null) throw new NullPointerException("parent");
        inflater.inflate(LayoutIds.recycler_text, parent);
        return bind(parent);
    }

    @Override public View getRoot() { return rootView; }
}
