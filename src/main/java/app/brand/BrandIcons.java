/*
 * Exposes R.drawable.brand_menu_icon as the mutable static int brandMenuIcon.
 */
package app.brand;

import com.dalvitro.android.R;

public final class BrandIcons {
  public static int brandMenuIcon = R.drawable.brand_menu_icon;
}
