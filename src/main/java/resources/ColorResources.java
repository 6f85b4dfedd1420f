/*
 * Exposes one colour resource id from R as a static field.
 */
package resources;

public final class ColorResources {
  public static int iconTint = R.color.icon_tint;
}
