/*
 * Exposes four slide animation resource ids from R as static, non-final fields.
 */
package resources;

public final class AnimationIds {
  public static int slideInBottom = R.anim.slide_in_bottom;
  public static int slideInTop = R.anim.slide_in_top;
  public static int slideOutBottom = R.anim.slide_out_bottom;
  public static int slideOutTop = R.anim.slide_out_top;
}
