/*
 * Collects drawable resource ids as static ints so that other code can reach them through one
 * class. The fields are not final, so any reassignment at runtime changes what later reads return.
 */
package app.res;

public final class DrawableIds {
  public static int arLoading = R.drawable.ar_loading;
  public static int arScanSurface = R.drawable.ar_scan_surface;
  public static int arTapToPlace = R.drawable.ar_tap_to_place;
  public static int dangerIcon = R.drawable.danger_icon;
  public static int drawableEnd = R.drawable.drawable_end;
  /**
   * These five fields keep the snake_case spelling of their resource names, unlike the camelCase
   * fields around them.
   */
  public static int ic_navigation_account = R.drawable.ic_navigation_account;
  public static int ic_navigation_cart = R.drawable.ic_navigation_cart;
  public static int ic_navigation_home = R.drawable.ic_navigation_home;
  public static int ic_navigation_sortiment = R.drawable.ic_navigation_sortiment;
  public static int ic_navigation_wishlist = R.drawable.ic_navigation_wishlist;
  public static int infoIcon = R.drawable.info_icon;
  public static int successIcon = R.drawable.success_icon;
  public static int warningIcon = R.drawable.warning_icon;
  public static int wishlistActive = R.drawable.wishlist_active;
  public static int wishlistInactive = R.drawable.wishlist_inactive;
}
