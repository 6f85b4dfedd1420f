/*
 * Concrete title binding: setTitle stores the string and sets bit 0x1, and invalidateAll sets 0x2.
 * Whenever either bit is set, executeBindings writes the stored title into titleText. The root
 * ConstraintLayout, the divider and the guidelines are mapped but never written.
 */
package app.inbox.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.di.resources.BR;
import app.di.resources.ViewIds;

public class InboxTitleBinding extends InboxTitleBaseBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;

    private static final SparseIntArray VIEWS_WITH_IDS;

    @NonNull
    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;
    static {
        INCLUDES = null;
        // Slot 0 is the root, and slot 1, titleText, is the bound view and is not listed. Slots 2
        // to 4 are found by id, five slots in all.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(ViewIds.endGuideline, 2);
        VIEWS_WITH_IDS.put(ViewIds.startGuideline, 3);
        VIEWS_WITH_IDS.put(ViewIds.divider, 4);
    }

    public InboxTitleBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
    }

    private InboxTitleBinding(DataBindingComponent bindingComponent, View root,
                              Object[] bindings) {
        // Arguments follow the base order: divider 4, start guideline 3, end guideline 2, title
        // text 1.
        super(bindingComponent, root, 0
                , (View) bindings[4], (Guideline) bindings[3], (Guideline) bindings[2]
                , (TextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // titleText is bound, so its layout tag is cleared.
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged for BR.title fires at once. The TextView is updated on the
        // scheduled pass.
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the title id is handled, and a non-String value for it throws ClassCastException.
        if (BR.title == variableId) {
            setTitle((String) variable);
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a setTitle during this pass sets a new
        // bit and schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String title = this.title;
        // For example, setTitle("Inbox") leaves the flags at 0x1, and 0x1 & 0x3 is non-zero, so
        // the text becomes "Inbox". A null title is passed through as null.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the pending bits with 0x2, so the next pass rewrites the title from the
            // stored field.
            dirtyFlags = 0x2L;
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
