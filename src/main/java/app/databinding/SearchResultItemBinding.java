/*
 * Holds the three child views of a search result row and finds them once, so callers read fields
 * instead of searching the view tree. inflate() creates the row and hands it to bind(). bind()
 * looks up each view by id and either returns a filled binding or throws, naming the first view it
 * could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ViewIds;

/**
 * Binding for a search result row: the name, an image and the number of results.
 */
public final class SearchResultItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final ImageView articleSuggestionImage;

  @NonNull
  public final TextView resultsCountTextView;

  private SearchResultItemBinding(@NonNull View rootView, @NonNull TextView nameTextView,
      @NonNull ImageView articleSuggestionImage, @NonNull TextView resultsCountTextView) {
    this.rootView = rootView;
    this.nameTextView = nameTextView;
    this.articleSuggestionImage = articleSuggestionImage;
    this.resultsCountTextView = resultsCountTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the row itself rather than the parent, and bind() needs
    // the row as its root. The parent, if given, still supplies the layout params, and attaching
    // is then done by hand.
    View root = inflater.inflate(LayoutIds.searchResultItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id before searching, so a break leaves id on the first missing view.
    // For example, if the name is found but the image is not, id holds articleSuggestionImage and
    // the count view is never looked up.
    missingId: {
      id = ViewIds.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = ViewIds.articleSuggestionImage;
      ImageView articleSuggestionImage = ViewBindings.findChildViewById(rootView, id);
      if (articleSuggestionImage == null) {
        break missingId;
      }

      id = ViewIds.resultsCountTextView;
      TextView resultsCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (resultsCountTextView == null) {
        break missingId;
      }

      return new SearchResultItemBinding(rootView, nameTextView, articleSuggestionImage,
          resultsCountTextView);
    }
    // The id is turned into its resource name so the message names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
