/*
 * Wraps an inflated header layout and keeps its rating bar and the text view for the rating count.
 * bind looks up both children under the given root and returns a binding. If either lookup fails,
 * it throws with the name of the first missing view. getRoot returns the root, cast to ViewGroup.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for the included header layout: a title row with a rating bar and its count.
 */
public final class HeaderBinding implements ViewBinding {
  @NonNull
  private final ViewGroup rootView;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView ratingsCountTextView;

  private HeaderBinding(@NonNull ViewGroup rootView, @NonNull RatingBar ratingBar,
      @NonNull TextView ratingsCountTextView) {
    this.rootView = rootView;
    this.ratingBar = ratingBar;
    this.ratingsCountTextView = ratingsCountTextView;
  }

  @Override
  @NonNull
  public ViewGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // id is reassigned before each lookup, so when a lookup fails it still holds the id that was
    // not found, and the code after the branches reports that id.
    int id = app.res.ViewIds.ratingBar;
    RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
    if (ratingBar != null) {
      id = app.res.ViewIds.reviewCountText;
      TextView ratingsCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (ratingsCountTextView != null) {
        return new HeaderBinding((ViewGroup) rootView, ratingBar, ratingsCountTextView);
      }
    }
    // The numeric id is turned into its full resource name so the exception message names the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
