/*
 * Concrete empty-state binding: it finds the root ConstraintLayout and three child views through
 * ViewDataBinding.mapBindings and hands them to the base class. It declares no variables and
 * observes no fields, so setVariable and onFieldChange return false, and executeBindings only
 * clears the single dirty flag.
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

public class EmptyViewBinding extends EmptyViewBaseBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;

    private static final SparseIntArray VIEWS_WITH_IDS;

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Starts at -1 so every bit is set until the constructor's invalidateAll replaces it with the
     * single 0x1 bit.
     */
    private long dirtyFlags = -1L;

    static {
        INCLUDES = null;
        // Maps each view id to its slot in the bindings array. Slot 0 holds the root, so the array
        // size passed to mapBindings is 4.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(ViewIds.subtitleText, 1);
        VIEWS_WITH_IDS.put(ViewIds.titleText, 2);
        VIEWS_WITH_IDS.put(ViewIds.actionButton, 3);
    }

    public EmptyViewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }

    private EmptyViewBinding(DataBindingComponent bindingComponent, View root,
                             Object[] bindings) {
        // The slot numbers must match the table above: 3 is the action button, 2 the title and 1
        // the subtitle. There are zero local fields because nothing is observed.
        super(bindingComponent, root, 0
                , (Button) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The layout tag on the root is cleared once mapping is done, and setRootTag then records
        // this binding on the root view.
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
        // Nothing is bound, so a pass only marks the binding clean, and hasPendingBindings then
        // reports false.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Marks the binding dirty and schedules a rebind. With no variables, that rebind does
            // nothing but clear the flag.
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

}
