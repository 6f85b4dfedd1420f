/*
 * Binds a list screen whose root is a ConstraintLayout. It holds four included sub-layouts wrapped
 * in their own binding types, two RecyclerViews, a progress indicator, a fragment container, a
 * swipe-refresh layout and three views that may be absent. inflate creates the layout from
 * LayoutIds.list_screen and passes the root to bind. bind walks the ids in a fixed order, treating
 * nine as required and three as optional. It throws a NullPointerException naming the first
 * required id it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ViewIds;

public final class ListScreenBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * searchBar, filterBar, priceBlock and productInfo hold bindings built from included views, not
   * the views themselves.
   */
  public final StatusPairBinding searchBar;

  public final ViewSwitcherIncludeBinding filterBar;

  public final FrameLayout contentFrame;

  public final LottieEmptyStateBinding priceBlock;

  public final TextView titleText;

  public final ShimmerSwitcherBinding productInfo;

  public final Guideline guideline;

  public final RecyclerView resultsList;

  public final LinearProgressIndicator progressIndicator;

  public final RecyclerView secondaryList;

  public final FragmentContainerView fragmentContainer;

  public final SwipeRefreshLayout swipeRefresh;

  private ListScreenBinding(final ConstraintLayout rootView, final StatusPairBinding searchBar,
      final ViewSwitcherIncludeBinding filterBar, final FrameLayout contentFrame,
      final LottieEmptyStateBinding priceBlock, final TextView titleText,
      final ShimmerSwitcherBinding productInfo, final Guideline guideline,
      final RecyclerView resultsList, final LinearProgressIndicator progressIndicator,
      final RecyclerView secondaryList, final FragmentContainerView fragmentContainer,
      final SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.searchBar = searchBar;
    this.filterBar = filterBar;
    this.contentFrame = contentFrame;
    this.priceBlock = priceBlock;
    this.titleText = titleText;
    this.productInfo = productInfo;
    this.guideline = guideline;
    this.resultsList = resultsList;
    this.progressIndicator = progressIndicator;
    this.secondaryList = secondaryList;
    this.fragmentContainer = fragmentContainer;
    this.swipeRefresh = swipeRefresh;
  }

  /**
   * The local variable searchBar is reused to hold the result of every required lookup in turn,
   * and viewId is set just before each one, so the failure message names the first missing
   * required id. For example, if priceBlock is absent, searchBar and filterBar have already been
   * bound, productInfo and later ids are never searched, and the message ends with the resource
   * name of ViewIds.priceBlock.
   */
  public static ListScreenBinding bind(final View rootView) {
    int viewId;
    View searchBar;
    viewId = ViewIds.searchBar;
    searchBar = ViewBindings.findChildViewById(rootView, viewId);
    if(searchBar != null) {
      final StatusPairBinding binding_searchBar = StatusPairBinding.bind(searchBar);
      viewId = ViewIds.filterBar;
      searchBar = ViewBindings.findChildViewById(rootView, viewId);
      if(searchBar != null) {
        final ViewSwitcherIncludeBinding binding_filterBar = ViewSwitcherIncludeBinding.bind(searchBar);
        // optional views (content frame, title, guideline) may be null
        final FrameLayout contentFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, ViewIds.contentFrame);
        viewId = ViewIds.priceBlock;
        searchBar = ViewBindings.findChildViewById(rootView, viewId);
        if(searchBar != null) {
          // Each nested bind runs as soon as its view is found, so nested bindings may already
          // exist when a later required lookup fails and the method throws.
          final LottieEmptyStateBinding binding_priceBlock = LottieEmptyStateBinding.bind(searchBar);
          final TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, ViewIds.titleText);
          viewId = ViewIds.productInfo;
          searchBar = ViewBindings.findChildViewById(rootView, viewId);
          if(searchBar != null) {
            final ShimmerSwitcherBinding binding_productInfo = ShimmerSwitcherBinding.bind(searchBar);
            // As with contentFrame and titleText, the cast of a null result succeeds in Java and
            // leaves the field null.
            final Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, ViewIds.guideline);
            viewId = ViewIds.resultsList;
            searchBar = ViewBindings.findChildViewById(rootView, viewId);
            if(searchBar != null) {
              final RecyclerView resultsList = (RecyclerView) searchBar;
              viewId = ViewIds.progressIndicator;
              searchBar = ViewBindings.findChildViewById(rootView, viewId);
              if(searchBar != null) {
                final LinearProgressIndicator progressIndicator = (LinearProgressIndicator) searchBar;
                viewId = ViewIds.secondaryList;
                searchBar = ViewBindings.findChildViewById(rootView, viewId);
                if(searchBar != null) {
                  final RecyclerView secondaryList = (RecyclerView) searchBar;
                  viewId = ViewIds.fragmentContainer;
                  searchBar = ViewBindings.findChildViewById(rootView, viewId);
                  if(searchBar != null) {
                    final FragmentContainerView fragmentContainer = (FragmentContainerView) searchBar;
                    viewId = ViewIds.swipeRefresh;
                    searchBar = ViewBindings.findChildViewById(rootView, viewId);
                    if(searchBar != null) {
                      // The root is cast to ConstraintLayout only here, after all lookups. The
                      // last result still held in searchBar becomes swipeRefresh.
                      return new ListScreenBinding((ConstraintLayout) rootView, binding_searchBar, binding_filterBar, contentFrame, binding_priceBlock, titleText, binding_productInfo, guideline, resultsList, progressIndicator, secondaryList, fragmentContainer, (SwipeRefreshLayout) searchBar);
                    }
                  }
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

  public static ListScreenBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    // Passing parent with attachToRoot false gives the new root layout parameters from the parent
    // without adding it. It is added afterwards only if attachToParent is true, which then
    // requires a non-null parent.
    final View root = inflater.inflate(LayoutIds.list_screen, parent, false);
    if(attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
