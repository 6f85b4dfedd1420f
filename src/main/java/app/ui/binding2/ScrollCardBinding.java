/*
 * Binds a ScrollView-rooted layout with a MaterialCardView, a title, a description text, an icon
 * ImageView and a toolbar. No nested bindings are involved: each field is a view found by ID and
 * cast to its class. inflate builds the tree and hands it to bind. bind looks the views up in a
 * different order from the constructor's parameters and throws with the name of the first missing
 * ID.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import res.DestinationIds;
import res.LayoutIds;

public final class ScrollCardBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Holds only the card reference. The title, description and icon are found separately under the
   * root by their own IDs, not through the card.
   */
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final MaterialToolbar toolbar;

  private ScrollCardBinding(@NonNull ScrollView rootView, @NonNull MaterialCardView card,
      @NonNull TextView descriptionText, @NonNull ImageView iconImage, @NonNull TextView titleText,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.card = card;
    this.descriptionText = descriptionText;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScrollCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.fragScrollDescriptionCard, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrollCardBinding bind(@NonNull View rootView) {
    // Any missing view jumps to the exception below.
    int id;
    // Lookup order is title, icon, description, card, toolbar. A break leaves id on the first of
    // these that was not found.
    missingId: {
      id = DestinationIds.sCardTitle;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = DestinationIds.sCardIcon;
      ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = DestinationIds.sDescriptionCardDescription;
      TextView descriptionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = DestinationIds.sButtonGroupToolbarCard;
      MaterialCardView card = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = DestinationIds.miToolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casting the root means a root of another class fails with ClassCastException rather than
      // the missing-view message.
      return new ScrollCardBinding((ScrollView) rootView, card, descriptionText, iconImage,
          titleText, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
