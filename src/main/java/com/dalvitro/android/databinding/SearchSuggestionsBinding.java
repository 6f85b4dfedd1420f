/*
 * View binding for search_suggestions. bind resolves six direct children in a fixed order, then
 * finds the included cell_last_searched_items view and binds it with CellLastSearchedItemsBinding,
 * storing that nested binding rather than a plain view. inflate creates the layout and passes it
 * to bind. A missing child, or a missing RecyclerView inside the included cell, ends in a
 * NullPointerException that names the resource id.
 */
package com.dalvitro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dalvitro.android.R;

public final class SearchSuggestionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTextView;

  @NonNull
  public final TextView emptySearchSuggestions;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final ImageView microphoneButton;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final RecyclerView searchSuggestionsRecyclerView;

  /**
   * Nested binding for the included cell; its getRoot is the view found under
   * cell_last_searched_items.
   */
  @NonNull
  public final CellLastSearchedItemsBinding cellLastSearchedItems;

  private SearchSuggestionsBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelTextView, @NonNull TextView emptySearchSuggestions, @NonNull ProgressBar loadingIndicator, @NonNull ImageView microphoneButton, @NonNull EditText searchEditText, @NonNull RecyclerView searchSuggestionsRecyclerView, @NonNull CellLastSearchedItemsBinding cellLastSearchedItems) {
    this.rootView = rootView;
    this.cancelTextView = cancelTextView;
    this.emptySearchSuggestions = emptySearchSuggestions;
    this.loadingIndicator = loadingIndicator;
    this.microphoneButton = microphoneButton;
    this.searchEditText = searchEditText;
    this.searchSuggestionsRecyclerView = searchSuggestionsRecyclerView;
    this.cellLastSearchedItems = cellLastSearchedItems;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchSuggestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchSuggestionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so that bind receives the layout's root; inflating attached would return
    // the parent.
    View root = inflater.inflate(R.layout.search_suggestions, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchSuggestionsBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which id an error names. With cancel_text_view present but both
    // loading_indicator and search_edit_text missing, the block is left at loading_indicator, so
    // that is the id reported.
    missingId: {
      id = R.id.cancel_text_view;
      TextView cancelTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cancelTextView == null) {
        break missingId;
      }

      id = R.id.empty_search_suggestions;
      TextView emptySearchSuggestions = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptySearchSuggestions == null) {
        break missingId;
      }

      id = R.id.loading_indicator;
      ProgressBar loadingIndicator = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.microphone_button;
      ImageView microphoneButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (microphoneButton == null) {
        break missingId;
      }

      id = R.id.search_edit_text;
      EditText searchEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.search_suggestions_recycler_view;
      RecyclerView searchSuggestionsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (searchSuggestionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.cell_last_searched_items;
      // Looked up as a plain View because it is the root of an included layout; its type is
      // checked when the nested binding casts it.
      View cellLastSearchedItems = ViewBindings.findChildViewById(rootView, id);
      if (cellLastSearchedItems == null) {
        break missingId;
      }
      // This nested bind can throw on its own, naming last_searched_items, even after every outer
      // lookup has succeeded.
      CellLastSearchedItemsBinding binding_cellLastSearchedItems = CellLastSearchedItemsBinding.bind(cellLastSearchedItems);

      // The root LinearLayout is not held in any public field and is reachable only through
      // getRoot.
      return new SearchSuggestionsBinding((LinearLayout) rootView, cancelTextView, emptySearchSuggestions, loadingIndicator, microphoneButton, searchEditText, searchSuggestionsRecyclerView, binding_cellLastSearchedItems);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
