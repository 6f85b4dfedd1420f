/*
 * Binds a LinearLayout that holds five product info items, each wrapped in its own
 * ProductInfoBinding2. bind looks up each item view by id in order, binds it as soon as it is
 * found, and returns the group only when all five succeed. A missing item view throws here, naming
 * the item id. A missing title, icon or subtitle inside a found item throws from
 * ProductInfoBinding2.bind, naming that inner id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ViewIds;

public final class SixItemGroupBinding implements ViewBinding {
  private final LinearLayout root;

  public final ProductInfoBinding2 first;

  public final ProductInfoBinding2 second;

  public final ProductInfoBinding2 third;

  /**
   * Same object as the root returned by getRoot, not a separate child row.
   */
  public final LinearLayout row;

  public final ProductInfoBinding2 fourth;

  public final ProductInfoBinding2 fifth;

  private SixItemGroupBinding(LinearLayout root, ProductInfoBinding2 first,
      ProductInfoBinding2 second, ProductInfoBinding2 third, LinearLayout row,
      ProductInfoBinding2 fourth, ProductInfoBinding2 fifth) {
    this.root = root;
    this.first = first;
    this.second = second;
    this.third = third;
    this.row = row;
    this.fourth = fourth;
    this.fifth = fifth;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static SixItemGroupBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = ViewIds.firstItem;
      View first;
      first = ViewBindings.findChildViewById(rootView, id);
      if (first == null) {
        break missingId;
      }
      // Binding each item right after its lookup means an incomplete first item fails before the
      // second item is even looked up.
      ProductInfoBinding2 first1 = ProductInfoBinding2.bind(first);

      id = ViewIds.secondItem;
      View second;
      second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }
      ProductInfoBinding2 second1 = ProductInfoBinding2.bind(second);

      id = ViewIds.thirdItem;
      View third;
      third = ViewBindings.findChildViewById(rootView, id);
      if (third == null) {
        break missingId;
      }
      ProductInfoBinding2 third1 = ProductInfoBinding2.bind(third);

      // Cast between the third and fourth lookups; a root that is not a LinearLayout throws
      // ClassCastException here, after the first three items were already bound.
      LinearLayout row = (LinearLayout) rootView;

      id = ViewIds.fourthItem;
      View fourth;
      fourth = ViewBindings.findChildViewById(rootView, id);
      if (fourth == null) {
        break missingId;
      }
      ProductInfoBinding2 fourth1 = ProductInfoBinding2.bind(fourth);

      id = ViewIds.fifthItem;
      View fifth;
      fifth = ViewBindings.findChildViewById(rootView, id);
      if (fifth == null) {
        break missingId;
      }
      ProductInfoBinding2 fifth1 = ProductInfoBinding2.bind(fifth);

      return new SixItemGroupBinding((LinearLayout) rootView, first1, second1, third1, row,
          fourth1, fifth1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
