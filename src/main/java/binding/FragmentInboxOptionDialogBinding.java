/*
 * Data binding for a layout that has no variables and no observed fields. The constructor maps one
 * view, the root, tags the root with this binding and calls invalidateAll, which queues one
 * pending rebind. executeBindings has nothing to apply and only clears the dirty flag, so
 * hasPendingBindings then reports false.
 */
package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding of the inbox option dialog layout. The layout declares no variables, so only its root is
 * bound.
 */
public class FragmentInboxOptionDialogBinding extends ViewDataBinding {

    @NonNull
    private final View rootLayout;

    /**
     * A nonzero value means a rebind is pending. invalidateAll sets it to 1 and executeBindings
     * resets it to 0, both under the instance lock that hasPendingBindings also takes.
     */
    private long dirtyFlags = -1L;

    public FragmentInboxOptionDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private FragmentInboxOptionDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument is zero because this layout has no observed local fields.
        super(bindingComponent, root, 0);
        this.rootLayout = (View) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
