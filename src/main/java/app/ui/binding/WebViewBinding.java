/*
 * Binds a ConstraintLayout holding a WebView and a ProgressBar. bind requires both and throws
 * naming whichever is missing first, and inflate creates the layout, attaches it if asked, and
 * binds it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.res.LayoutIds;
import app.res.ViewIds;

public final class WebViewBinding implements ViewBinding {
   private final ConstraintLayout root;

   public final WebView webView;

   public final ProgressBar progress;

   private WebViewBinding(ConstraintLayout rootView, WebView webView, ProgressBar progress) {
      this.root = rootView;
      this.webView = webView;
      this.progress = progress;
   }

   @Override
   public ConstraintLayout getRoot() {
      return this.root;
   }

   /**
    * Looks up the WebView first; if it is absent the progress bar is never checked and the message
    * names the web view ID.
    */
   public static WebViewBinding bind(View rootView) {
      int id;
      id = ViewIds.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView != null) {
        id = ViewIds.webViewProgress;
        ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
        if (progress != null) {
          // The cast occurs only after both children are found, so a wrong root type surfaces as
          // ClassCastException.
          return new WebViewBinding((ConstraintLayout) rootView, webView, progress);
        }
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

   public static WebViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
       boolean attachToParent) {
     // Passing parent with attachToRoot false applies its layout params without adding the view;
     // addView below then needs a non-null parent.
     View root = inflater.inflate(LayoutIds.webView, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }
}
