/*
 * Binds the layout_content_page layout, a LinearLayout root containing a ContentPageView, a
 * FrameLayout, a SwipeRefreshLayout, a MaterialToolbar and a divider view. Callers reach those
 * children through typed fields instead of repeated lookups. inflate produces the tree and passes
 * its root to bind. bind resolves the five children in order and either returns a fully populated
 * holder or throws NullPointerException naming the first child it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.material.appbar.MaterialToolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvitro.gateway.ui.view.contentPage.ContentPageView;

import app.res.LayoutIds;
import app.res.ViewIds;

public final class ContentPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ContentPageView contentPageView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final View toolbarBottomDivider;

  private ContentPageBinding(@NonNull LinearLayout rootView,
      @NonNull ContentPageView contentPageView, @NonNull FrameLayout contentFrame,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull MaterialToolbar toolbar,
      @NonNull View toolbarBottomDivider) {
    this.rootView = rootView;
    this.contentPageView = contentPageView;
    this.contentFrame = contentFrame;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.toolbarBottomDivider = toolbarBottomDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root against parent
    // without attaching it. The optional addView then attaches it, and needs a non-null parent.
    View root = inflater.inflate(LayoutIds.layout_content_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentPageBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks to the shared error path below, carrying the ID most recently
    // assigned to id.
    missingId: {
      id = ViewIds.content_page_view;
      ContentPageView contentPageView = ViewBindings.findChildViewById(rootView, id);
      if (contentPageView == null) {
        break missingId;
      }

      id = ViewIds.content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = ViewIds.swipe_refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIds.toolbarBottomDivider;
      View toolbarBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBottomDivider == null) {
        break missingId;
      }

      // This cast assumes the layout's top element is a LinearLayout; any other type throws
      // ClassCastException here.
      return new ContentPageBinding((LinearLayout) rootView, contentPageView, contentFrame,
          refreshLayout, toolbar, toolbarBottomDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
