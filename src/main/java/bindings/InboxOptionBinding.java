/*
 * Holds the views of the inbox options layout, whose root is a LinearLayout. These are three
 * option rows, each wrapped as an OptionBinding that keeps only the row view, and the text view
 * that shows the pin title. bind looks up the pin row, the mark-read row, the delete row and the
 * pin title in that order, and throws with the resource name of the first one missing. setPinTitle
 * stores the title and writes it to the text view at once, while setViewModel only stores the
 * model.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvitro.cms.ui.screen.inbox.InboxViewModel;

/**
 * Binding for the inbox message options sheet: pin, mark read and delete rows. The pin row's title
 * follows pinTitle.
 */
public final class InboxOptionBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;

    @NonNull public final OptionBinding pinOption;

    @NonNull public final OptionBinding markReadOption;

    @NonNull public final OptionBinding deleteOption;

    /**
     * Kept private so its text changes only through setPinTitle, which keeps the stored pinTitle
     * and the shown text the same.
     */
    @NonNull private final TextView pinTitleView;

    @Nullable private String pinTitle;

    @Nullable private InboxViewModel viewModel;

    private InboxOptionBinding(@NonNull LinearLayout rootView, @NonNull OptionBinding pinOption,
            @NonNull OptionBinding markReadOption, @NonNull OptionBinding deleteOption,
            @NonNull TextView pinTitleView) {
        this.rootView = rootView;
        this.pinOption = pinOption;
        this.markReadOption = markReadOption;
        this.deleteOption = deleteOption;
        this.pinTitleView = pinTitleView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @Nullable
    public String getPinTitle() {
        return pinTitle;
    }

    public void setPinTitle(@Nullable String pinTitle) {
        this.pinTitle = pinTitle;
        // Written to the view on every call. A null title reaches setText, and a TextView shows
        // null as empty text.
        pinTitleView.setText(pinTitle);
    }

    @Nullable
    public InboxViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(@Nullable InboxViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @NonNull
    public static InboxOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is inflated unattached and added by hand only when attachToParent is true, so
        // parent must be non-null in that case.
        View root = inflater.inflate(app.resources.R.layout.inbox_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InboxOptionBinding bind(@NonNull View rootView) {
        // id always holds the id of the current lookup. Breaking out of the labelled block leaves
        // it naming the missing view for the exception message below.
        int id;
        missingId: {
            id = app.resources.R.id.pin_option;
            View pinOption = ViewBindings.findChildViewById(rootView, id);
            if (pinOption == null) {
                break missingId;
            }

            id = app.resources.R.id.mark_read_option;
            View markReadOption = ViewBindings.findChildViewById(rootView, id);
            if (markReadOption == null) {
                break missingId;
            }

            id = app.resources.R.id.delete_option;
            View deleteOption = ViewBindings.findChildViewById(rootView, id);
            if (deleteOption == null) {
                break missingId;
            }

            id = app.resources.R.id.pin_title;
            TextView pinTitleView = ViewBindings.findChildViewById(rootView, id);
            if (pinTitleView == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout. The three rows are wrapped
            // only after all four lookups have succeeded.
            return new InboxOptionBinding((LinearLayout) rootView, new OptionBinding(pinOption),
                    new OptionBinding(markReadOption), new OptionBinding(deleteOption), pinTitleView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * One option row; the whole row takes the click.
     */
    public static final class OptionBinding implements ViewBinding {
        @NonNull private final View rootView;

        /**
         * Package-private; bind creates these directly from the row views it has already found,
         * instead of through a static bind method.
         */
        OptionBinding(@NonNull View rootView) {
            this.rootView = rootView;
        }

        @Override
        @NonNull
        public View getRoot() {
            return rootView;
        }
    }
}
