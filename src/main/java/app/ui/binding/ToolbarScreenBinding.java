/*
 * Binds a screen whose root is a LinearLayout containing a content layout, two image views, a
 * banner frame, a separator, a MaterialToolbar and a footer frame. inflate creates the layout from
 * LayoutIds.toolbar_screen, attaches it only on request and passes the root to bind. bind checks
 * seven ids in order and throws a NullPointerException naming the first that is missing, so a
 * returned binding has every field non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ViewIds;

public final class ToolbarScreenBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * contentLayout is a child found by id, separate from rootView even though both are
   * LinearLayouts.
   */
  public final LinearLayout contentLayout;

  public final ImageView logo;

  public final ImageView avatar;

  public final FrameLayout banner;

  public final View separator;

  public final MaterialToolbar toolbar;

  public final FrameLayout footerFrame;

  private ToolbarScreenBinding(final LinearLayout rootView, final LinearLayout contentLayout,
      final ImageView logo, final ImageView avatar, final FrameLayout banner,
      final View separator, final MaterialToolbar toolbar, final FrameLayout footerFrame) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.logo = logo;
    this.avatar = avatar;
    this.banner = banner;
    this.separator = separator;
    this.toolbar = toolbar;
    this.footerFrame = footerFrame;
  }

  /**
   * contentLayout is reused as the holder for each lookup result. After the first check its value
   * is copied into linearLayout, so the contentLayout field receives linearLayout, not the
   * variable's last value. For example, if separator is missing, contentLayout, logo, avatar and
   * banner have been found, toolbar and footerFrame are never searched, and the message ends with
   * the resource name of ViewIds.separator.
   */
  public static ToolbarScreenBinding bind(final View rootView) {
    int viewId;
    View contentLayout;
    viewId = ViewIds.contentLayout;
    contentLayout = ViewBindings.findChildViewById(rootView, viewId);
    if(contentLayout != null) {
      final LinearLayout linearLayout = (LinearLayout) contentLayout;
      viewId = ViewIds.logo;
      contentLayout = ViewBindings.findChildViewById(rootView, viewId);
      if(contentLayout != null) {
        final ImageView logo = (ImageView) contentLayout;
        viewId = ViewIds.avatar;
        contentLayout = ViewBindings.findChildViewById(rootView, viewId);
        if(contentLayout != null) {
          final ImageView avatar = (ImageView) contentLayout;
          viewId = ViewIds.banner;
          contentLayout = ViewBindings.findChildViewById(rootView, viewId);
          if(contentLayout != null) {
            final FrameLayout banner = (FrameLayout) contentLayout;
            viewId = ViewIds.separator;
            contentLayout = ViewBindings.findChildViewById(rootView, viewId);
            if(contentLayout != null) {
              final View separator = (View) contentLayout;
              viewId = ViewIds.toolbar;
              contentLayout = ViewBindings.findChildViewById(rootView, viewId);
              if(contentLayout != null) {
                final MaterialToolbar toolbar = (MaterialToolbar) contentLayout;
                viewId = ViewIds.footerFrame;
                contentLayout = ViewBindings.findChildViewById(rootView, viewId);
                if(contentLayout != null) {
                  // The last lookup result, still held in contentLayout, becomes footerFrame. The
                  // root is cast to LinearLayout only here.
                  return new ToolbarScreenBinding((LinearLayout) rootView, linearLayout, logo, avatar, banner, separator, toolbar, (FrameLayout) contentLayout);
                }
              }
            }
          }
        }
      }
    }
    final String resourceName = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException(("Missing required view with ID: ".concat(resourceName)));
  }

  public static ToolbarScreenBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(LayoutIds.toolbar_screen, parent, false);
    if(attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
