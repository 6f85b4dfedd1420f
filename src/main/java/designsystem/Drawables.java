/*
 * Exposes the ic_wishlist_heart_fill drawable id as a static, non-final int.
 */
package designsystem;

public final class Drawables {
  public static int ic_wishlist_heart_fill = R.drawable.ic_wishlist_heart_fill;
}
