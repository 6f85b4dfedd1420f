/*
 * Concrete preview binding whose root is a NestedScrollView. setMessage stores the message and
 * sets dirty bit 0x1, and invalidateAll sets 0x2. When either bit is set, executeBindings writes
 * the message title into actionText through TextViewBindingAdapter.setText. The other mapped views
 * go to the base class but are not written here.
 */
package app.inbox.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.android.domain.entity.inbox.InboxMessage;
import com.dalvitro.android.ui.view.ShimmerFrame;

import app.di.resources.BR;
import app.di.resources.ViewIds;

public class InboxPreviewBinding extends InboxPreviewBaseBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;

    private static final SparseIntArray VIEWS_WITH_IDS;

    @NonNull
    private final NestedScrollView scrollView;

    /**
     * Bit 0x1 marks a new message and 0x2 a full invalidation. Both are tested together with the
     * mask 0x3.
     */
    private long dirtyFlags = -1L;
    static {
        INCLUDES = null;
        // There are thirteen slots. Slot 0 is the scroll view root, slots 2 to 12 are found by id,
        // and slot 1, actionText, is the one bound view and is not in this table.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(ViewIds.endGuideline, 2);
        VIEWS_WITH_IDS.put(ViewIds.startGuideline, 3);
        VIEWS_WITH_IDS.put(ViewIds.actionShimmer, 4);
        VIEWS_WITH_IDS.put(ViewIds.imageView, 5);
        VIEWS_WITH_IDS.put(ViewIds.titleShimmer, 6);
        VIEWS_WITH_IDS.put(ViewIds.descriptionText, 7);
        VIEWS_WITH_IDS.put(ViewIds.imageShimmer, 8);
        VIEWS_WITH_IDS.put(ViewIds.previewTitleText, 9);
        VIEWS_WITH_IDS.put(ViewIds.priceShimmer, 10);
        VIEWS_WITH_IDS.put(ViewIds.priceText, 11);
        VIEWS_WITH_IDS.put(ViewIds.recyclerView, 12);
    }

    public InboxPreviewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, INCLUDES, VIEWS_WITH_IDS));
    }

    private InboxPreviewBinding(DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
        // Base parameter order: title 9, subtitle 7, title shimmer 6, start guideline 3, price 11,
        // price shimmer 10, image shimmer 8, action text 1, action shimmer 4, image 5, recycler
        // 12, end guideline 2.
        super(bindingComponent, root, 0
                , (TextView) bindings[9], (TextView) bindings[7], (ShimmerFrame) bindings[6]
                , (Guideline) bindings[3], (TextView) bindings[11], (ShimmerFrame) bindings[10]
                , (ShimmerFrame) bindings[8], (TextView) bindings[1], (ShimmerFrame) bindings[4]
                , (ImageView) bindings[5], (RecyclerView) bindings[12], (Guideline) bindings[2]
        );
        // actionText is bound, so its layout tag is cleared just like the root's.
        this.actionText.setTag(null);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setMessage(InboxMessage message) {
        this.message = message;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Observers of the message property are told at once. The text changes only when the
        // scheduled pass runs.
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the message id is accepted; any other id returns false.
        if (BR.message == variableId) {
            setMessage((InboxMessage) variable);
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are read and reset under the lock, so a message set during the pass raises a new
        // bit instead of being cleared unseen.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        InboxMessage message = this.message;

        String actionTextAction = null;
        // After construction the flags are 0x2, so the first pass passes null to actionText if no
        // message is set. After a setMessage the flag 0x1 is set, and that message's title is
        // written.
        if ((dirtyFlags & 0x3L) != 0) {
            actionTextAction = (message == null) ? null : message.getTitle();
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.actionText, actionTextAction);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces all pending bits with 0x2, which lies inside the 0x3 mask, so the next pass
            // rewrites actionText from the current message.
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
