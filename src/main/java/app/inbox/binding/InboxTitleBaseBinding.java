/*
 * Abstract holder for a title row with a divider, two guidelines and a title TextView, plus a
 * title string that subclasses set through setTitle and read when binding.
 */
package app.inbox.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class InboxTitleBaseBinding extends ViewDataBinding {

    @NonNull
    public final View divider;

    @NonNull
    public final Guideline startGuideline;

    @NonNull
    public final Guideline endGuideline;

    @NonNull
    public final TextView titleText;

    /**
     * Null until setTitle is called.
     */
    protected String title;

    protected InboxTitleBaseBinding(Object bindingComponent, View root, int localFieldCount
            , View divider, Guideline startGuideline, Guideline endGuideline, TextView titleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.divider = divider;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.titleText = titleText;
    }

    public abstract void setTitle(@Nullable String title);
}
