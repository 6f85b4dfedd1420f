/*
 * Abstract holder for an inbox list item: close and delete buttons, title, date and subtitle text,
 * an image, a checkbox and two guidelines, plus a view model field that subclasses set. The static
 * inflate methods inflate the item layout through ViewDataBinding.inflateInternal and cast the
 * result, so the concrete class returned depends on which binding that layout resolves to.
 */
package app.inbox.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.cms.ui.screen.inbox.InboxViewModel;

import app.di.resources.LayoutIds;

public abstract class InboxItemBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final Guideline startGuideline;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageButton deleteButton;

    @NonNull
    public final CheckBox selectCheckBox;

    @NonNull
    public final Guideline endGuideline;

    @NonNull
    public final TextView subtitleText;

    /**
     * Written only through a subclass's setViewModel and read back by getViewModel. It is null
     * until set.
     */
    protected InboxViewModel viewModel;

    protected InboxItemBaseBinding(Object bindingComponent, View root, int localFieldCount
            , ImageButton closeButton, TextView titleText, Guideline startGuideline
            , TextView dateText, ImageView imageView, ImageButton deleteButton
            , CheckBox selectCheckBox, Guideline endGuideline, TextView subtitleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.titleText = titleText;
        this.startGuideline = startGuideline;
        this.dateText = dateText;
        this.imageView = imageView;
        this.deleteButton = deleteButton;
        this.selectCheckBox = selectCheckBox;
        this.endGuideline = endGuideline;
        this.subtitleText = subtitleText;
    }

    /**
     * Each subclass decides whether setting the view model also triggers a rebind.
     */
    public abstract void setViewModel(@Nullable InboxViewModel viewModel);

    @Nullable
    public InboxViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Uses DataBindingUtil's default component, which is null unless one was installed with
     * DataBindingUtil.setDefaultComponent.
     */
    public static InboxItemBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InboxItemBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast throws ClassCastException if the layout's binding is not an
        // InboxItemBaseBinding subclass. With attachToRoot true, the inflated view is attached to
        // root.
        return (InboxItemBaseBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.inboxItem, root, attachToRoot, component)
                ;
    }
}
