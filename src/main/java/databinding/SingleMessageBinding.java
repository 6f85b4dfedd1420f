/*
 * Binds the single_message layout: inflate inflates it and hands the root to bind, which looks up
 * the toolbar and then the message text and throws a NullPointerException naming whichever is
 * missing first. The root must be a LinearLayout, and only the three-argument inflate is offered.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.google.android.material.appbar.MaterialToolbar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for a single message sheet: a toolbar above the message text.
 */
public final class SingleMessageBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;

    @NonNull public final MaterialToolbar toolbar;
    @NonNull public final TextView singleMessageTextView;

    private SingleMessageBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull TextView singleMessageTextView) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.singleMessageTextView = singleMessageTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SingleMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is passed only to give the root layout parameters; attaching is left to addView
        // below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(app.resources.R.layout.single_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SingleMessageBinding bind(@NonNull View rootView) {
        int id;
        // Both lookups set id first, so a break leaves the missing view's id for the message
        // below.
        missingId: {
            id = app.resources.R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = app.resources.R.id.single_message_text_view;
            TextView singleMessageTextView = ViewBindings.findChildViewById(rootView, id);
            if (singleMessageTextView == null) {
                break missingId;
            }

            // The LinearLayout cast runs only after both children are found, so a missing child is
            // reported before a wrong root class.
            return new SingleMessageBinding((LinearLayout) rootView, toolbar, singleMessageTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
