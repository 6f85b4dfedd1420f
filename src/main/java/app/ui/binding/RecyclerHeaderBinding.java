/*
 * Binds a LinearLayout that holds a RecyclerView with id list and a header TextView with id
 * list_header_text. inflate inflates LayoutIds.recycler_header unattached, adds it to parent on
 * request and passes it to bind. bind looks up both children in order and throws on the first
 * missing one, naming its id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ViewIds;

/** Layout with a RecyclerView and a header text. */
public final class RecyclerHeaderBinding implements ViewBinding {
    private final LinearLayout root;
    public final RecyclerView list;
    public final TextView headerText;

    private RecyclerHeaderBinding(final LinearLayout root,
            final RecyclerView list,
            final TextView headerText) {
        this.root = root;
        this.list = list;
        this.headerText = headerText;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static RecyclerHeaderBinding bind(final View rootView) {
        int viewId = ViewIds.list;
        // The list id is also used by FrameRecyclerBinding. Each bind searches only below the
        // rootView it is given.
        final RecyclerView list = ViewBindings.findChildViewById(rootView, viewId);
        if (list != null) {

            viewId = ViewIds.list_header_text;
            final TextView headerText = ViewBindings.findChildViewById(rootView, viewId);
            if (headerText != null) {

                // The LinearLayout cast runs only after both lookups succeed.
                return new RecyclerHeaderBinding((LinearLayout) rootView,
                        list,
                        headerText);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }

    public static RecyclerHeaderBinding inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
        // attachToRoot is false, so parent only supplies layout params; attaching happens through
        // addView, which needs a non-null parent.
        final View root = inflater.inflate(LayoutIds.recycler_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return RecyclerHeaderBinding.bind(root);
    }

}
