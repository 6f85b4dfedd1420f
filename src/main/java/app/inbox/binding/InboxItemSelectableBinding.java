/*
 * Concrete list-item binding that maps ten slots, the root ConstraintLayout plus nine child views
 * found by id, and passes them to the base constructor in its parameter order. It declares no
 * variables: setViewModel only stores the view model, setVariable rejects every id, and
 * executeBindings only clears the dirty flag, so nothing is written to the views here.
 */
package app.inbox.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.cms.ui.screen.inbox.InboxViewModel;

import app.di.resources.ViewIds;

public class InboxItemSelectableBinding extends InboxItemBaseBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;

    private static final SparseIntArray VIEWS_WITH_IDS;

    @NonNull
    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;
    static {
        INCLUDES = null;
        // These slot numbers are what the constructor reads. For example, descriptionText lands in
        // slot 8 and is passed as titleText, and itemSubtitleText lands in slot 7 and is passed as
        // subtitleText.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(ViewIds.endGuideline, 1);
        VIEWS_WITH_IDS.put(ViewIds.startGuideline, 2);
        VIEWS_WITH_IDS.put(ViewIds.imageView, 3);
        VIEWS_WITH_IDS.put(ViewIds.closeButton, 4);
        VIEWS_WITH_IDS.put(ViewIds.dateText, 5);
        VIEWS_WITH_IDS.put(ViewIds.deleteButton, 6);
        VIEWS_WITH_IDS.put(ViewIds.itemSubtitleText, 7);
        VIEWS_WITH_IDS.put(ViewIds.descriptionText, 8);
        VIEWS_WITH_IDS.put(ViewIds.selectCheckBox, 9);
    }

    public InboxItemSelectableBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, INCLUDES, VIEWS_WITH_IDS));
    }

    private InboxItemSelectableBinding(DataBindingComponent bindingComponent, View root,
                                       Object[] bindings) {
        // Each argument must match the base parameter order: close 4, title 8, start guideline 2,
        // date 5, image 3, delete 6, checkbox 9, end guideline 1, subtitle 7.
        super(bindingComponent, root, 0
                , (ImageButton) bindings[4], (TextView) bindings[8], (Guideline) bindings[2]
                , (TextView) bindings[5], (ImageView) bindings[3], (ImageButton) bindings[6]
                , (CheckBox) bindings[9], (Guideline) bindings[1], (TextView) bindings[7]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(InboxViewModel viewModel) {
        // Stores the view model without setting a dirty bit or requesting a rebind.
        this.viewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, the view model's included, so generic variable setting has
        // no effect here.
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
            // 0x2 is the only bit set. Any non-zero value keeps hasPendingBindings true until the
            // next pass.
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
