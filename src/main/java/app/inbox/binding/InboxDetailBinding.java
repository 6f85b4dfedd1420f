/*
 * Binds the inbox detail screen: a root ConstraintLayout holding a toolbar, a divider and a
 * ViewSwitcher with two included layouts. setMessage stores the message and sets a dirty bit.
 * executeBindings then passes the message to the included preview binding and its title to the
 * toolbar, and runs both included bindings. Because the included bindings are contained bindings,
 * their invalidation and pending state are folded into this binding's invalidateAll and
 * hasPendingBindings.
 */
package app.inbox.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.dalvitro.android.domain.entity.inbox.InboxMessage;
import com.dalvitro.cms.ui.screen.inbox.InboxViewModel;
import com.dalvitro.cms.ui.widget.recycleview.ViewStateBinder;

import app.di.resources.BR;
import app.di.resources.LayoutIds;
import app.di.resources.ViewIds;

public class InboxDetailBinding extends InboxDetailBaseBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;

    private static final SparseIntArray VIEWS_WITH_IDS;

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Dirty bits used below: 0x1 and 0x2 for changes reported by the two included bindings, 0x8
     * for the message, and 0x20 for a full invalidation.
     */
    private long dirtyFlags = -1L;

    static {
        // There are six slots in all. The include list is attached to slot 2, the switcher, and
        // its two entries land in slots 3 and 4.
        INCLUDES = new ViewDataBinding.IncludedLayouts(6);
        INCLUDES.setIncludes(
                2,
                new String[]{"include_preview_inbox","include_error_view"},
                new int[]{3,4},
                new int[]{LayoutIds.includePreviewInbox,LayoutIds.includeErrorView});
        VIEWS_WITH_IDS = new SparseIntArray();
        // Only the divider is found by id, into slot 5. The toolbar in slot 1 is not in this
        // table.
        VIEWS_WITH_IDS.put(ViewIds.divider, 5);
    }

    public InboxDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
    }

    private InboxDetailBinding(DataBindingComponent bindingComponent, View root,
                               Object[] bindings) {
        // Two local fields, one per included binding, match cases 0 and 1 in onFieldChange. Slot 4
        // is passed as emptyView and slot 3 as previewView.
        super(bindingComponent, root, 2
                , (ViewSwitcher) bindings[2], (View) bindings[5], (EmptyViewBaseBinding) bindings[4]
                , (InboxPreviewBaseBinding) bindings[3], (MaterialToolbar) bindings[1]
        );
        switcher.setTag(null);
        // setContainedBinding makes this binding the container of each included binding, so their
        // rebind requests go through this one.
        setContainedBinding(emptyView);
        setContainedBinding(previewView);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the order of the two local fields: 0 for the preview and 1 for the
        // other included binding. A true result tells the framework that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangePreview((InboxPreviewBaseBinding) object, fieldId);
            case 1 :
                return onChangeErrorView((EmptyViewBaseBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangePreview(InboxPreviewBaseBinding Preview, int fieldId) {
        // Only a bindingValue change counts. Any other fieldId returns false and leaves the flags
        // unchanged.
        if (fieldId == BR.bindingValue) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeErrorView(EmptyViewBaseBinding ErrorView, int fieldId) {
        if (fieldId == BR.bindingValue) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setMessage(InboxMessage message) {
        this.message = message;
        synchronized(this) {
            // Sets bit 0x8, which lies inside the 0x28 mask that executeBindings tests, so the
            // next pass updates the preview and the toolbar.
            dirtyFlags |= 0x8L;
        }
        // Observers of the message property are told at once. The views change only when the
        // scheduled pass runs.
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }

    @Override
    public void setItemAdapter(ViewStateBinder itemAdapter) {
        // Stores the adapter only: no dirty bit is set, no rebind is requested, and
        // executeBindings never reads it.
        this.itemAdapter = itemAdapter;
    }

    @Override
    public void setViewModel(InboxViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the message variable is accepted here. The adapter and view model have no branch,
        // so passing their ids returns false.
        if (BR.message == variableId) {
            setMessage((InboxMessage) variable);
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock. A setMessage that arrives during this pass
        // therefore sets a fresh bit and triggers another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        InboxMessage message = this.message;

        String messageTitle = null;
        // 0x28 combines the message bit 0x8 and the invalidation bit 0x20. For example, right
        // after construction the flags are 0x20, and 0x20 & 0x28 is non-zero, so the toolbar
        // receives the title, or null while message is null.
        if ((dirtyFlags & 0x28L) != 0) {
            messageTitle = (message == null) ? null : message.getTitle();
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.previewView.setMessage(message);
            this.toolbar.setTitle(messageTitle);
        }

        // The included bindings run after this binding's own updates, so the preview sees the
        // message passed to it earlier in the same pass.
        ViewDataBinding.executeBindingsOn(previewView);
        ViewDataBinding.executeBindingsOn(emptyView);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces every pending bit with 0x20 alone, then invalidates both included bindings
            // so the whole tree is redone.
            dirtyFlags = 0x20L;
        }
        previewView.invalidateAll();
        emptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding or either included binding still has dirty flags.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (previewView.hasPendingBindings()) {
            return true;
        }
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

}
