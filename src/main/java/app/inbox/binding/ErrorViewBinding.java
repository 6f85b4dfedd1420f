/*
 * Concrete error-state binding that maps the root ConstraintLayout, the message text and the retry
 * button with mapBindings and passes them to the base class. It declares no variables and no
 * observed fields, so its only state is a dirty flag that invalidateAll sets to 0x1 and
 * executeBindings clears.
 */
package app.inbox.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.di.resources.ViewIds;

public class ErrorViewBinding extends ErrorViewBaseBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;

    private static final SparseIntArray VIEWS_WITH_IDS;

    @NonNull
    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;

    static {
        INCLUDES = null;
        // Slot 1 is the message text and slot 2 the retry button. Slot 0 holds the root, which
        // gives an array size of 3.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(ViewIds.messageText, 1);
        VIEWS_WITH_IDS.put(ViewIds.retryButton, 2);
    }

    public ErrorViewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }

    private ErrorViewBinding(DataBindingComponent bindingComponent, View root,
                             Object[] bindings) {
        // Arguments follow the base constructor: the retry button from slot 2 comes first, then
        // the message text from slot 1.
        super(bindingComponent, root, 0
                , (Button) bindings[2], (TextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The usual tagging steps: clear the layout tag, tag the root with this binding, then mark
        // everything dirty so the first pass runs.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True only while the flag is non-zero, that is, after invalidateAll and before the next
        // executeBindings.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
