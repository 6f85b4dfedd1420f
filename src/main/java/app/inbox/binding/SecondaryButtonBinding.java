/*
 * Same shape as the plain button holder, but for the secondary button layout. The inflated root is
 * a Button, exposed both through getRoot and the button field, and inflate hands the new view to
 * bind.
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
public final class SecondaryButtonBinding implements ViewBinding {
    @NonNull
    private final Button rootButton;

    @NonNull
    public final Button button;

    private SecondaryButtonBinding(@NonNull Button rootButton,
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
    public static SecondaryButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated without attaching and added explicitly below. With attachToParent
        // true, parent must not be null.
        View root = inflater.inflate(LayoutIds.secondaryButton, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SecondaryButtonBinding bind(@NonNull View rootView) {
        // A null rootView is rejected here with a NullPointerException naming the argument,
        // despite the @NonNull annotation.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast fails if the layout root is not a Button. rootButton and button end up as the
        // same object.
        Button button = (Button) rootView;

        return new SecondaryButtonBinding((Button) rootView, button
        );
    }

}
