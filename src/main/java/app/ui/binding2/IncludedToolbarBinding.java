/*
 * Binds the included_toolbar layout: a LinearLayout root containing an included detail panel and a
 * toolbar. inflate creates the tree and passes its root to bind. bind resolves the include first
 * and the toolbar second, and throws a NullPointerException naming the first absent id.
 */
package app.ui.binding2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.appbar.MaterialToolbar;
import resources.R;

public final class IncludedToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Despite its name, this field is filled from the view with id detail_panel_include, bound as a
   * DetailPanelBinding.
   */
  @NonNull
  public final DetailPanelBinding toolbarInclude;

  @NonNull
  public final MaterialToolbar toolbar;

  private IncludedToolbarBinding(@NonNull LinearLayout rootView,
      @NonNull DetailPanelBinding toolbarInclude, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.toolbarInclude = toolbarInclude;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludedToolbarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.detail_panel_include;
      View toolbarIncludeView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarIncludeView == null) {
        break missingId;
      }
      // DetailPanelBinding.bind runs on the include before the toolbar is checked, so any failure
      // inside the panel surfaces ahead of a missing toolbar.
      DetailPanelBinding toolbarInclude = DetailPanelBinding.bind(toolbarIncludeView);

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root and throws ClassCastException otherwise.
      return new IncludedToolbarBinding((LinearLayout) rootView, toolbarInclude, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static IncludedToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind runs on the detached root; a true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.included_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
