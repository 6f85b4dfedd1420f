/*
 * Binds a ConstraintLayout with three required TextViews. There is no inflate, so callers pass an
 * already inflated root to bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ViewIds;

public final class TripleTextBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView firstText;

  public final TextView secondText;

  public final TextView thirdText;

  /**
   * rootLayout is the same object as rootView, because the constructor receives one cast root for
   * both.
   */
  public final ConstraintLayout rootLayout;

  private TripleTextBinding(final ConstraintLayout rootView, final TextView firstText,
      final TextView secondText, final TextView thirdText, final ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.rootLayout = rootLayout;
  }

  /**
   * firstText is reused for all three lookups, so after the first check the first label lives in
   * textView and the second in textView_1, while the third is cast straight from firstText into
   * the constructor. A miss reports the id being searched; for example, if only the second label
   * is absent, the message names ViewIds.secondText and thirdText is never searched.
   */
  public static TripleTextBinding bind(final View rootView) {
    int viewId;
    View firstText;
    viewId = ViewIds.firstText;
    firstText = ViewBindings.findChildViewById(rootView, viewId);
    if(firstText != null) {
      final TextView textView = (TextView) firstText;
      viewId = ViewIds.secondText;
      firstText = ViewBindings.findChildViewById(rootView, viewId);
      if(firstText != null) {
        final TextView textView_1 = (TextView) firstText;
        viewId = ViewIds.thirdText;
        firstText = ViewBindings.findChildViewById(rootView, viewId);
        if(firstText != null) {
          final ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
          return new TripleTextBinding(constraintLayout, textView, textView_1, (TextView) firstText, constraintLayout);
        }
      }
    }
    final String resourceName = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException(("Missing required view with ID: ".concat(resourceName)));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
