/*
 * Binds a layout rooted at a ConstraintLayout that holds a title, a ViewSwitcher, an included
 * item, a price and a footer. inflate creates it against a parent and passes the root to bind.
 * bind looks up each child in order and throws, naming the first missing ID. The included item is
 * found as a plain View and then wrapped by ShimmerBinding2.bind, so the nested binding is built
 * inside this one. contentLayout is the root itself.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.res.LayoutIds;
import app.res.ViewIds;

public final class SwitcherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ViewSwitcher switcher;

  /**
   * Nested binding built by ShimmerBinding2.bind from the view with ViewIds.switcherItem.
   */
  @NonNull
  public final ShimmerBinding2 includedItem;

  @NonNull
  public final TextView priceText;

  /**
   * Same object as rootView; see bind.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView footerText;

  private SwitcherBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText,
      @NonNull ViewSwitcher switcher, @NonNull ShimmerBinding2 includedItem,
      @NonNull TextView priceText, @NonNull ConstraintLayout contentLayout,
      @NonNull TextView footerText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.switcher = switcher;
    this.includedItem = includedItem;
    this.priceText = priceText;
    this.contentLayout = contentLayout;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitcherBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToRoot) {
    // Inflated with the parent for layout params only; attachment depends on attachToRoot.
    View root = inflater.inflate(LayoutIds.switcher, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitcherBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = ViewIds.switcherTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.switcher;
      ViewSwitcher switcher = ViewBindings.findChildViewById(rootView, id);
      if (switcher == null) {
        break missingId;
      }

      id = ViewIds.switcherItem;
      // Found as a plain View so the null check can report this ID before the nested binding is
      // created.
      View includedView = ViewBindings.findChildViewById(rootView, id);
      if (includedView == null) {
        break missingId;
      }
      // Runs only once includedView is non-null; the nested binding receives the included view
      // itself, not this root.
      ShimmerBinding2 includedItem = ShimmerBinding2.bind(includedView);

      id = ViewIds.switcherPrice;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      // The root serves as contentLayout; a root of another class throws ClassCastException here,
      // before the footer lookup.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = ViewIds.switcherFooter;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      return new SwitcherBinding((ConstraintLayout) rootView, titleText, switcher, includedItem,
          priceText, contentLayout, footerText);
    }
    // id names the last required lookup tried, such as ViewIds.switcherFooter when only the footer
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
