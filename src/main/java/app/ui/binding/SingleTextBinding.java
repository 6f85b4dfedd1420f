/*
 * Wraps a layout whose root is a single TextView. bind checks for null and casts, so root and text
 * are the same object. inflate builds LayoutIds.single_text, optionally adds it to parent and
 * binds it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.res.LayoutIds;

/** Layout consisting of a single TextView. */
public final class SingleTextBinding implements ViewBinding {
    private final TextView root;
    public final TextView text;

    private SingleTextBinding(final TextView root, final TextView text) {
        this.root = root;
        this.text = text;
    }

    @Override
    public TextView getRoot() {
        return root;
    }

    public static SingleTextBinding bind(final View rootView) {
        // A null root gives the message rootView. A non-null View that is not a TextView throws
        // ClassCastException below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        final TextView text = (TextView) rootView;

        return new SingleTextBinding((TextView) rootView, text);
    }

    public static SingleTextBinding inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
        // attachToRoot false leaves attaching to the addView below, which needs a non-null parent.
        final View root = inflater.inflate(LayoutIds.single_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return SingleTextBinding.bind(root);
    }

}
