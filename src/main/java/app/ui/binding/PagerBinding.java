/*
 * Binds a pager screen: a FrameLayout root containing a back button, a ViewPager, a
 * ScrollingPagerIndicator, and an inner container. The inflate overloads build the layout and
 * defer to bind, which finds the four children by id and refuses to build the binding if any is
 * absent. The root is also published as pagerRoot, so both getRoot and that field return the same
 * FrameLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public final class PagerBinding implements ViewBinding {
  private final FrameLayout rootView;

  @androidx.annotation.NonNull
  public final ImageButton backButton;

  @androidx.annotation.NonNull
  public final ViewPager viewPager;

  @androidx.annotation.NonNull
  public final ScrollingPagerIndicator pagerIndicator;

  @androidx.annotation.NonNull
  public final FrameLayout pagerContainer;

  /**
   * Always the same instance as rootView, because bind takes both from a single cast.
   */
  @androidx.annotation.NonNull
  public final FrameLayout pagerRoot;

  private PagerBinding(FrameLayout rootView,
      @androidx.annotation.NonNull
      ImageButton backButton,
      @androidx.annotation.NonNull
      ViewPager viewPager,
      @androidx.annotation.NonNull
      ScrollingPagerIndicator pagerIndicator,
      @androidx.annotation.NonNull
      FrameLayout pagerContainer,
      @androidx.annotation.NonNull
      FrameLayout pagerRoot) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.viewPager = viewPager;
    this.pagerIndicator = pagerIndicator;
    this.pagerContainer = pagerContainer;
    this.pagerRoot = pagerRoot;
  }

  @Override
  @androidx.annotation.NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static PagerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no parent to derive layout params from.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static PagerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the addView below does it, and it requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(app.res.LayoutIds.pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static PagerBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup, so the error path can name the view that failed.
      id = app.res.ViewIds.backButton;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = app.res.ViewIds.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = app.res.ViewIds.pagerIndicator;
      ScrollingPagerIndicator pagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pagerIndicator == null) {
        break missingId;
      }

      id = app.res.ViewIds.pagerContainer;
      FrameLayout pagerContainer = ViewBindings.findChildViewById(rootView, id);
      if (pagerContainer == null) {
        break missingId;
      }

      // The root view carries its own id and is exposed as a field as well
      FrameLayout pagerRoot = (FrameLayout) rootView;

      // pagerRoot fills two arguments: the binding root and the pagerRoot field.
      return new PagerBinding(pagerRoot, backButton, viewPager, pagerIndicator, pagerContainer,
          pagerRoot);
    }
    // Reached only through a break; getResourceName turns id into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
