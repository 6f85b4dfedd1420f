/*
 * Binds a LinearLayout root that holds a text view, a divider and a subtitle. All three are
 * required, and one exception names whichever is missing first.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ViewIds;

public final class LinearTextBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView textView;
    /**
     * Kept as a plain View, so any widget type with the divider id is accepted.
     */
    public final View divider;
    public final TextView subtitle;

    private LinearTextBinding(LinearLayout rootView, TextView textView, View divider, TextView subtitle) {
        this.rootView = rootView;
        this.textView = textView;
        this.divider = divider;
        this.subtitle = subtitle;
    }

    /**
     * Checks text, then divider, then subtitle, and stops at the first null. div stays null unless
     * text was found, which lets the single throw below tell the cases apart.
     */
    public static LinearTextBinding bind(View rootView) {
        TextView tv = ViewBindings.findChildViewById(rootView, ViewIds.text);
        View div = null;
        if (tv != null) {
            div = ViewBindings.findChildViewById(rootView, ViewIds.divider);
            if (div != null) {
                TextView sub = ViewBindings.findChildViewById(rootView, ViewIds.subtitle);
                if (sub != null) {
                    return new LinearTextBinding((LinearLayout) rootView, tv, div, sub);
                }
            }
        }
        // Picks the id of the first missing view. With text found and divider missing, tv is
        // non-null and div is null, so divider is named. With only subtitle missing, both tests
        // fail and subtitle is named.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(
                tv == null ? ViewIds.text : div == null ? ViewIds.divider : ViewIds.subtitle));
    }

    /**
     * Inflates detached, attaches to parent only when attach is true (parent must then be
     * non-null), and binds the new layout root.
     */
    public static LinearTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        View view = inflater.inflate(LayoutIds.linear_text, parent, false);
        if (attach) parent.addView(view);
        return bind(view);
    }

    @Override public LinearLayout getRoot() { return rootView; }
}
