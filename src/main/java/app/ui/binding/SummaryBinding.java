/*
 * Binds a summary layout that is a merge, so it has no root view of its own. inflateInto adds the
 * layout's children straight into the given parent, and bind then treats that parent as the root.
 * bind finds a LinearLayout container, three items of the same item binding type, a header and a
 * button bar, and wraps the included ones in their bindings. Any required id it cannot find is
 * reported in a NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SummaryBinding implements ViewBinding {
  /**
   * For inflateInto this is the caller's parent, not a view from the layout, so getRoot returns
   * the container the children were merged into.
   */
  private final View rootView;

  @androidx.annotation.NonNull
  public final LinearLayout container;

  @androidx.annotation.NonNull
  public final SummaryItemBinding firstItem;

  @androidx.annotation.NonNull
  public final SummaryItemBinding secondItem;

  @androidx.annotation.NonNull
  public final SummaryItemBinding thirdItem;

  @androidx.annotation.NonNull
  public final HeaderBinding summaryHeader;

  @androidx.annotation.NonNull
  public final ButtonBarBinding buttonBar;

  private SummaryBinding(View rootView,
      @androidx.annotation.NonNull
      LinearLayout container,
      @androidx.annotation.NonNull
      SummaryItemBinding firstItem,
      @androidx.annotation.NonNull
      SummaryItemBinding secondItem,
      @androidx.annotation.NonNull
      SummaryItemBinding thirdItem,
      @androidx.annotation.NonNull
      HeaderBinding summaryHeader,
      @androidx.annotation.NonNull
      ButtonBarBinding buttonBar) {
    this.rootView = rootView;
    this.container = container;
    this.firstItem = firstItem;
    this.secondItem = secondItem;
    this.thirdItem = thirdItem;
    this.summaryHeader = summaryHeader;
    this.buttonBar = buttonBar;
  }

  @Override
  @androidx.annotation.NonNull
  public View getRoot() {
    return rootView;
  }

  // The layout is a <merge>, so it is inflated straight into the parent
  @androidx.annotation.NonNull
  public static SummaryBinding inflateInto(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.NonNull ViewGroup parent) {
    // Checked explicitly because a merge layout cannot be inflated without a parent to receive its
    // children.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent; for a merge layout, the children are added
    // directly to parent.
    inflater.inflate(app.res.LayoutIds.summary, parent);
    // Binding against parent means each lookup searches the parent's whole subtree, including any
    // views it held before this inflate.
    return bind(parent);
  }

  @androidx.annotation.NonNull
  public static SummaryBinding bind(@androidx.annotation.NonNull View view) {
    int id;
    missingId: {
      id = app.res.ViewIds.container;
      LinearLayout container = ViewBindings.findChildViewById(view, id);
      if (container == null) {
        break missingId;
      }

      id = app.res.ViewIds.firstItem;
      View firstItemView = ViewBindings.findChildViewById(view, id);
      SummaryItemBinding firstItem;
      if (firstItemView == null) {
        break missingId;
      }
      // The first, second and third items share SummaryItemBinding, so their ids alone keep them
      // apart; mixing the ids would still compile.
      firstItem = SummaryItemBinding.bind(firstItemView);

      id = app.res.ViewIds.secondItem;
      View secondItemView = ViewBindings.findChildViewById(view, id);
      SummaryItemBinding secondItem;
      if (secondItemView == null) {
        break missingId;
      }
      secondItem = SummaryItemBinding.bind(secondItemView);

      id = app.res.ViewIds.thirdItem;
      View thirdItemView = ViewBindings.findChildViewById(view, id);
      SummaryItemBinding thirdItem;
      if (thirdItemView == null) {
        break missingId;
      }
      thirdItem = SummaryItemBinding.bind(thirdItemView);

      id = app.res.ViewIds.summaryHeader;
      View summaryHeaderView = ViewBindings.findChildViewById(view, id);
      HeaderBinding summaryHeader;
      if (summaryHeaderView == null) {
        break missingId;
      }
      summaryHeader = HeaderBinding.bind(summaryHeaderView);

      id = app.res.ViewIds.buttonBar;
      View buttonBarView = ViewBindings.findChildViewById(view, id);
      ButtonBarBinding buttonBar;
      if (buttonBarView == null) {
        break missingId;
      }
      buttonBar = ButtonBarBinding.bind(buttonBarView);

      // view is stored as the root unchanged, with no cast, since a merge layout fixes no root
      // type.
      return new SummaryBinding(view, container, firstItem, secondItem, thirdItem, summaryHeader,
          buttonBar);
    }
    // Names the first required id that was not found, converted to its resource name.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
