/*
 * Binds a ScrollView-rooted layout built from LayoutIds.y, made of a title, a subtitle and four
 * included layouts: two bound as ForegroundRowBinding and two as CardDetailBinding. bind() nests
 * its checks, so each lookup runs only if the ones before it succeeded. Each included view is
 * bound to its own class as soon as it is found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res.LayoutIds;
import app.res.ViewIds;

public final class ScrollViewBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ForegroundRowBinding leftPanel;

  @NonNull
  public final CardDetailBinding leftIcon;

  @NonNull
  public final TextView title;

  @NonNull
  public final CardDetailBinding rightIcon;

  @NonNull
  public final ForegroundRowBinding rightPanel;

  @NonNull
  public final TextView subtitle;

  private ScrollViewBinding(@NonNull ScrollView rootView,
      @NonNull ForegroundRowBinding leftPanel, @NonNull CardDetailBinding leftIcon,
      @NonNull TextView title, @NonNull CardDetailBinding rightIcon,
      @NonNull ForegroundRowBinding rightPanel, @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.leftPanel = leftPanel;
    this.leftIcon = leftIcon;
    this.title = title;
    this.rightIcon = rightIcon;
    this.rightPanel = rightPanel;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScrollViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.y, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrollViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Every failed check falls out of the nested ifs to the break at the end of the block, with
      // id still holding the lookup that failed.
      id = ViewIds.l;
      View leftPanel = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (leftPanel != null) {
        // The included layout is bound before the next lookup, so it is bound even if a later
        // required view turns out to be missing.
        ForegroundRowBinding binding_leftPanel = ForegroundRowBinding.bind(leftPanel);
        id = ViewIds.m;
        View leftIcon = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (leftIcon != null) {
          CardDetailBinding binding_leftIcon = CardDetailBinding.bind(leftIcon);
          id = ViewIds.s1;
          TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
          if (title != null) {
            id = ViewIds.w1;
            View rightIcon = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (rightIcon != null) {
              CardDetailBinding binding_rightIcon = CardDetailBinding.bind(rightIcon);
              id = ViewIds.E6;
              View rightPanel = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
              if (rightPanel != null) {
                ForegroundRowBinding binding_rightPanel = ForegroundRowBinding.bind(rightPanel);
                id = ViewIds.R7;
                TextView subtitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (subtitle != null) {
                  // Only this innermost return leaves the block normally; the root must be a
                  // ScrollView or the cast throws.
                  return new ScrollViewBinding((ScrollView) rootView, binding_leftPanel, binding_leftIcon,
                      title, binding_rightIcon, binding_rightPanel, subtitle);
                }
              }
            }
          }
        }
      }
      // Reached after any null lookup, since the nested ifs have no else branches.
      break missingId;
    }
    // Example: with both panels and the left icon present but no title, id is ViewIds.s1 and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
