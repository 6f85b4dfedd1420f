/*
 * Binds a web page screen: a LinearLayout root containing a ScrollView, a WebView, an included
 * header, a title TextView, and an androidx Toolbar. inflate builds the layout and passes it to
 * bind. bind checks each child by id in order, wraps the header in its own binding, and throws a
 * NullPointerException naming the first required id it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WebPageBinding implements ViewBinding {
  private final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final ScrollView scrollView;

  @androidx.annotation.NonNull
  public final WebView webView;

  /**
   * Nested binding over the included header; its views are reached through this object.
   */
  @androidx.annotation.NonNull
  public final HeaderBinding header;

  @androidx.annotation.NonNull
  public final TextView pageTitle;

  @androidx.annotation.NonNull
  public final Toolbar toolbar;

  private WebPageBinding(LinearLayout rootView,
      @androidx.annotation.NonNull
      ScrollView scrollView,
      @androidx.annotation.NonNull
      WebView webView,
      @androidx.annotation.NonNull
      HeaderBinding header,
      @androidx.annotation.NonNull
      TextView pageTitle,
      @androidx.annotation.NonNull
      Toolbar toolbar) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.webView = webView;
    this.header = header;
    this.pageTitle = pageTitle;
    this.toolbar = toolbar;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static WebPageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; the addView below does it and requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(app.res.LayoutIds.webPage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static WebPageBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    missingId: {
      id = app.res.ViewIds.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = app.res.ViewIds.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = app.res.ViewIds.header;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      HeaderBinding header;
      if (headerView == null) {
        break missingId;
      }
      // HeaderBinding.bind does its own lookups inside the included subtree; a failure there is
      // reported with an id from the header layout.
      header = HeaderBinding.bind(headerView);

      id = app.res.ViewIds.pageTitle;
      TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = app.res.ViewIds.toolbar;
      // Typed as the androidx Toolbar, so a platform Toolbar under this id would throw
      // ClassCastException at this assignment.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only once all five lookups have succeeded.
      return new WebPageBinding((LinearLayout) rootView, scrollView, webView, header, pageTitle,
          toolbar);
    }
    // id holds the lookup that returned null, converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
