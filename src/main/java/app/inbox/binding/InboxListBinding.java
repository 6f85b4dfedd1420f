/*
 * Concrete inbox list binding whose root is the ViewSwitcher itself, with two included layouts
 * mapped into slots 1 and 2. It holds no variables. Its role is to link the included bindings as
 * contained bindings and fold them into its own invalidation, pending check and executeBindings
 * pass. Dirty bits 0x1 and 0x2 record changes reported by the included bindings, and 0x8 records a
 * full invalidation.
 */
package app.inbox.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ViewSwitcher;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.cms.ui.widget.recycleview.ViewStateBinder;

import app.di.resources.BR;
import app.di.resources.LayoutIds;

public class InboxListBinding extends InboxListBaseBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;

    private static final SparseIntArray VIEWS_WITH_IDS;

    private long dirtyFlags = -1L;
    static {
        // There are three slots. Slot 0 is the root switcher, which also carries the include list,
        // and the two included layouts fill slots 1 and 2 in the order their names are listed.
        INCLUDES = new ViewDataBinding.IncludedLayouts(3);
        INCLUDES.setIncludes(
                0,
                new String[]{"include_empty_view", "include_error_view"},
                new int[]{1, 2},
                new int[]{LayoutIds.includeEmptyView, LayoutIds.includeErrorView});
        // No view is looked up by id, since every slot comes from the root or the includes.
        VIEWS_WITH_IDS = null;
    }

    public InboxListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }

    private InboxListBinding(DataBindingComponent bindingComponent, View root,
                             Object[] bindings) {
        // Two local fields, one per included binding. Slot 1 is passed as errorView and slot 2 as
        // emptyView, and each cast throws if its slot holds a different binding type.
        super(bindingComponent, root, 2
                , (ErrorViewBaseBinding) bindings[1], (EmptyViewBaseBinding) bindings[2], (ViewSwitcher) bindings[0]
        );
        // Both included bindings are linked before invalidateAll below, so the rebind requests
        // they make there are routed through this binding.
        setContainedBinding(errorView);
        setContainedBinding(emptyView);
        switcher.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 is the error view's field and case 1 the empty view's. A true result marks this
        // binding for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeErrorView((ErrorViewBaseBinding) object, fieldId);
            case 1 :
                return onChangeEmptyView((EmptyViewBaseBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeErrorView(ErrorViewBaseBinding ErrorView, int fieldId) {
        // Only a bindingValue change sets a bit: 0x1 here, and 0x2 for the empty view.
        if (fieldId == BR.bindingValue) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEmptyView(EmptyViewBaseBinding EmptyView, int fieldId) {
        if (fieldId == BR.bindingValue) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setItemAdapter(ViewStateBinder itemAdapter) {
        // Stores the adapter in the base field only; no flag is set and no rebind follows.
        this.adapter = itemAdapter;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flag is simply cleared because no variable of this binding writes to a view. The
        // pass exists to run the two included bindings.
        synchronized(this) {
            dirtyFlags = 0;
        }

        executeBindingsOn(errorView);
        executeBindingsOn(emptyView);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits with 0x8, then invalidates both included bindings so all
            // three redo their pass.
            dirtyFlags = 0x8L;
        }
        errorView.invalidateAll();
        emptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's flag first, then each included binding, and returns true at the
        // first one with pending work.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (errorView.hasPendingBindings()) {
            return true;
        }
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
