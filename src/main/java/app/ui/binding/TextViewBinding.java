/*
 * Wraps a layout whose root is a single TextView, so the binding needs no lookups. The root cast
 * to TextView fills both rootView and textView.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.res.LayoutIds;

public final class TextViewBinding implements ViewBinding {
    private final TextView rootView;
    /**
     * The same view as the root, so textView and getRoot refer to one object.
     */
    public final TextView textView;

    private TextViewBinding(@NonNull TextView rootView, @NonNull TextView textView
    ) {
        this.rootView = rootView;
        this.textView = textView;
    }

    public static TextViewBinding bind(@NonNull View rootView) {
        // Explicit check so a null argument fails with the parameter name even though the
        // parameter is marked NonNull. A non-TextView root then throws ClassCastException at the
        // cast.
        if (rootView == null) throw new NullPointerException("rootView");
        TextView textView = (TextView) rootView;
        return new TextViewBinding((TextView) rootView, textView);
    }

    /**
     * Inflates detached, attaches only when attach is true (parent must then be non-null), and
     * binds the root TextView.
     */
    public static TextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
        View view = inflater.inflate(LayoutIds.text_view, parent, false);
        if (attach) parent.addView(view);
        return bind(view);
    }

    @Override public TextView getRoot() { return rootView; }
}
