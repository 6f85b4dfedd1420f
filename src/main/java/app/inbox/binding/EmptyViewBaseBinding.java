/*
 * Abstract holder for an empty-state layout's action button, title and subtitle. A subclass finds
 * the views and passes them in, and this class only stores them beside the ViewDataBinding state.
 */
package app.inbox.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class EmptyViewBaseBinding extends ViewDataBinding {

    @NonNull
    public final Button actionButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * localFieldCount goes straight to ViewDataBinding, where it sizes the set of observed fields
     * the subclass may register.
     */
    protected EmptyViewBaseBinding(Object bindingComponent, View root, int localFieldCount
            , Button actionButton, TextView titleText, TextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
