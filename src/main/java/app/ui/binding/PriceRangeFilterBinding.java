/*
 * Binds the price range filter layout, a LinearLayout holding min and max text inputs, a
 * RangeSeekBar and a label. inflate builds it from LayoutIds.price_range_filter and passes the
 * root to bind. bind needs all five children and throws a NullPointerException naming the first id
 * it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvitro.gateway.ui.presentation.screen.plp.drawer.filter.RangeSeekBar;

import app.res.LayoutIds;
import app.res.ViewIds;

public final class PriceRangeFilterBinding implements ViewBinding {
  private final LinearLayout root;

  public final LinearLayout inputs;

  public final EditText minInput;

  public final EditText maxInput;

  public final RangeSeekBar rangeBar;

  public final TextView label;

  private PriceRangeFilterBinding(LinearLayout root, LinearLayout inputs, EditText minInput,
      EditText maxInput, RangeSeekBar rangeBar, TextView label) {
    this.root = root;
    this.inputs = inputs;
    this.minInput = minInput;
    this.maxInput = maxInput;
    this.rangeBar = rangeBar;
    this.label = label;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Checks inputs, minInput, maxInput, rangeBar and then the label, so when several children are
   * missing only the earliest in that order is named. The root is cast to LinearLayout only at the
   * end, after every lookup succeeded.
   */
  public static PriceRangeFilterBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = ViewIds.inputs;
      LinearLayout inputs = ViewBindings.findChildViewById(rootView, id);
      if (inputs == null) {
        break missingId;
      }

      id = ViewIds.minInput;
      EditText minInput = ViewBindings.findChildViewById(rootView, id);
      if (minInput == null) {
        break missingId;
      }

      id = ViewIds.maxInput;
      EditText maxInput = ViewBindings.findChildViewById(rootView, id);
      if (maxInput == null) {
        break missingId;
      }

      id = ViewIds.rangeBar;
      RangeSeekBar rangeBar = ViewBindings.findChildViewById(rootView, id);
      if (rangeBar == null) {
        break missingId;
      }

      id = ViewIds.rangeLabel;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new PriceRangeFilterBinding((LinearLayout) rootView, inputs, minInput, maxInput,
          rangeBar, label);
    }
    // getResourceName turns the int id into its full resource name, so the message shows a
    // readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * parent supplies layout params even when the root is not attached; it must be non-null if
   * attachToParent is true, because addView is called on it.
   */
  public static PriceRangeFilterBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.price_range_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
