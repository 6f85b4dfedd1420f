/*
 * Binds the zalle_fen_sections layout, whose root must be a FrameLayout, and holds its single
 * EditText. inflate creates the layout and hands the root to bind. bind returns the binding only
 * when the edit_text child is found below the root, and otherwise throws with that id's resource
 * name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for the brands glossary section index: one text field holding the section letters.
 */
public final class ZalleFenSectionsBinding implements ViewBinding {
    @NonNull private final FrameLayout rootView;

    @NonNull public final EditText editText;

    private ZalleFenSectionsBinding(@NonNull FrameLayout rootView, @NonNull EditText editText) {
        this.rootView = rootView;
        this.editText = editText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ZalleFenSectionsBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate with no parent, so no parent layout parameters apply.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZalleFenSectionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout parameters here; addView below does the attaching and
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(app.resources.R.layout.zalle_fen_sections, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZalleFenSectionsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = app.resources.R.id.edit_text;
            EditText editText = ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is any view other than a FrameLayout.
            return new ZalleFenSectionsBinding((FrameLayout) rootView, editText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
