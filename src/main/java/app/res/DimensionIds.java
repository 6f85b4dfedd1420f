/*
 * Keeps one dimension resource id in a non-final static field.
 */
package app.res;

public final class DimensionIds {
  public static int barWidth = R.dimen.bar_width;
}
