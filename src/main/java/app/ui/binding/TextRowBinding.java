/*
 * Binds a LinearLayout row with a single TextView label. inflate creates it from
 * LayoutIds.text_row and passes the root to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ViewIds;

public final class TextRowBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView label;

  private TextRowBinding(final LinearLayout rootView, final TextView label) {
    this.rootView = rootView;
    this.label = label;
  }

  /**
   * With only one lookup, viewId can be final and a missing label always yields a message naming
   * ViewIds.label. When the label is found, both it and the root are cast, so a wrong type throws
   * ClassCastException instead.
   */
  public static TextRowBinding bind(final View rootView) {
    final int viewId = ViewIds.label;
    final View label = ViewBindings.findChildViewById(rootView, viewId);
    if(label != null) {
      return new TextRowBinding((LinearLayout) rootView, (TextView) label);
    }
    final String resName = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException(("Missing required view with ID: ".concat(resName)));
  }

  public static TextRowBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    // The row is inflated unattached so the parent supplies layout parameters, then added only on
    // request, which needs a non-null parent.
    final View root = inflater.inflate(LayoutIds.text_row, parent, false);
    if(attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
