/*
 * Binds layout_detail_screen, a LinearLayout root with seven required children: two divider views,
 * an icon, a title, a ScrollView, a subtitle and a RelativeLayout footer. inflate creates the
 * hierarchy and defers to bind. bind searches for the children one ID at a time and constructs the
 * private holder only after all seven are found. The header divider is looked up under the ID
 * divider, which other bindings here also use for their own divider views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ViewIds;

public final class DetailScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View headerDivider;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final View footerDivider;

  private DetailScreenBinding(@NonNull LinearLayout rootView, @NonNull View headerDivider,
      @NonNull ImageView iconView, @NonNull TextView titleView, @NonNull ScrollView scrollView,
      @NonNull TextView subtitleView, @NonNull RelativeLayout footerLayout,
      @NonNull View footerDivider) {
    this.rootView = rootView;
    this.headerDivider = headerDivider;
    this.iconView = iconView;
    this.titleView = titleView;
    this.scrollView = scrollView;
    this.subtitleView = subtitleView;
    this.footerLayout = footerLayout;
    this.footerDivider = footerDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout parameters. The view is added here only when
    // asked, and parent must then be non-null.
    View root = inflater.inflate(LayoutIds.layout_detail_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailScreenBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and only the first absent child reaches the error message. For
    // example, with both detail_icon and footer_divider missing, the message names detail_icon.
    missingId: {
      id = ViewIds.divider;
      View headerDivider = ViewBindings.findChildViewById(rootView, id);
      if (headerDivider == null) {
        break missingId;
      }

      id = ViewIds.detail_icon;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = ViewIds.detail_title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = ViewIds.detail_scroll;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = ViewIds.detail_subtitle;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = ViewIds.footer_layout;
      RelativeLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = ViewIds.footer_divider;
      View footerDivider = ViewBindings.findChildViewById(rootView, id);
      if (footerDivider == null) {
        break missingId;
      }

      return new DetailScreenBinding((LinearLayout) rootView, headerDivider, iconView, titleView,
          scrollView, subtitleView, footerLayout, footerDivider);
    }
    // The thrown NullPointerException carries the resource name of the missing ID, such as one
    // ending in id/detail_scroll, rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
