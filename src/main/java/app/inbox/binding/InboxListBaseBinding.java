/*
 * Abstract holder for the inbox list layout: a ViewSwitcher, two included bindings for the error
 * and empty states, and an adapter field that subclasses fill through setItemAdapter.
 */
package app.inbox.binding;

import android.view.View;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.cms.ui.widget.recycleview.ViewStateBinder;

public abstract class InboxListBaseBinding extends ViewDataBinding {

    @NonNull
    public final ErrorViewBaseBinding errorView;

    @NonNull
    public final EmptyViewBaseBinding emptyView;

    @NonNull
    public final ViewSwitcher switcher;

    /**
     * Null until setItemAdapter is called, since subclasses store its argument here.
     */
    protected ViewStateBinder adapter;

    protected InboxListBaseBinding(Object bindingComponent, View root, int localFieldCount
            , ErrorViewBaseBinding errorView, EmptyViewBaseBinding emptyView, ViewSwitcher switcher
    ) {
        super(bindingComponent, root, localFieldCount);
        this.errorView = errorView;
        this.emptyView = emptyView;
        this.switcher = switcher;
    }

    public abstract void setItemAdapter(@Nullable ViewStateBinder itemAdapter);
}
