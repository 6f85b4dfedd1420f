/*
 * Wraps a layout whose root view is itself a Button, and exposes that one Button both through
 * getRoot and through the public button field. inflate creates the view and passes it to bind,
 * which checks it and builds the holder.
 */
package app.inbox.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.di.resources.LayoutIds;

@SuppressWarnings("unused")
public final class ButtonBinding implements ViewBinding {
    @NonNull
    private final Button rootButton;

    @NonNull
    public final Button button;

    private ButtonBinding(@NonNull Button rootButton,
            @NonNull Button button) {
        this.rootButton = rootButton;
        this.button = button;
    }

    @Override
    @NonNull
    public Button getRoot() {
        return rootButton;
    }

    @NonNull
    public static ButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated without attaching so it can be added explicitly below. When
        // attachToParent is true, parent must not be null, or addView throws.
        View root = inflater.inflate(LayoutIds.button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ButtonBinding bind(@NonNull View rootView) {
        // @NonNull is only an annotation, so a null can still arrive here; it is rejected with a
        // NullPointerException that names the argument.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root is the only view. The cast throws ClassCastException if the layout root is not
        // a Button, and both constructor arguments end up as this same object.
        Button button = (Button) rootView;

        return new ButtonBinding((Button) rootView, button
        );
    }

}
