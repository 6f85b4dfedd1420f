/*
 * Binds an item layout rooted at a RelativeLayout to its icon, label, arrow and caption views.
 * inflate builds it against a parent and passes the root to bind. bind checks four child IDs in
 * order and throws, naming the first one absent. container is the root itself, so it and getRoot()
 * return the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.res.LayoutIds;
import app.res.ViewIds;

public final class RelativeItemBinding2 implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView label;

  /**
   * Same object as rootView; see bind.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final TextView caption;

  private RelativeItemBinding2(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView icon,
      @NonNull TextView label, @NonNull RelativeLayout container, @NonNull AppCompatImageView arrow,
      @NonNull TextView caption) {
    this.rootView = rootView;
    this.icon = icon;
    this.label = label;
    this.container = container;
    this.arrow = arrow;
    this.caption = caption;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RelativeItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToRoot) {
    // Inflated with the parent only for layout params; the flag decides attachment afterwards.
    View root = inflater.inflate(LayoutIds.relativeItem, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelativeItemBinding2 bind(@NonNull View rootView) {
    // A missing required view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // findChildViewById searches the root's descendants; a view whose class is not
      // AppCompatImageView fails with ClassCastException at this assignment.
      id = ViewIds.itemIcon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ViewIds.itemLabel;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // No lookup or null check, because the root is the container; a root of another class throws
      // ClassCastException here, before arrow and caption are checked.
      RelativeLayout container = (RelativeLayout) rootView;

      id = ViewIds.itemArrow;
      AppCompatImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = ViewIds.itemCaption;
      TextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      return new RelativeItemBinding2((RelativeLayout) rootView, icon, label, container, arrow,
          caption);
    }
    // id still holds the last ID tried, for example ViewIds.itemArrow when icon and label exist
    // but the arrow does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
