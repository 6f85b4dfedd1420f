/*
 * Abstract holder for an error-state layout's retry button and message text. A subclass finds both
 * views and passes them to this constructor, which stores them beside the ViewDataBinding state.
 */
package app.inbox.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ErrorViewBaseBinding extends ViewDataBinding {

    @NonNull
    public final Button retryButton;

    @NonNull
    public final TextView messageText;

    protected ErrorViewBaseBinding(Object bindingComponent, View root, int localFieldCount
            , Button retryButton, TextView messageText) {
        super(bindingComponent, root, localFieldCount);
        this.retryButton = retryButton;
        this.messageText = messageText;
    }
}
