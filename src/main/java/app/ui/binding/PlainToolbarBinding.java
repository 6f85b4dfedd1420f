/*
 * Binds a layout whose root is itself a Toolbar and needs no child lookups, so getRoot() and the
 * toolbar field return the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import androidx.viewbinding.ViewBinding;
import app.res.LayoutIds;

public final class PlainToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar toolbar;

  private PlainToolbarBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static PlainToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToRoot) {
    View root = inflater.inflate(LayoutIds.plainToolbar, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlainToolbarBinding bind(@NonNull View rootView) {
    // Casting null succeeds, so without this check a null root would yield a binding holding
    // nulls; here it fails at once with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the toolbar, so no ID lookup is needed; a root of another class throws
    // ClassCastException.
    Toolbar toolbar = (Toolbar) rootView;

    return new PlainToolbarBinding((Toolbar) rootView, toolbar);
  }
}
