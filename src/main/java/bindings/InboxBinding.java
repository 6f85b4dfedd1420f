/*
 * Holds the views of the inbox list layout as a view binding, plus two view models that the caller
 * sets later. bind finds the toolbar, the swipe-refresh layout, the recycler view, the view
 * animator and the content container in that order. It stops at the first one missing and throws
 * with its resource name. The content container is then bound as a ContentBinding, whose error and
 * empty children are each bound as a MessageBinding. setStateViewModel is the only setter that
 * touches views: it hands the model's states to ViewStateBinder together with the animator.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.ViewAnimator;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.dalvitro.cms.ui.screen.inbox.InboxViewModelImpl;
import com.dalvitro.cms.ui.widget.recycleview.StateViewModel;
import com.dalvitro.cms.ui.widget.recycleview.ViewStateBinder;

/**
 * Binding for the inbox message list: toolbar, pull to refresh around the list, and an animator
 * that switches between the list and the error and empty views.
 */
public final class InboxBinding implements ViewBinding {
    @NonNull private final View rootView;

    @NonNull public final MaterialToolbar toolbar;

    @NonNull public final SwipeRefreshLayout swipeRefresh;

    @NonNull public final RecyclerView recycler;

    @NonNull public final ViewAnimator animator;

    @NonNull public final ContentBinding content;

    /**
     * Only stored and returned by getInboxViewModel. Setting it updates no view.
     */
    @Nullable private InboxViewModelImpl inboxViewModel;

    /**
     * Null until setStateViewModel is called. It holds the last model passed in, including null.
     */
    @Nullable private StateViewModel stateViewModel;

    private InboxBinding(@NonNull View rootView, @NonNull MaterialToolbar toolbar,
            @NonNull SwipeRefreshLayout swipeRefresh, @NonNull RecyclerView recycler,
            @NonNull ViewAnimator animator, @NonNull ContentBinding content) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.swipeRefresh = swipeRefresh;
        this.recycler = recycler;
        this.animator = animator;
        this.content = content;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @Nullable
    public InboxViewModelImpl getInboxViewModel() {
        return inboxViewModel;
    }

    public void setInboxViewModel(@Nullable InboxViewModelImpl inboxViewModel) {
        this.inboxViewModel = inboxViewModel;
    }

    @Nullable
    public StateViewModel getStateViewModel() {
        return stateViewModel;
    }

    /**
     * Passing null stores null and leaves the animator as it is, because ViewStateBinder is then
     * not called.
     */
    public void setStateViewModel(@Nullable StateViewModel stateViewModel) {
        this.stateViewModel = stateViewModel;
        // as the data-binding layout's adapter does: the animator shows the list, or the empty or error view
        if (stateViewModel != null) {
            // ViewStateBinder.bind takes a ViewSwitcher, so the animator is downcast. The cast
            // succeeds only if the view found under the animator id is a ViewSwitcher at run time;
            // otherwise it throws ClassCastException.
            ViewStateBinder.bind((ViewSwitcher) animator, stateViewModel.getStates());
        }
    }

    @NonNull
    public static InboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is inflated unattached, so the parent only supplies layout params. The root
        // is added by hand only when attachToParent is true, which requires a non-null parent in
        // that case.
        View root = inflater.inflate(app.resources.R.layout.inbox, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InboxBinding bind(@NonNull View rootView) {
        // Each lookup first stores its id here. A failed check breaks out of the labelled block
        // with id still naming that view, so the code after the block can report it.
        int id;
        missingId: {
            id = app.resources.R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = app.resources.R.id.swipe_refresh;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }

            id = app.resources.R.id.recycler_view;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = app.resources.R.id.animator;
            ViewAnimator animator = ViewBindings.findChildViewById(rootView, id);
            if (animator == null) {
                break missingId;
            }

            // The content container is looked up only as a plain View; ContentBinding.bind finds
            // its children.
            id = app.resources.R.id.content_view;
            View content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }
            // Runs only after all five required lookups have succeeded, so the nested bindings are
            // built last.
            ContentBinding contentBinding = ContentBinding.bind(content);

            return new InboxBinding(rootView, toolbar, swipeRefresh, recycler, animator, contentBinding);
        }
        // getResourceName turns the numeric id into its full package, type and entry name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * The state container: an error view and an empty view, each a message with a retry button.
     */
    public static final class ContentBinding implements ViewBinding {
        @NonNull private final View rootView;

        @NonNull public final MessageBinding errorView;

        @NonNull public final MessageBinding emptyView;

        private ContentBinding(@NonNull View rootView, @NonNull MessageBinding errorView,
                @NonNull MessageBinding emptyView) {
            this.rootView = rootView;
            this.errorView = errorView;
            this.emptyView = emptyView;
        }

        @Override
        @NonNull
        public View getRoot() {
            return rootView;
        }

        @NonNull
        static ContentBinding bind(@NonNull View rootView) {
            // Binds the error_view and the empty_view under the container as two MessageBinding
            // objects, so both states share one shape: a message text plus a retry button.
            return new ContentBinding(rootView,
                    MessageBinding.bind(rootView.findViewById(app.resources.R.id.error_view)),
                    MessageBinding.bind(rootView.findViewById(app.resources.R.id.empty_view)));
        }
    }

    /**
     * A message text with a retry button below it.
     */
    public static final class MessageBinding implements ViewBinding {
        @NonNull private final View rootView;

        @NonNull public final TextView messageText;

        @NonNull public final Button retryButton;

        private MessageBinding(@NonNull View rootView, @NonNull TextView messageText,
                @NonNull Button retryButton) {
            this.rootView = rootView;
            this.messageText = messageText;
            this.retryButton = retryButton;
        }

        @Override
        @NonNull
        public View getRoot() {
            return rootView;
        }

        @NonNull
        static MessageBinding bind(@NonNull View rootView) {
            // The same two ids are searched in both the error view and the empty view. Because
            // each search starts at its own root, each MessageBinding gets the text and button
            // inside that root.
            return new MessageBinding(rootView,
                    rootView.findViewById(app.resources.R.id.message_text),
                    rootView.findViewById(app.resources.R.id.retry_button));
        }
    }
}
