/*
 * Inflates or wraps a product list layout rooted in a ConstraintLayout and resolves a button, two
 * images, three plain marker views, a list and an included rating section. inflate hands the new
 * view to bind, which looks up each id in a fixed order and wraps the rating include in its own
 * binding as soon as it is found. The first missing id ends binding with a NullPointerException
 * that names it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ViewIds;

public final class ProductListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final View headerView;

  @NonNull
  public final View footerView;

  @NonNull
  public final View separatorView;

  @NonNull
  public final ImageLabelBinding ratingInclude;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final RecyclerView itemList;

  private ProductListBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final Button actionButton, @NonNull final ImageView imageView,
      @NonNull final View headerView, @NonNull final View footerView,
      @NonNull final View separatorView, @NonNull final ImageLabelBinding ratingInclude,
      @NonNull final ImageView badgeImage, @NonNull final RecyclerView itemList) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.imageView = imageView;
    this.headerView = headerView;
    this.footerView = footerView;
    this.separatorView = separatorView;
    this.ratingInclude = ratingInclude;
    this.badgeImage = badgeImage;
    this.itemList = itemList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductListBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToRoot is false so the inflater returns the list's own root for bind. attachToParent
    // true with a null parent fails at addView.
    final View root = inflater.inflate(LayoutIds.productList, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductListBinding bind(@NonNull final View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out skips the return and reaches the throw with id set to the failed lookup. For
    // example, if the badge image is missing, id is ViewIds.badgeImage, and the six lookups before
    // it, including the rating include, have succeeded.
    missingId: {
      id = ViewIds.primaryButton;
      final Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ViewIds.previewImage;
      final ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = ViewIds.headerView;
      final View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = ViewIds.footerView;
      final View footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      id = ViewIds.separatorView;
      final View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = ViewIds.ratingInclude;
      final View ratingInclude = ViewBindings.findChildViewById(rootView, id);
      if (ratingInclude == null) {
        break missingId;
      }
      // The rating include is bound before the badge and list lookups, so if
      // ImageLabelBinding.bind throws, those two are never looked up.
      final ImageLabelBinding binding_ratingInclude = ImageLabelBinding.bind(ratingInclude);

      id = ViewIds.badgeImage;
      final ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = ViewIds.itemList;
      final RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      // The cast on the root throws ClassCastException if it is not a ConstraintLayout.
      return new ProductListBinding((ConstraintLayout) rootView, actionButton, imageView,
          headerView, footerView, separatorView, binding_ratingInclude, badgeImage, itemList);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
