/*
 * Abstract data-binding holder for the inbox message detail layout. It keeps final references to
 * the switcher, divider and toolbar, and to the nested bindings of the empty and preview views. It
 * also keeps four binding variables. The message, item adapter and view model go through abstract
 * setters that a subclass implements, while the state view model is stored directly. The static
 * bind method returns whatever DataBindingUtil binds to the view, typed as this class.
 */
package app.inbox.binding;

import android.view.View;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.dalvitro.android.domain.entity.inbox.InboxMessage;
import com.dalvitro.cms.ui.screen.inbox.InboxViewModel;
import com.dalvitro.cms.ui.widget.recycleview.StateViewModel;
import com.dalvitro.cms.ui.widget.recycleview.ViewStateBinder;

/**
 * Message detail base: a toolbar, and a switcher that holds the message preview and the empty
 * view.
 */
public abstract class InboxDetailBaseBinding extends ViewDataBinding {

    @NonNull
    public final ViewSwitcher switcher;

    @NonNull
    public final View divider;

    @NonNull
    public final EmptyViewBaseBinding emptyView;

    @NonNull
    public final InboxPreviewBaseBinding previewView;

    @NonNull
    public final MaterialToolbar toolbar;

    protected InboxMessage message;

    protected ViewStateBinder itemAdapter;

    protected InboxViewModel viewModel;

    protected StateViewModel stateViewModel;

    /**
     * Each view argument is stored once in a final field, so these references stay fixed for the
     * life of the binding.
     */
    protected InboxDetailBaseBinding(Object bindingComponent, View root, int localFieldCount
            , ViewSwitcher switcher, View divider, EmptyViewBaseBinding emptyView
            , InboxPreviewBaseBinding previewView, MaterialToolbar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.switcher = switcher;
        this.divider = divider;
        this.emptyView = emptyView;
        this.previewView = previewView;
        this.toolbar = toolbar;
    }

    @Nullable
    public InboxMessage getMessage() {
        return message;
    }

    @Nullable
    public InboxViewModel getViewModel() {
        return viewModel;
    }

    @Nullable
    public StateViewModel getStateViewModel() {
        return stateViewModel;
    }

    /**
     * This setter only stores the value and does not refresh any views itself.
     */
    public void setStateViewModel(@Nullable StateViewModel stateViewModel) {
        this.stateViewModel = stateViewModel;
    }

    /**
     * Each subclass defines how a new message, which may be null, is stored and shown.
     */
    public abstract void setMessage(@Nullable InboxMessage message);

    public abstract void setItemAdapter(@Nullable ViewStateBinder itemAdapter);

    public abstract void setViewModel(@Nullable InboxViewModel viewModel);

    @NonNull
    public static InboxDetailBaseBinding bind(@NonNull View view) {
        // The generic result is inferred as this type, so the view must belong to a layout whose
        // binding extends this class.
        return DataBindingUtil.bind(view);
    }
}
